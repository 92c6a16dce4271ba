/*
 * Works like MainActivity one step further on: a full-screen screen that requests an interstitial
 * in onCreate and opens HomeActvity from AppManage's callback when start is tapped. Back leads
 * into Exit_Activity instead of simply closing the app.
 */
package garbedor.dailyfire.freediamonds.Tokandata.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AppManage;

import garbedor.dailyfire.freediamonds.Diamond.HomeActvity;
import garbedor.dailyfire.freediamonds.R;

/**
 * Second start screen. Its start button opens HomeActvity after an interstitial; back opens the
 * exit flow.
 */
public class Sec_Start_Activity extends AppCompatActivity {

    TextView btn_start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppManage.getInstance(this).loadintertialads(this, AppManage.ADMOB_I1, "");

        btn_start = findViewById(R.id.btn_start);
        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManage.getInstance(Sec_Start_Activity.this).show_INTERSTIAL(Sec_Start_Activity.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // This runs only when AppManage calls callbackCall; since this screen
                        // isn't finished, it stays on the stack beneath HomeActvity.
                        startActivity(new Intent(Sec_Start_Activity.this, HomeActvity.class));
                    }
                }, AppManage.ADMOB);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, then the exit flow starts.
        super.onBackPressed();
        // Because super has already finished this instance, coming back from the exit flow needs a
        // new Sec_Start_Activity; ExitFlowTest shows BackActvity's No button starting one.
        startActivity(new Intent(Sec_Start_Activity.this, Exit_Activity.class));
    }
}
