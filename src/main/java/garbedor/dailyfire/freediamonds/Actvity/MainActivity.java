/*
 * Shows a full-screen start screen whose button asks AppManage to show an interstitial and then
 * opens Sec_Start_Activity from that call's callback. Each instance asks AppManage for an
 * interstitial once, in onCreate, before any tap.
 */
package garbedor.dailyfire.freediamonds.Actvity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AppManage;

import garbedor.dailyfire.freediamonds.R;
import garbedor.dailyfire.freediamonds.Tokandata.Activity.Sec_Start_Activity;

/**
 * First screen after the permission gate. Its start button opens Sec_Start_Activity after an
 * interstitial.
 */
public class MainActivity extends AppCompatActivity {

    TextView btn_start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The full-screen flag is set on the window after the layout, and it hides the status bar
        // for this screen only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppManage.getInstance(this).loadintertialads(this, AppManage.ADMOB_I1, "");

        btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManage.getInstance(MainActivity.this).show_INTERSTIAL(MainActivity.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // The next screen is started only from inside callbackCall, so a tap opens
                        // nothing until AppManage runs the callback.
                        startActivity(new Intent(MainActivity.this, Sec_Start_Activity.class));
                    }
                }, AppManage.ADMOB);
            }
        });
    }
}
