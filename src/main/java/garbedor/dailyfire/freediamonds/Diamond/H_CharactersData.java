/*
 * Grid of fifteen character images. A tap shows an interstitial, and from its callback stores a
 * number from 1 to 15 in the static Characters_id and opens H_Characters_Details, which reads that
 * number to choose its text. The number is written before startActivity so the details screen
 * already sees it when its onCreate runs. An interstitial is preloaded on creation, and back opens
 * DiamondListActvity.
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

public class H_CharactersData extends AppCompatActivity implements View.OnClickListener {
    /**
     * After binding, these fields only hold the views; onClick works from the clicked view's id
     * instead.
     */
    ImageView hayato, moco, wukong, antonio, andrew, kelly, olivia, ford, nikita, misha, maxim, kla, paloma, miguel, caroline;
    /**
     * Process-wide selection read by H_Characters_Details. It is 0 until the first callback runs
     * and then keeps its last value across screens, which is why the details screen also saves it
     * in its own instance state.
     */
    public static int Characters_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__characters_data);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bindViews();
        AppManage.getInstance(this).loadintertialads(this,  "" ,AppManage.FACEBOOK_I2);

    }

    /**
     * Each of the fifteen lookups follows one pattern. Adding a character needs a view here, a
     * case in onClick and a matching branch in H_Characters_Details, which only handles 1 to 15.
     */
    private void bindViews() {
        hayato = findViewById(R.id.hayato);
        hayato.setOnClickListener(this);
        moco = findViewById(R.id.moco);
        moco.setOnClickListener(this);
        wukong = findViewById(R.id.wukong);
        wukong.setOnClickListener(this);
        antonio = findViewById(R.id.antonio);
        antonio.setOnClickListener(this);
        andrew = findViewById(R.id.andrew);
        andrew.setOnClickListener(this);
        kelly = findViewById(R.id.kelly);
        kelly.setOnClickListener(this);
        olivia = findViewById(R.id.olivia);
        olivia.setOnClickListener(this);
        ford = findViewById(R.id.ford);
        ford.setOnClickListener(this);
        nikita = findViewById(R.id.nikita);
        nikita.setOnClickListener(this);
        misha = findViewById(R.id.misha);
        misha.setOnClickListener(this);
        maxim = findViewById(R.id.maxim);
        maxim.setOnClickListener(this);
        kla = findViewById(R.id.kla);
        kla.setOnClickListener(this);
        paloma = findViewById(R.id.paloma);
        paloma.setOnClickListener(this);
        miguel = findViewById(R.id.miguel);
        miguel.setOnClickListener(this);
        caroline = findViewById(R.id.caroline);
        caroline.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The view id picks the number, and each case differs only in the value stored before
        // navigating.
        switch (v.getId()) {
            // Id 1 makes the details screen use per_1 as title and per1 as body.
            case R.id.hayato:

                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        // Assigned inside the callback, so if AppManage never calls it, the
                        // previous selection stays in place.
                        Characters_id = 1;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            // Id 2 maps to per_2 and per5.
            case R.id.moco:

                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 2;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);

                break;
            // Id 3 maps to per_3 and per10.
            case R.id.wukong:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 3;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            // Id 4 maps to per_4 and per13.
            case R.id.antonio:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 4;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            // Id 5 maps to per_5 and per17.
            case R.id.andrew:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 5;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);

                break;
            // Id 6 maps to per_6 and per21.
            case R.id.kelly:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 6;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            // Id 7 maps to per_7 and per25.
            case R.id.olivia:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 7;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);

                break;
            // Id 8 maps to per_8 and per29.
            case R.id.ford:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 8;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);

                break;
            // Id 9 maps to per_9 and per33.
            case R.id.nikita:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 9;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);

                break;
            // Id 10 maps to per_10 and per37.
            case R.id.misha:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 10;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            // Id 11 maps to per_11 and per41.
            case R.id.maxim:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 11;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            // Id 12 maps to per_12 and per45.
            case R.id.kla:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 12;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            // Id 13 maps to per_13 and per49.
            case R.id.paloma:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 13;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            // Id 14 maps to per_14 and per53.
            case R.id.miguel:
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 14;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);

                break;
            // Id 15, the last one the details screen knows, maps to per_15 and per57.
            case R.id.caroline:

                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        Characters_id = 15;
                        startActivity(new Intent(H_CharactersData.this, H_Characters_Details.class));
                    }
                }, AppManage.FACEBOOK);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default handling finishes this screen, DiamondListActvity is started with a
        // plain Intent.
        startActivity(new Intent(this, DiamondListActvity.class));

    }
}
