/*
 * Menu screen that opens one of three calculator activities, each behind an interstitial ad.
 * onCreate binds the three buttons to this activity as a single click listener and asks AppManage
 * to load an interstitial. A tap dispatches on the view id and hands AppManage a callback that
 * starts the chosen screen.
 */
package garbedor.dailyfire.freediamonds.Diamonda_Counter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AppManage;

import garbedor.dailyfire.freediamonds.R;

public class H_Diamonda_Counter_Actvity extends AppCompatActivity implements View.OnClickListener {
    ImageView calc_btn4;
    ImageView calc_btn5;
    ImageView calc_btn6;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__diamonda__counter__actvity);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bindViews();

        // The interstitial is loaded once here with ADMOB_I1 and an empty second id, before any
        // button tap asks AppManage to show it.
        AppManage.getInstance(this).loadintertialads(this, AppManage.ADMOB_I1, "");


    }
    /**
     * All three buttons share this activity as their listener, so onClick tells them apart only by
     * view id.
     */
    private void bindViews() {


        calc_btn4=findViewById(R.id.calc_btn4);
        calc_btn4.setOnClickListener(this);

        calc_btn5=findViewById(R.id.calc_btn5);
        calc_btn5.setOnClickListener(this);

        calc_btn6=findViewById(R.id.calc_btn6);
        calc_btn6.setOnClickListener(this);

    }
    @Override
    public void onClick(View v) {
        // Button numbers don't match the class names: calc_btn4 opens H_CalculatorActivity (dollar
        // cost), calc_btn5 opens H_Calculator4Activity (35 per unit) and calc_btn6 opens
        // H_Calculator5Activity (60 per unit).
        switch (v.getId()){

            case  R.id.calc_btn4:

                // startActivity sits inside callbackCall, so the calculator opens only when
                // AppManage invokes that callback. This activity is not finished and stays beneath
                // it.
                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(H_Diamonda_Counter_Actvity.this,H_CalculatorActivity.class));
                    }
                }, AppManage.ADMOB);


                break;

            case R.id.calc_btn5:

                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(H_Diamonda_Counter_Actvity.this, H_Calculator4Activity.class));

                    }
                }, AppManage.ADMOB);
                break;
            case R.id.calc_btn6:

                AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
                    @Override
                    public void callbackCall() {
                        startActivity(new Intent(H_Diamonda_Counter_Actvity.this,H_Calculator5Activity.class));
                    }
                }, AppManage.ADMOB);

                break;

        }

    }
    @Override
    public void onBackPressed() {
        // Back uses the default handling, with no ad or prompt.
        super.onBackPressed();
    }
}
