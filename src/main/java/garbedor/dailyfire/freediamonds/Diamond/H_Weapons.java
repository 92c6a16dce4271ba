/*
 * Shows a grid of twenty weapon images and opens a detail screen for the one tapped. onCreate
 * inflates the layout, makes the window fullscreen, wires every image to this activity's onClick
 * and asks AppManage to load an interstitial. A tap calls show_INTERSTIAL with a callback. Only
 * inside that callback is the static weapon_id set to the image's number, 1 to 20 in field order,
 * and H_WeaponsDetails started. That screen reads weapon_id to pick its pictures, so the number
 * and the start must stay together in the callback.
 */
package garbedor.dailyfire.freediamonds.Diamond;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AppManage;

import garbedor.dailyfire.freediamonds.R;

/**
 * The activity is its own click listener, so one onClick serves all twenty images, told apart by
 * view id.
 */
public class H_Weapons extends AppCompatActivity implements View.OnClickListener {

    /**
     * Each field takes the view id of the same name in activity_h__weapons. All twenty ids must
     * exist in that layout, or bindViews throws on setOnClickListener.
     */
    ImageView an94,bat,cg15,gatling,grenade,katana,m60,m79,m249,machete,mgl140,mp5,mp40,p90,pan,rgs50,svd,ump,vss,xm8;
    /**
     * Passes the selected weapon number to H_WeaponsDetails through the class rather than the
     * Intent. It is 0 until the first tap and keeps the last value afterwards. Being static, it
     * starts again at 0 in a new process, which is why H_WeaponsDetails saves and restores it.
     */
    public static int weapon_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__weapons);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Runs after setContentView, because findViewById finds nothing before the layout is
        // inflated, and setOnClickListener would then throw on null.
        bindViews();
        // The load is requested in onCreate, so it is issued before any tap can reach
        // show_INTERSTIAL in onClick.
        AppManage.getInstance(H_Weapons.this).loadintertialads(H_Weapons.this, "", AppManage.FACEBOOK_I2);
    }
    /**
     * Looks up the twenty images and then registers this activity on each one. An image that is
     * not registered never reaches onClick, even if it has a case there.
     */
    private void bindViews() {

        an94 = findViewById(R.id.an94);
        bat = findViewById(R.id.bat);
        cg15 = findViewById(R.id.cg15);
        gatling = findViewById(R.id.gatling);
        grenade = findViewById(R.id.grenade);
        katana = findViewById(R.id.katana);
        m60 = findViewById(R.id.m60);
        m79 = findViewById(R.id.m79);
        m249 = findViewById(R.id.m249);
        machete = findViewById(R.id.machete);
        mgl140 = findViewById(R.id.mgl140);
        mp5 = findViewById(R.id.mp5);
        mp40 = findViewById(R.id.mp40);
        p90 = findViewById(R.id.p90);
        pan = findViewById(R.id.pan);
        rgs50 = findViewById(R.id.rgs50);
        svd = findViewById(R.id.svd);
        ump = findViewById(R.id.ump);
        vss = findViewById(R.id.vss);
        xm8 = findViewById(R.id.xm8);

        an94.setOnClickListener(this);
        bat.setOnClickListener(this);
        cg15.setOnClickListener(this);
        gatling.setOnClickListener(this);
        grenade.setOnClickListener(this);
        katana.setOnClickListener(this);
        m60.setOnClickListener(this);
        m79.setOnClickListener(this);
        m249.setOnClickListener(this);
        machete.setOnClickListener(this);
        mgl140.setOnClickListener(this);
        mp5.setOnClickListener(this);
        mp40.setOnClickListener(this);
        p90.setOnClickListener(this);
        pan.setOnClickListener(this);
        rgs50.setOnClickListener(this);
        svd.setOnClickListener(this);
        ump.setOnClickListener(this);
        vss.setOnClickListener(this);
        xm8.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Each case only asks AppManage to show an interstitial and hands it a callback. The
        // weapon number is written and the detail screen started when AppManage calls
        // callbackCall, not at the tap itself. A view id with no case does nothing.
        switch (v.getId()) {
            // an94 is number 1, which H_WeaponsDetails maps to dan94 and tan94.
            case R.id.an94:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // This is set before startActivity, so the new screen's onCreate, which
                        // reads it, sees this tap's number.
                        weapon_id=1;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                // Without this break, control would fall into the bat case and request a second
                // interstitial, whose callback would set 2.
                break;
            case R.id.bat:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=2;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.cg15:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=3;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            // gatling is number 4. The detail screen draws dgetlin and tgatling for it, so the
            // drawable names do not all follow the view id.
            case R.id.gatling:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=4;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            // grenade is number 5, paired in the detail screen with dgredane and tgrenade.
            case R.id.grenade:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=5;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.katana:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=6;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.m60:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=7;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.m79:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=8;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.m249:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=9;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            // machete is number 10, so the numbers follow the field order, not alphabetical order
            // of the view ids.
            case R.id.machete:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=10;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.mgl140:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=11;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.mp5:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=12;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.mp40:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=13;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.p90:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=14;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.pan:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=15;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.rgs50:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=16;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.svd:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=17;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.ump:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=18;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.vss:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=19;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            // xm8 is the highest number, 20. A new weapon needs a field, a binding and a case here
            // numbered 21, plus a matching branch in H_WeaponsDetails, which has branches only for
            // 1 to 20.
            case R.id.xm8:
                AppManage.getInstance(H_Weapons.this).show_INTERSTIAL(H_Weapons.this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        weapon_id=20;
                        startActivity(new Intent(H_Weapons.this, H_WeaponsDetails.class));
                    }
                }, AppManage.FACEBOOK);
                break;
        }
    }

    /**
     * super.onBackPressed finishes this screen, and DiamondListActvity is then started explicitly,
     * so that screen is shown whatever lay beneath.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(H_Weapons.this, DiamondListActvity.class));
    }
}
