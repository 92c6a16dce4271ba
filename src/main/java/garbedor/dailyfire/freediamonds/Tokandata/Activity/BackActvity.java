/*
 * Exit screen with a native ad and a hidden panel of three text buttons. Pressing back reveals the
 * panel instead of leaving. Yes closes the app's screens, No returns to Sec_Start_Activity, and
 * the third button opens this app's Play Store listing.
 */
package garbedor.dailyfire.freediamonds.Tokandata.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AppManage;

import garbedor.dailyfire.freediamonds.R;

public class BackActvity extends AppCompatActivity {

    LinearLayout exit_lin;
    TextView btn_exit_yes, btn_exit_no, btn_rets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_actvity);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bindViews();
        // The native ad goes into native_container with an empty first id and FACEBOOK_N1, after
        // the buttons are bound.
        AppManage.getInstance(this).show_NATIVE1(findViewById(R.id.native_container),"", AppManage.FACEBOOK_N1);


    }

    private void bindViews() {
        exit_lin = findViewById(R.id.exit_lin);
        btn_exit_yes = findViewById(R.id.btn_exit_yes);

        btn_exit_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                finishAffinity();
            }
        });
        btn_exit_no = findViewById(R.id.btn_exit_no);
        btn_exit_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a new Sec_Start_Activity and finishes this one, so back from there won't
                // return here.
                startActivity(new Intent(BackActvity.this, Sec_Start_Activity.class));
                finish();
            }
        });


        btn_rets = findViewById(R.id.btn_rets);
        btn_rets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoStore();
            }
        });

    }


    /**
     * Returns true only when an active network exists and is connected or connecting; no active
     * network gives false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    public void gotoStore() {
        // The market: URI with this app's own package name targets its own store listing.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK together with CLEAR_TASK starts the store in its own task, clearing any
        // activities already in that task.
        goToMarket.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes this screen. It makes the exit panel visible
        // and replays the slide-in animation on every press.
        exit_lin.setVisibility(View.VISIBLE);
        exit_lin.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_left_slide));
    }
}
