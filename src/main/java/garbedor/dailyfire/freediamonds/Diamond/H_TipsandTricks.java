/*
 * Lists seven tappable images and sends each tap to H_TripAndTrickDetails, recording the chosen
 * item in the static TIPS. onCreate sets the layout and full screen, wires the images through
 * bindViews, then asks AppManage to load an interstitial and fill the banner container. onClick
 * maps images tt1 to tt7 onto values 1 to 7. The value is assigned, and the details screen
 * started, only inside the interstitial callback. H_TripAndTrickDetails reads TIPS to pick its
 * texts, so the value has to be set before that activity is created.
 */
package garbedor.dailyfire.freediamonds.Diamond;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.AppManage.MyCallback;

import garbedor.dailyfire.freediamonds.R;

public class H_TipsandTricks extends AppCompatActivity implements View.OnClickListener {
    ImageView tt1,tt2,tt3,tt4,tt5,tt6,tt7;
    /**
     * Static selection shared with H_TripAndTrickDetails, which reads it in onCreate and saves it
     * in its instance state. It starts at 0, which matches none of the seven texts there.
     */
    public static int TIPS= 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__tipsand_tricks);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Runs after setContentView because findViewById only finds views of the inflated layout;
        // called earlier, every field would be null and the setOnClickListener calls would throw.
        bindViews();

        AppManage.getInstance(this).loadintertialads(this,"", AppManage.FACEBOOK_I2);
        AppManage.getInstance(this).show_BANNER(findViewById(R.id.banner_container),AppManage.ADMOB_B1,"");
    }

    /**
     * Looks up all seven images and registers this activity as their shared listener, so every tap
     * reaches onClick, where the view id tells them apart.
     */
    private void bindViews() {
        tt1 =findViewById(R.id.tt1);
        tt1.setOnClickListener(this);
        tt2 =findViewById(R.id.tt2);
        tt2.setOnClickListener(this);
        tt3 =findViewById(R.id.tt3);
        tt3.setOnClickListener(this);
        tt4 =findViewById(R.id.tt4);
        tt4.setOnClickListener(this);
        tt5 =findViewById(R.id.tt5);
        tt5.setOnClickListener(this);
        tt6 =findViewById(R.id.tt6);
        tt6.setOnClickListener(this);
        tt7 =findViewById(R.id.tt7);
        tt7.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every case follows the same pattern. For example, a tap on tt4 requests an interstitial;
        // when its callback runs, TIPS becomes 4 and the details screen opens showing diam12 and
        // diam13. An id outside the seven cases does nothing.
        switch (v.getId()) {
            case R.id.tt1:
                AppManage.getInstance(H_TipsandTricks.this).show_INTERSTIAL(H_TipsandTricks.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Set before startActivity so the value is already in place when the new
                        // activity's onCreate reads it.
                        TIPS = 1;
                        startActivity(new Intent(H_TipsandTricks.this, H_TripAndTrickDetails.class));
                    }
                }, AppManage.FACEBOOK);

                break;

            case R.id.tt2:
                AppManage.getInstance(H_TipsandTricks.this).show_INTERSTIAL(H_TipsandTricks.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        TIPS = 2;
                        startActivity(new Intent(H_TipsandTricks.this, H_TripAndTrickDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;

            case R.id.tt3:
                AppManage.getInstance(H_TipsandTricks.this).show_INTERSTIAL(H_TipsandTricks.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        TIPS = 3;
                        startActivity(new Intent(H_TipsandTricks.this, H_TripAndTrickDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;

            case R.id.tt4:
                AppManage.getInstance(H_TipsandTricks.this).show_INTERSTIAL(H_TipsandTricks.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        TIPS = 4;
                        startActivity(new Intent(H_TipsandTricks.this, H_TripAndTrickDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;

            case R.id.tt5:
                AppManage.getInstance(H_TipsandTricks.this).show_INTERSTIAL(H_TipsandTricks.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        TIPS = 5;
                        startActivity(new Intent(H_TipsandTricks.this, H_TripAndTrickDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;

            case R.id.tt6:
                AppManage.getInstance(H_TipsandTricks.this).show_INTERSTIAL(H_TipsandTricks.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        TIPS = 6;
                        startActivity(new Intent(H_TipsandTricks.this, H_TripAndTrickDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;

            case R.id.tt7:

                AppManage.getInstance(H_TipsandTricks.this).show_INTERSTIAL(H_TipsandTricks.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        TIPS = 7;
                        startActivity(new Intent(H_TipsandTricks.this, H_TripAndTrickDetails.class));
                    }
                }, AppManage.FACEBOOK);


                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this activity; a fresh DiamondListActvity is then started
        // so back leads to the list screen.
        super.onBackPressed();

        Intent intent = new Intent(H_TipsandTricks.this, DiamondListActvity.class);
        startActivity(intent);
    }
}
