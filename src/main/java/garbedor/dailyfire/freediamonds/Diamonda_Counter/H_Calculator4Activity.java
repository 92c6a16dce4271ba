/*
 * Turns a number typed into the usd field into an ML Diamonds figure at 35 per unit and shows it
 * in a popup dialog. onCreate sets up a full-screen layout with an AppManage banner, then wires
 * the submit image. Each tap either warns about empty input or builds a new dialog whose OK view
 * dismisses it. The dialog field is shared by both listeners, so the OK handler acts on whichever
 * dialog was stored last.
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

public class H_Calculator4Activity extends AppCompatActivity {
    ImageView rl_submit;
    EditText editText;
    TextView rl_ok;
    Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h__calculator4);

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
                    Toast.makeText(H_Calculator4Activity.this, "Please Enter Value", Toast.LENGTH_SHORT).show();

                }else {
                    // A new Dialog is built on every valid tap and stored in the field, replacing
                    // the reference to the previous one.
                    dialog = new Dialog(H_Calculator4Activity.this);
                    dialog.setContentView(R.layout.calculator_dialog1);

                    // The text is parsed as a double, so "12" becomes 12.0.
                    double amount = Double.parseDouble(editText.getText().toString());
                    // String concatenation renders the raw double product, so an input of 2 gives
                    // "70.0" and 1.5 gives "52.5".
                    String result=amount*35.00+"";

                    String message = "If you play in ML Rank you will get: "+result+"ML Diamonds";
                    TextView msg = dialog.findViewById(R.id.txt_msg);
                    msg.setText(message);

                    rl_ok = dialog.findViewById(R.id.rl_ok);
                    rl_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Closes whatever the dialog field holds, which is the one created
                            // most recently.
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
        // Back runs the default handling and then finishes this activity, which returns to the
        // screen that opened it.
        super.onBackPressed();
        finish();
    }
}
