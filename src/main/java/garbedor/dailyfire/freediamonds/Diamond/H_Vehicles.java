/*
 * Lists seven vehicle images and opens H_Vehicles_Details for the one tapped, passing the choice
 * through the static Vehicles_ID. onCreate sets the layout and full screen, wires the images
 * through bindViews, then asks AppManage to load an interstitial. Each tap asks AppManage to show
 * an interstitial. Only in its callback is Vehicles_ID set to a value from 1 to 7 and the details
 * screen started. Back leads to DiamondListActvity.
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

public class H_Vehicles extends AppCompatActivity implements View.OnClickListener {
  ImageView sportscar,monstercar,motorcycle,amphibian,militaryjeep,tuktuk,van;
   /**
    * Static selection read by H_Vehicles_Details and kept in its saved state. The mapping is
    * sportscar 1, monstercar 2, motorcycle 3, amphibian 4, militaryjeep 5, tuktuk 6 and van 7; 0
    * means nothing has been chosen yet.
    */
   public static int Vehicles_ID = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__vehicles);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Must follow setContentView, because the views exist only after the layout is
            // inflated; earlier, findViewById would return null and setOnClickListener would
            // throw.
            bindViews();

        AppManage.getInstance(this).loadintertialads(this,"", AppManage.FACEBOOK_I2);
            }

    /**
     * All seven images share this activity as their listener, so onClick separates them by view
     * id.
     */
    private void bindViews() {
        sportscar =findViewById(R.id.sportscar);
        sportscar.setOnClickListener(this);
        monstercar =findViewById(R.id.monstercar);
        monstercar.setOnClickListener(this);
        motorcycle =findViewById(R.id.motorcycle);
        motorcycle.setOnClickListener(this);
        amphibian =findViewById(R.id.amphibian);
        amphibian.setOnClickListener(this);
        militaryjeep =findViewById(R.id.militaryjeep);
        militaryjeep.setOnClickListener(this);
        tuktuk=findViewById(R.id.tuktuk);
        tuktuk.setOnClickListener(this);
        van=findViewById(R.id.van);
        van.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // For example, tapping the tuktuk image requests an interstitial; once the callback fires,
        // Vehicles_ID becomes 6 and the details screen shows vv_6, the bbb_tuktuk drawable and
        // veh17. Ids outside these seven cases match nothing, and nothing happens.
        switch (v.getId()){
            case R.id.sportscar:
                AppManage.getInstance(H_Vehicles.this).show_INTERSTIAL(H_Vehicles.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Assigned before startActivity so the details screen's onCreate already
                        // sees the new value.
                        Vehicles_ID = 1;
                        startActivity(new Intent(H_Vehicles.this, H_Vehicles_Details.class));
                    }
                }, AppManage.FACEBOOK);
                break;

            case R.id.monstercar:
                AppManage.getInstance(H_Vehicles.this).show_INTERSTIAL(H_Vehicles.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        Vehicles_ID = 2;
                        startActivity(new Intent(H_Vehicles.this, H_Vehicles_Details.class));
                    }
                }, AppManage.FACEBOOK);


                break;

            case R.id.motorcycle:
                AppManage.getInstance(H_Vehicles.this).show_INTERSTIAL(H_Vehicles.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        Vehicles_ID = 3;
                        startActivity(new Intent(H_Vehicles.this, H_Vehicles_Details.class));
                    }
                }, AppManage.FACEBOOK);


                break;

            case R.id.amphibian:
                AppManage.getInstance(H_Vehicles.this).show_INTERSTIAL(H_Vehicles.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        Vehicles_ID = 4;
                        startActivity(new Intent(H_Vehicles.this, H_Vehicles_Details.class));
                    }
                }, AppManage.FACEBOOK);



                break;

            case R.id.militaryjeep:

                AppManage.getInstance(H_Vehicles.this).show_INTERSTIAL(H_Vehicles.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        Vehicles_ID = 5;
                        startActivity(new Intent(H_Vehicles.this, H_Vehicles_Details.class));
                    }
                }, AppManage.FACEBOOK);



                break;

            case R.id.tuktuk:

                AppManage.getInstance(H_Vehicles.this).show_INTERSTIAL(H_Vehicles.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        Vehicles_ID = 6;
                        startActivity(new Intent(H_Vehicles.this, H_Vehicles_Details.class));
                    }
                }, AppManage.FACEBOOK);


                break;

            case R.id.van:

                AppManage.getInstance(H_Vehicles.this).show_INTERSTIAL(H_Vehicles.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        Vehicles_ID = 7;
                        startActivity(new Intent(H_Vehicles.this, H_Vehicles_Details.class));
                    }
                }, AppManage.FACEBOOK);


                break;
        }

    }

    @Override
    public void onBackPressed() {
        // After the default handling finishes this activity, DiamondListActvity is started as a
        // new activity.
        super.onBackPressed();

        Intent intent = new Intent(H_Vehicles.this,DiamondListActvity.class);
        startActivity(intent);
    }
}
