/*
 * Shows three tappable images and an HTML-formatted tips text, and sends each tap to
 * H_DiamondDetail. onCreate inflates the layout, goes full screen, asks AppManage to load an
 * interstitial and fill the banner, wires the images to onClick, then renders the tips string. On
 * a tap, an interstitial is requested. Only inside its callback is the choice 1, 2 or 3 stored in
 * the static Diamond_D and the detail screen started. Back leads to DiamondListActvity.
 */
package garbedor.dailyfire.freediamonds.Diamond;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AppManage;
import com.pesonal.adsdk.AppManage.MyCallback;

import garbedor.dailyfire.freediamonds.R;

public class H_DiamondsData extends AppCompatActivity implements View.OnClickListener {
    ImageView main_tt1,main_tt2,main_tt3;
    /**
     * Public static selection code that starts at 0 until a tap's callback sets it to 1, 2 or 3.
     * The Intent carries no extras, so this value is the only thing that tells the three choices
     * apart.
     */
    public static int Diamond_D= 0;
    TextView textView;
    Spanned spanned;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__diamonds_data);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppManage.getInstance(this).loadintertialads(this,"", AppManage.FACEBOOK_I2);
        AppManage.getInstance(this).show_BANNER(findViewById(R.id.banner_container),AppManage.ADMOB_B1,"");


        main_tt1 =findViewById(R.id.main_tt1);
        main_tt1.setOnClickListener(this);
        main_tt2 =findViewById(R.id.main_tt2);
        main_tt2.setOnClickListener(this);
        main_tt3 =findViewById(R.id.main_tt3);
        main_tt3.setOnClickListener(this);

        String desc = getResources().getString(R.string.tips2);
        // Html.fromHtml with a flags argument exists only from API 24 (N), so older devices use
        // the one-argument form; both branches bind the same TextView and differ only in parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView = findViewById(R.id.text_tips2);
            spanned = Html.fromHtml(desc, Html.FROM_HTML_MODE_COMPACT);
        }else {
            textView = findViewById(R.id.text_tips2);
            spanned = Html.fromHtml(desc);
        }
        textView.setText(spanned);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_tt1:
                // Diamond_D is written and the screen started only from callbackCall, so
                // navigation waits until AppManage invokes the callback; a tap whose callback
                // never runs leaves Diamond_D unchanged.
                AppManage.getInstance(H_DiamondsData.this).show_INTERSTIAL(H_DiamondsData.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        Diamond_D = 1;
                        startActivity(new Intent(H_DiamondsData.this, H_DiamondDetail.class));
                    }
                }, AppManage.FACEBOOK);
                break;

            case R.id.main_tt2:
                AppManage.getInstance(H_DiamondsData.this).show_INTERSTIAL(H_DiamondsData.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        Diamond_D = 2;
                        startActivity(new Intent(H_DiamondsData.this, H_DiamondDetail.class));
                    }
                }, AppManage.FACEBOOK);
                break;
            case R.id.main_tt3:

                AppManage.getInstance(H_DiamondsData.this).show_INTERSTIAL(H_DiamondsData.this, new MyCallback() {
                    @Override
                    public void callbackCall() {
                        Diamond_D = 3;
                        startActivity(new Intent(H_DiamondsData.this, H_DiamondDetail.class));
                    }
                }, AppManage.FACEBOOK);
              break;
        }

    }


    @Override
    public void onBackPressed() {
        // After the default handling finishes this screen, a new DiamondListActvity is started
        // explicitly.
        super.onBackPressed();
        Intent intent = new Intent(H_DiamondsData.this, DiamondListActvity.class);
        startActivity(intent);
    }
}
