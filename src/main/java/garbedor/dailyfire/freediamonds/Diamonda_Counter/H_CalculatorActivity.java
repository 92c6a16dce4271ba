/*
 * Converts a diamond count typed into the usd field into a dollar cost at 0.0125 per diamond and
 * shows it in a popup dialog. onCreate sets up a full-screen layout with an AppManage banner, then
 * wires the submit image. Each tap either warns about empty input or builds a new dialog whose OK
 * view dismisses it. The shared dialog field means the OK handler closes the dialog created last.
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

public class H_CalculatorActivity extends AppCompatActivity {
    ImageView rl_submit;
    EditText editText;
    TextView rl_ok;
    Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__calculator);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppManage.getInstance(this).show_BANNER(findViewById(R.id.banner_container1), AppManage.ADMOB_B1,"");


        rl_submit=findViewById(R.id.rl_submit);
        editText=findViewById(R.id.usd);
        rl_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only emptiness is checked here; any other text goes straight to
                // Double.parseDouble.
                if (editText.getText().toString().isEmpty()){
                    Toast.makeText(H_CalculatorActivity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();

                }else {

                    // Each valid tap creates a new Dialog and overwrites the field.
                    dialog = new Dialog(H_CalculatorActivity.this);
                    dialog.setContentView(R.layout.calculator_dialog);

                    double amount = Double.parseDouble(editText.getText().toString());
                    // At 0.0125 dollars each, 80 diamonds give "1.0" and 800 give "10.0". The
                    // product is shown as the raw double text, with no rounding.
                    String result=amount*0.0125+"";

                    String message = "Buying This Much Diamonds will cost: "+result+" Dollars";
                    TextView msg = dialog.findViewById(R.id.txt_msg);
                    msg.setText(message);

                    rl_ok = dialog.findViewById(R.id.rl_ok);
                    rl_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes the dialog currently held in the dialog field.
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
