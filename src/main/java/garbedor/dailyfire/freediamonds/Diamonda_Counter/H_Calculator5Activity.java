/*
 * Turns a number typed into the usd field into an ML Diamonds figure at 60 per unit and shows it
 * in a popup dialog. onCreate sets up a full-screen layout, asks AppManage to load an interstitial
 * and show a banner, then wires the submit image. Each tap either warns about empty input or
 * builds a new dialog whose OK view dismisses it. The dialog field is shared by both listeners, so
 * the OK handler acts on the dialog stored last.
 */
package garbedor.dailyfire.freediamonds.Diamonda_Counter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AppManage;

import garbedor.dailyfire.freediamonds.R;

public class H_Calculator5Activity extends AppCompatActivity {
    ImageView rl_submit;
    EditText editText;
    TextView rl_ok;
    Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__calculator5);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Loads an interstitial with an empty first id and FACEBOOK_I2; nothing in this class asks
        // for it to be shown.
        AppManage.getInstance(H_Calculator5Activity.this).loadintertialads(H_Calculator5Activity.this, "", AppManage.FACEBOOK_I2);
        AppManage.getInstance(this).show_BANNER(findViewById(R.id.banner_container1), AppManage.ADMOB_B1,"");

        rl_submit=findViewById(R.id.rl_submit);
        editText=findViewById(R.id.usd);
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only emptiness is checked here; any other text goes straight to
                // Double.parseDouble.
                if (editText.getText().toString().isEmpty()){
                    Toast.makeText(H_Calculator5Activity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();

                }else {

                    // A new Dialog is built on every valid tap and replaces the previous reference
                    // in the field.
                    dialog = new Dialog(H_Calculator5Activity.this);
                    dialog.setContentView(R.layout.calculator_dialog2);

                    // The input is parsed as a double.
                    double amount = Double.parseDouble(editText.getText().toString());
                    // At 60 per unit, an input of 3 gives "180.0" and 0.5 gives "30.0", because
                    // the double is concatenated without formatting.
                    String result=amount*60.00+"";

                    String message = "If you are an advanced member you will get: "+result+"ML Diamonds";
                    TextView msg = dialog.findViewById(R.id.txt_msg);
                    msg.setText(message);

                    rl_ok = dialog.findViewById(R.id.rl_ok);
                    rl_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Refers to the dialog field, so it closes the most recently created
                            // dialog.
                            dialog.dismiss();

                        }
                    });

                    dialog.show();
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // Back runs the default handling and then finishes this activity.
        super.onBackPressed();
        finish();
    }
}
