/*
 * Shows details for the vehicle selected by H_Vehicles.Vehicles_ID: a title, a banner image and an
 * HTML description, with optional read-aloud. onCreate restores the id from saved state, creates
 * the TextToSpeech engine, picks the title, drawable and description for ids 1 to 7, and renders
 * them. The engine's listener sets an English voice once the engine reports success. Mute and
 * unmute swap visibility to start and stop speech. onPause and onStop stop it, onDestroy shuts the
 * engine down, and onSaveInstanceState stores the id so a recreated screen shows the same vehicle.
 */
package garbedor.dailyfire.freediamonds.Diamond;

import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AppManage;

import garbedor.dailyfire.freediamonds.R;

import java.util.Locale;

public class H_Vehicles_Details extends AppCompatActivity {
    /**
     * ll_banner is an ImageView whose drawable is replaced according to the selected vehicle.
     */
    public ImageView mute, unmute, ll_banner;
    public TextToSpeech speech;
    TextView textView;
    Spanned spanned;
    int sdkVersion = Build.VERSION.SDK_INT;
    public String titleText, descriptionText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the id before it is used below; after process recreation the static would
        // otherwise be back at 0. A bundle holding Vehicles_ID 2 gives vv_2, bbb_monstercar and
        // veh5.
        if (savedInstanceState != null) {
            H_Vehicles.Vehicles_ID = savedInstanceState.getInt("Vehicles_ID");
        }
        setContentView(R.layout.activity_h__vehicles__details);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppManage.getInstance(this).show_BANNER(findViewById(R.id.banner_container1),AppManage.ADMOB_B1,"");

        ll_banner = findViewById(R.id.ll_banner);
        mute = findViewById(R.id.mute);
        unmute = findViewById(R.id.unmute);

        // The engine is created before the content is chosen; its onInit runs later, so the
        // language is not yet set when this returns.
        speech = new TextToSpeech(getApplicationContext(), new SpeechInitListener());

        // These are separate if blocks, but only the one equal to the current id runs. For any
        // other value, titleText and descriptionText stay null and ll_banner keeps whatever image
        // the layout gave it.
        if (H_Vehicles.Vehicles_ID == 1) {
            titleText = getResources().getString(R.string.vv_1);
            ll_banner.setImageResource(R.drawable.bbb_soprtcar);
            descriptionText = getResources().getString(R.string.veh2);
        }

        if (H_Vehicles.Vehicles_ID == 2) {
            titleText = getResources().getString(R.string.vv_2);
            ll_banner.setImageResource(R.drawable.bbb_monstercar);
            descriptionText = getResources().getString(R.string.veh5);
        }
        if (H_Vehicles.Vehicles_ID == 3) {
            titleText = getResources().getString(R.string.vv_3);
            ll_banner.setImageResource(R.drawable.bbb_moto);
            descriptionText = getResources().getString(R.string.veh8);
        }
        if (H_Vehicles.Vehicles_ID == 4) {
            titleText = getResources().getString(R.string.vv_4);
            ll_banner.setImageResource(R.drawable.bbb_ambhibian);
            descriptionText = getResources().getString(R.string.veh11);
        }
        if (H_Vehicles.Vehicles_ID == 5) {
            titleText = getResources().getString(R.string.vv_5);
            ll_banner.setImageResource(R.drawable.bbb_militarycar);
            descriptionText = getResources().getString(R.string.veh15);

        }
        if (H_Vehicles.Vehicles_ID == 6) {
            titleText = getResources().getString(R.string.vv_6);
            ll_banner.setImageResource(R.drawable.bbb_tuktuk);
            descriptionText = getResources().getString(R.string.veh17);
        }
        if (H_Vehicles.Vehicles_ID == 7) {
            titleText = getResources().getString(R.string.vv_7);
            ll_banner.setImageResource(R.drawable.bbb_van);
            descriptionText = getResources().getString(R.string.veh20);

        }

        //setting up the textview with html code
        if (sdkVersion >= Build.VERSION_CODES.N) {
            ((TextView) findViewById(R.id.title)).setText(Html.fromHtml(titleText,Html.FROM_HTML_MODE_COMPACT));
            ((TextView) findViewById(R.id.title)).setSelected(true);
            textView = findViewById(R.id.text_data);
            spanned = Html.fromHtml(descriptionText,Html.FROM_HTML_MODE_COMPACT);
        } else {
            ((TextView) findViewById(R.id.title)).setText(Html.fromHtml(titleText));
            ((TextView) findViewById(R.id.title)).setSelected(true);
            textView = findViewById(R.id.text_data);
            spanned = Html.fromHtml(descriptionText);
        }
        // MuteClickListener reads the text back from this view, so speech uses the tag-free result
        // of fromHtml rather than the raw string.
        textView.setText(spanned);

        mute.setOnClickListener(new MuteClickListener());
        unmute.setOnClickListener(new UnmuteClickListener());

     }



    //OnInitListener
    public class SpeechInitListener implements TextToSpeech.OnInitListener {

        @Override
        public void onInit(int status) {
            //check for successful instantiation
            if (status != TextToSpeech.ERROR) {
                // Reached only when onInit reports a status other than ERROR. This screen uses
                // Locale.ENGLISH, while the tips details screen uses Locale.UK.
                speech.setLanguage(Locale.ENGLISH);
            }

        }
    }

    //stop speech engine

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (speech != null) {
            // stop halts current speech before shutdown releases the engine.
            speech.stop();
            speech.shutdown();
        }

    }

    @Override
    public void onPause() {
        // Stopped before super.onPause so reading ends as soon as the screen leaves the
        // foreground.
        if (speech != null) {
            speech.stop();
        }
        super.onPause();
    }

    @Override
    public void onStop(){
        super.onStop();
        speech.stop(); }



    //onClickListener
    public class MuteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {


            // The mute image starts playback and hands over to unmute; QUEUE_FLUSH replaces any
            // queued speech with the current text.
            unmute.setVisibility(View.VISIBLE);
            mute.setVisibility(View.GONE);
            //read out the content of the text_data TextView
            speech.speak(((TextView) findViewById(R.id.text_data)).getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }
    public class UnmuteClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Restores the mute image and halts speech at once.
            unmute.setVisibility(View.GONE);
            mute.setVisibility(View.VISIBLE);
            speech.stop();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key "Vehicles_ID" must match the one read back in onCreate.
        outState.putInt("Vehicles_ID", H_Vehicles.Vehicles_ID);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }
}
