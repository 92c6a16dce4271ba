/*
 * Detail screen for the character picked in H_CharactersData. It takes the number from the static
 * Characters_id, first restoring it from saved state when the screen is recreated, loads a title
 * and body string pair for that number and renders both as HTML. A TextToSpeech engine, set to UK
 * English once initialised, reads the body aloud when the mute image is tapped and stops when
 * unmute is tapped. The two images swap visibility so only one shows at a time. Speech is stopped
 * on pause and stop, and the engine is shut down in onDestroy.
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

public class H_Characters_Details extends AppCompatActivity {
    public String titleText;
    public String bodyText;
    public ImageView mute, unmute;
    TextView textView;
    Spanned spanned;
    public TextToSpeech speech;
    int sdkVersion = Build.VERSION.SDK_INT;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring before the branches below matters: in a freshly recreated process the static
        // field is 0, while the bundle holds the last saved selection.
        if (savedInstanceState != null) {
            H_CharactersData.Characters_id = savedInstanceState.getInt("Characters_id");
        }
        setContentView(R.layout.activity_h__characters__details);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppManage.getInstance(this).show_BANNER(findViewById(R.id.banner_container1), AppManage.ADMOB_B1, "");

        mute = findViewById(R.id.mute);
        unmute = findViewById(R.id.unmute);
        // The engine is bound to the application context rather than the activity, and its setup
        // completes later in SpeechInitListener.onInit.
        speech = new TextToSpeech(getApplicationContext(),new SpeechInitListener());
        // Each branch sets the title (per_N) and body for one id. Ids outside 1 to 15 leave
        // titleText and bodyText null.
        if (H_CharactersData.Characters_id == 1) {
            titleText = getResources().getString(R.string.per_1);
            bodyText = getResources().getString(R.string.per1);
        }
        if (H_CharactersData.Characters_id == 2) {
            titleText = getResources().getString(R.string.per_2);
            bodyText = getResources().getString(R.string.per5);
        }
        if (H_CharactersData.Characters_id == 3) {
            titleText = getResources().getString(R.string.per_3);
            bodyText = getResources().getString(R.string.per10);
        }
        if (H_CharactersData.Characters_id == 4) {
            titleText = getResources().getString(R.string.per_4);
            bodyText = getResources().getString(R.string.per13);
        }
        if (H_CharactersData.Characters_id == 5) {
            titleText = getResources().getString(R.string.per_5);
            bodyText = getResources().getString(R.string.per17);
        }
        if (H_CharactersData.Characters_id == 6) {
            titleText = getResources().getString(R.string.per_6);
            bodyText = getResources().getString(R.string.per21);
        }
        if (H_CharactersData.Characters_id == 7) {
            titleText = getResources().getString(R.string.per_7);
            bodyText = getResources().getString(R.string.per25);
        }
        if (H_CharactersData.Characters_id == 8) {
            titleText = getResources().getString(R.string.per_8);
            bodyText = getResources().getString(R.string.per29);
        }
        if (H_CharactersData.Characters_id == 9) {
            titleText = getResources().getString(R.string.per_9);
            bodyText = getResources().getString(R.string.per33);
        }
        if (H_CharactersData.Characters_id == 10) {
            titleText = getResources().getString(R.string.per_10);
            bodyText = getResources().getString(R.string.per37);
        }
        if (H_CharactersData.Characters_id == 11) {
            titleText = getResources().getString(R.string.per_11);
            bodyText = getResources().getString(R.string.per41);
        }
        if (H_CharactersData.Characters_id == 12) {
            titleText = getResources().getString(R.string.per_12);
            bodyText = getResources().getString(R.string.per45);
        }
        if (H_CharactersData.Characters_id == 13) {
            titleText = getResources().getString(R.string.per_13);
            bodyText = getResources().getString(R.string.per49);
        }
        if (H_CharactersData.Characters_id == 14) {
            titleText = getResources().getString(R.string.per_14);
            bodyText = getResources().getString(R.string.per53);
        }
        if (H_CharactersData.Characters_id == 15) {
            titleText = getResources().getString(R.string.per_15);
            bodyText = getResources().getString(R.string.per57);


        }
        // The flag-taking fromHtml overload exists from API 24 (N), so older devices use the
        // single-argument form. Both paths fill the same two views.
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
        // The speak handler later reads this text back with toString, which drops the spans, so no
        // markup is spoken.
        textView.setText(spanned);
        mute.setOnClickListener(new MuteClickListener());
        unmute.setOnClickListener(new UnmuteClickListener());

    }
    public class SpeechInitListener implements TextToSpeech.OnInitListener{
        @Override
        public void onInit(int status) {
            // A language is set only when initialisation did not report ERROR; otherwise none is
            // set here.
            if(status!= TextToSpeech.ERROR){
              speech.setLanguage(Locale.UK);
            }
        }
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stopping and then shutting down releases the engine at the last point this screen uses
        // it.
        if(speech != null){
           speech.stop();
           speech.shutdown();
        }
    }

    @Override
    public void onPause(){

        // Cuts off any playing speech as soon as the screen leaves the foreground.
        if(speech != null){
            speech.stop();
        }
        super.onPause();
    }
    @Override
    public void onStop(){
        super.onStop();
        speech.stop();
    }

    /**
     * Tapping the mute image starts speech: the listener shows unmute, hides mute and speaks the
     * body.
     */
    public class  MuteClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            unmute.setVisibility(View.VISIBLE);
            mute.setVisibility(View.GONE);
          // QUEUE_FLUSH drops any utterance already queued or playing before this one starts.
          speech.speak(((TextView)findViewById(R.id.text_data)).getText().toString(),TextToSpeech.QUEUE_FLUSH, null);
        }
    }

    /**
     * Reverses the swap and halts speech, leaving mute visible for the next playback.
     */
    public class  UnmuteClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {

            unmute.setVisibility(View.GONE);
            mute.setVisibility(View.VISIBLE);
            speech.stop();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back, so a recreated screen shows the
        // same character.
        outState.putInt("Characters_id", H_CharactersData.Characters_id);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
