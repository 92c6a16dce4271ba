/*
 * Detail screen for a diamond tip chosen through the static H_DiamondsData.Diamond_D, which is
 * first restored from saved state when the screen is recreated. Ids 1 to 3 each select a title and
 * body string pair that is rendered as HTML; any other value leaves both strings null. A
 * TextToSpeech engine reads the body when the mute image is tapped. It stops on unmute, pause and
 * stop, and is stopped and shut down when the screen is destroyed.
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

public class H_DiamondDetail  extends AppCompatActivity {
    TextView textView;
    Spanned spanned;
    ImageView mute, unmute;
    public TextToSpeech speech;
    public String titleText;
    public String bodyText;
    int sdkVersion = Build.VERSION.SDK_INT;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is missing, and 0 matches none of the branches below.
            H_DiamondsData.Diamond_D = savedInstanceState.getInt("Diamond_D");
        }
        setContentView(R.layout.activity_h__diamond_detail);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppManage.getInstance(this).show_BANNER(findViewById(R.id.banner_container1), AppManage.ADMOB_B1, "");
        mute = findViewById(R.id.mute);
        unmute = findViewById(R.id.unmute);
        speech = new TextToSpeech(getApplicationContext(), new SpeechInitListener());
        // Worked mapping: 1 gives tips4 and tips5, 2 gives tips8 and tips9, and 3 gives tips10 and
        // tips11.
        if (H_DiamondsData.Diamond_D == 1) {
            titleText = getResources().getString(R.string.tips4);
            bodyText = getResources().getString(R.string.tips5);
        }
        if (H_DiamondsData.Diamond_D == 2) {
            titleText = getResources().getString(R.string.tips8);
            bodyText = getResources().getString(R.string.tips9);
        }
        if (H_DiamondsData.Diamond_D == 3) {
            titleText = getResources().getString(R.string.tips10);
            bodyText = getResources().getString(R.string.tips11);
        }
        // API 24 and later use the flag-based fromHtml, where compact mode separates block
        // elements with single line breaks.
        if (sdkVersion >= Build.VERSION_CODES.N) {
            ((TextView) findViewById(R.id.title)).setText(Html.fromHtml(titleText, Html.FROM_HTML_MODE_COMPACT));
            ((TextView) findViewById(R.id.title)).setSelected(true);
            textView = findViewById(R.id.text_data);
            spanned = Html.fromHtml(bodyText, Html.FROM_HTML_MODE_COMPACT);
        } else {
            ((TextView) findViewById(R.id.title)).setText(Html.fromHtml(titleText));
            ((TextView) findViewById(R.id.title)).setSelected(true);
            textView = findViewById(R.id.text_data);
            spanned = Html.fromHtml(bodyText);
        }
        textView.setText(spanned);
        mute.setOnClickListener(new MuteClickListener());
        unmute.setOnClickListener(new UnmuteClickListener());


    }


    public class SpeechInitListener implements TextToSpeech.OnInitListener {
        @Override
        public void onInit(int status) {
            // Sets UK English only when setup did not fail.
            if (status != TextToSpeech.ERROR) {
                speech.setLanguage(Locale.UK);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (speech != null) {
            speech.stop();
            speech.shutdown();
        }
    }

    @Override
    public void onPause() {
        // Stops any playing speech whenever the screen loses the foreground.
        super.onPause();
        if (speech != null) {
            speech.stop();
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        speech.stop();
    }
    public class MuteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            unmute.setVisibility(View.VISIBLE);
            mute.setVisibility(View.GONE);
            // Reads the rendered body as plain text, flushing anything already queued.
            speech.speak(((TextView) findViewById(R.id.text_data)).getText().toString(), TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    public class UnmuteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {


            // Shows mute again and silences the engine, so the next tap restarts speech from the
            // start of the body.
            unmute.setVisibility(View.GONE);
            mute.setVisibility(View.VISIBLE);
            speech.stop();

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the current id in the bundle so a recreated screen shows the same tip.
        outState.putInt("Diamond_D", H_DiamondsData.Diamond_D);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
}
