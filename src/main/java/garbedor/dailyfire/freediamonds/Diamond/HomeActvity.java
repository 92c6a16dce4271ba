/*
 * Main menu with two image buttons. One opens DiamondListActvity, the other
 * H_Diamonda_Counter_Actvity, each from the callback AppManage runs for an interstitial. onCreate
 * requests that interstitial and, when isOnline reports a network, requests a native ad into
 * native_container. It chooses between two AppManage methods by screen height. Back goes to
 * Sec_Start_Activity.
 */
package garbedor.dailyfire.freediamonds.Diamond;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AppManage;

import garbedor.dailyfire.freediamonds.Diamonda_Counter.H_Diamonda_Counter_Actvity;
import garbedor.dailyfire.freediamonds.R;
import garbedor.dailyfire.freediamonds.Tokandata.Activity.Sec_Start_Activity;

public class HomeActvity extends AppCompatActivity implements View.OnClickListener{

    ImageView iv_diamondlist,iv_diamondcount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_actvity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppManage.getInstance(HomeActvity.this).loadintertialads(HomeActvity.this, AppManage.ADMOB_I1, "");

        bindViews();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        // These are the pixel sizes of the default display. Only the height steers the ad choice;
        // the width is only logged.
        int height = dm.heightPixels;
        int width = dm.widthPixels;

        Log.e("size1", "onCreate: "+height+"===="+width );
        // When offline, no native ad is requested and native_container keeps whatever the layout
        // gives it.
        if (isOnline()){
            Log.e("size1", "onCreate: "+height+"===="+width );
            // smaller screens get the compact native ad layout
            if(height<=1280){
                // Height is in pixels, not dp. A 720x1280 screen, height exactly 1280, takes this
                // branch.
                AppManage.getInstance(HomeActvity.this).show_NATIVE(findViewById(R.id.native_container),AppManage.ADMOB_N1,"");
            }else{
                // A 1080x1920 screen, height 1920, takes this branch.
                AppManage.getInstance(HomeActvity.this).show_NATIVE1(findViewById(R.id.native_container),AppManage.ADMOB_N1,"");
            }

        }

    }

    private void bindViews() {
        iv_diamondlist = findViewById(R.id.iv_diamondlist);
        iv_diamondcount = findViewById(R.id.iv_diamondcount);

        iv_diamondlist.setOnClickListener(this);
        iv_diamondcount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_diamondlist:
                // startActivity sits inside the callback, so the next screen opens only when
                // AppManage calls callbackCall.
                AppManage.getInstance(HomeActvity.this).show_INTERSTIAL(HomeActvity.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(HomeActvity.this, DiamondListActvity.class));
                    }
                }, AppManage.ADMOB);
                break;
            case R.id.iv_diamondcount:
                AppManage.getInstance(HomeActvity.this).show_INTERSTIAL(HomeActvity.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(HomeActvity.this, H_Diamonda_Counter_Actvity.class));
                    }
                }, AppManage.ADMOB);
                break;
        }
    }

    /**
     * super.onBackPressed finishes this screen, and Sec_Start_Activity is then started explicitly.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(HomeActvity.this, Sec_Start_Activity.class));
    }
    /**
     * Returns true only when an active network exists and is connected or connecting. With no
     * active network, getActiveNetworkInfo gives null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}
