/*
 * Hub screen with five section images. A tap shows an interstitial through AppManage and opens the
 * matching screen from inside that interstitial's callback. On creation the screen goes full
 * screen, makes this activity the one click listener for all five images and preloads an
 * interstitial. Only when a network is active does it fill native_container, with one of two
 * native layouts chosen by screen height. Back opens HomeActvity.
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

import garbedor.dailyfire.freediamonds.R;

public class DiamondListActvity extends AppCompatActivity implements View.OnClickListener {
    ImageView TipsandTricks;
    ImageView Weapons;
    ImageView Characters;
    ImageView Vehicles;
    ImageView Diamonds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond_list_actvity);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // bindViews depends on setContentView having inflated the layout, since each findViewById
        // searches that layout; every id it looks up must exist there for setOnClickListener to
        // have a view.
        bindViews();

        AppManage.getInstance(this).loadintertialads(this, AppManage.ADMOB_I1,"");
        // The metrics describe the default display in its current orientation, so heightPixels is
        // the long side only while the device is in portrait.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        Log.e("size1", "onCreate: " + height + "====" + width);

        // When isOnline is false no native request is made, and native_container keeps whatever
        // the layout gives it.
        if (isOnline()) {
            Log.e("size1", "onCreate: " + height + "====" + width);
            // Heights up to and including 1280 use show_NATIVE. For example, a 720x1280 portrait
            // screen takes this branch, while a 1080x1920 one goes to show_NATIVE1.
            if (height <= 1280) {
                AppManage.getInstance(this).show_NATIVE(findViewById(R.id.native_container), AppManage.ADMOB_N1, "");
            } else {
                AppManage.getInstance(this).show_NATIVE1(findViewById(R.id.native_container), AppManage.ADMOB_N1, "");
            }
        }
    }

    private void bindViews() {
        TipsandTricks = findViewById(R.id.TipsandTricks);
        TipsandTricks.setOnClickListener(this);

        Weapons = findViewById(R.id.Weapons);
        Weapons.setOnClickListener(this);

        Characters = findViewById(R.id.Characters);
        Characters.setOnClickListener(this);

        Vehicles = findViewById(R.id.Vehicles);
        Vehicles.setOnClickListener(this);

        Diamonds = findViewById(R.id.Diamonds);
        Diamonds.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All five images share this handler, so the clicked view's id is the only thing that
        // decides the target screen.
        switch (v.getId()) {
            case R.id.TipsandTricks:
                // startActivity sits inside callbackCall, so the next screen opens only when
                // AppManage invokes the callback, not directly on the tap.
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DiamondListActvity.this, H_TipsandTricks.class));
                    }
                }, AppManage.ADMOB);
                break;
            case R.id.Weapons:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DiamondListActvity.this, H_Weapons.class));
                    }
                }, AppManage.ADMOB);
                break;
            case R.id.Characters:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DiamondListActvity.this, H_CharactersData.class));
                    }
                }, AppManage.ADMOB);
                break;
            case R.id.Vehicles:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DiamondListActvity.this, H_Vehicles.class));
                    }
                }, AppManage.ADMOB);
                break;
            case R.id.Diamonds:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(DiamondListActvity.this, H_DiamondsData.class));
                    }
                }, AppManage.ADMOB);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, and HomeActvity is then started with a
        // plain Intent.
        super.onBackPressed();
        startActivity(new Intent(this, HomeActvity.class));
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which is checked
        // before use. isConnectedOrConnecting also counts a network that is still connecting as
        // online.
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
