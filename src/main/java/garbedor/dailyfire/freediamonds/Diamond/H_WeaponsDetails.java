/*
 * Shows the detail picture and title image for the weapon chosen in H_Weapons. The choice arrives
 * through the static H_Weapons.weapon_id, not the Intent. onCreate restores that number from saved
 * state on recreation and maps it to two drawables. onSaveInstanceState writes it back out under
 * the same key. A banner ad is requested into banner_container1 on each creation.
 */
package garbedor.dailyfire.freediamonds.Diamond;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AppManage;

import garbedor.dailyfire.freediamonds.R;

public class H_WeaponsDetails extends AppCompatActivity {

    /**
     * img1 is bound to imagedetail and takes the "d" drawable; img2 is bound to title and takes
     * the "t" drawable.
     */
    public ImageView img1, img2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated, possibly in a new process where
        // the static field restarted at 0. The saved number brings back the weapon shown before.
        // This must run before the branches below read weapon_id.
        if (savedInstanceState != null) {
            H_Weapons.weapon_id = savedInstanceState.getInt("weapon_id");
        }
        setContentView(R.layout.activity_h__weapons_details);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppManage.getInstance(H_WeaponsDetails.this).show_BANNER(findViewById(R.id.banner_container1), AppManage.ADMOB_B1, "");
        // Both views must be found after setContentView; a null here would make the
        // setImageResource calls below throw.
        img1 =findViewById(R.id.imagedetail);
        img2 =findViewById(R.id.title);
        // Each id from 1 to 20 pairs a "d" drawable for img1 with a "t" drawable for img2. Any
        // other value matches no branch and leaves the layout's own images.
        if(H_Weapons.weapon_id ==1){
            img1.setImageResource(R.drawable.dan94);
            img2.setImageResource(R.drawable.tan94);
        }
        if(H_Weapons.weapon_id ==2){
            img1.setImageResource(R.drawable.dbat);
            img2.setImageResource(R.drawable.tbat);
        }
        if(H_Weapons.weapon_id ==3){
            img1.setImageResource(R.drawable.dcg15);
            img2.setImageResource(R.drawable.tcg15);
        }
        // For number 4 the two drawables are spelled differently, dgetlin and tgatling, so
        // renaming either one means editing this branch.
        if(H_Weapons.weapon_id ==4){
            img1.setImageResource(R.drawable.dgetlin);
            img2.setImageResource(R.drawable.tgatling);
        }
        if(H_Weapons.weapon_id ==5){
            img1.setImageResource(R.drawable.dgredane);
            img2.setImageResource(R.drawable.tgrenade);
        }
        if(H_Weapons.weapon_id ==6){
            img1.setImageResource(R.drawable.dkatana);
            img2.setImageResource(R.drawable.tkatana);
        }
        if(H_Weapons.weapon_id ==7){
            img1.setImageResource(R.drawable.dm60);
            img2.setImageResource(R.drawable.tm60);
        }
        if(H_Weapons.weapon_id ==8){
            img1.setImageResource(R.drawable.dm79);
            img2.setImageResource(R.drawable.tm79);
        }
        if(H_Weapons.weapon_id ==9){
            img1.setImageResource(R.drawable.dm249);
            img2.setImageResource(R.drawable.tm249);
        }
        if(H_Weapons.weapon_id ==10){
            img1.setImageResource(R.drawable.dmachete);
            img2.setImageResource(R.drawable.tmachete);
        }
        if(H_Weapons.weapon_id ==11){
            img1.setImageResource(R.drawable.dmgl140);
            img2.setImageResource(R.drawable.tmgl140);
        }
        if(H_Weapons.weapon_id ==12){
            img1.setImageResource(R.drawable.dmp5);
            img2.setImageResource(R.drawable.tmp5);
        }
        if(H_Weapons.weapon_id ==13){
            img1.setImageResource(R.drawable.dmp40);
            img2.setImageResource(R.drawable.tmp40);
        }
        if(H_Weapons.weapon_id ==14){
            img1.setImageResource(R.drawable.dp90);
            img2.setImageResource(R.drawable.tp90);
        }
        if(H_Weapons.weapon_id ==15){
            img1.setImageResource(R.drawable.dpan);
            img2.setImageResource(R.drawable.tpan);
        }
        if(H_Weapons.weapon_id ==16){
            img1.setImageResource(R.drawable.drgs50);
            img2.setImageResource(R.drawable.trgs50);
        }
        if(H_Weapons.weapon_id ==17){
            img1.setImageResource(R.drawable.dsvd);
            img2.setImageResource(R.drawable.tsvd);
        }
        if(H_Weapons.weapon_id ==18){
            img1.setImageResource(R.drawable.dump);
            img2.setImageResource(R.drawable.tump);
        }
        if(H_Weapons.weapon_id ==19){
            img1.setImageResource(R.drawable.dvss);
            img2.setImageResource(R.drawable.tvss);
        }
        if(H_Weapons.weapon_id ==20){
            img1.setImageResource(R.drawable.dxm8);
            img2.setImageResource(R.drawable.txm8);
        }

    }

    /**
     * Saves under the key weapon_id, the key onCreate reads. If the two keys differ, getInt
     * returns 0 and a recreated screen keeps the layout's own images.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("weapon_id", H_Weapons.weapon_id);
    }

    /**
     * Closes this screen. H_Weapons, which started it without finishing, is shown again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
