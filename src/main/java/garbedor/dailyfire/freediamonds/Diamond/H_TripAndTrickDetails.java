/*
 * Shows the tip selected by H_TipsandTricks.TIPS as an HTML title and body, and can read the body
 * aloud. onCreate restores TIPS from saved state, picks the title and body strings for values 1 to
 * 7, and renders them. It also creates a TextToSpeech engine whose listener sets a UK English
 * voice once initialization succeeds. The mute and unmute images swap visibility and start or stop
 * speech. onPause and onStop stop speech, onDestroy also shuts the engine down, and
 * onSaveInstanceState writes TIPS back so a recreated screen shows the same tip.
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

public class H_TripAndTrickDetails extends AppCompatActivity  {
    TextView textView;
    Spanned spanned;
    /**
     * Read once when the activity object is constructed; it selects which Html.fromHtml overload
     * is used below.
     */
    int sdkVersion = Build.VERSION.SDK_INT;
    public String titleText,descriptionText;
    public TextToSpeech speech;
    public ImageView mute,unmute;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any string is chosen. If the process was recreated, the static TIPS starts
        // again at 0, so the value saved in onSaveInstanceState is put back first; a bundle
        // holding TIPS 3 shows diam8 and diam9.
        if (savedInstanceState != null) {
            H_TipsandTricks.TIPS = savedInstanceState.getInt("TIPS");
        }
        setContentView(R.layout.activity_h__trip_and_trick_details);

       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

       AppManage.getInstance(this).show_BANNER(findViewById(R.id.banner_container1),AppManage.ADMOB_B1,"");

      mute = findViewById(R.id.mute);
      unmute = findViewById(R.id.unmute);

    // These are separate ifs, not else-ifs, but only one can match because TIPS holds a single
    // value. For any value outside 1 to 7, titleText and descriptionText stay null.
    if(H_TipsandTricks.TIPS==1){
        titleText=getResources().getString(R.string.diam3);
        descriptionText=getResources().getString(R.string.diam4);
    } if(H_TipsandTricks.TIPS==2){
        titleText=getResources().getString(R.string.diam6);
        descriptionText=getResources().getString(R.string.diam7);
    } if(H_TipsandTricks.TIPS==3){
        titleText=getResources().getString(R.string.diam8);
        descriptionText=getResources().getString(R.string.diam9);
     } if(H_TipsandTricks.TIPS==4){
        titleText=getResources().getString(R.string.diam12);
        descriptionText=getResources().getString(R.string.diam13);
    }  if(H_TipsandTricks.TIPS==5){
        titleText=getResources().getString(R.string.diam15);
        descriptionText=getResources().getString(R.string.diam16);
     } if(H_TipsandTricks.TIPS==6){
      titleText=getResources().getString(R.string.diam19);
      descriptionText=getResources().getString(R.string.diam20);
    } if(H_TipsandTricks.TIPS==7){
      titleText=getResources().getString(R.string.diam22);
      descriptionText=getResources().getString(R.string.diam23);
  }
      // Creation is asynchronous: SpeechInitListener.onInit is called later, and the language is
      // set only there.
      speech = new TextToSpeech(getApplicationContext(), new SpeechInitListener());
      ((TextView) findViewById(R.id.title)).setSelected(true);
      //setting up the textview with html code
      if (sdkVersion >= Build.VERSION_CODES.N) {
          ((TextView) findViewById(R.id.title)).setText(Html.fromHtml(titleText,Html.FROM_HTML_MODE_COMPACT));
          textView = findViewById(R.id.text_data);
          spanned = Html.fromHtml(descriptionText,Html.FROM_HTML_MODE_COMPACT);
      } else {
          ((TextView) findViewById(R.id.title)).setText(Html.fromHtml(titleText));
          textView = findViewById(R.id.text_data);
          spanned = Html.fromHtml(descriptionText);
      }
      // MuteClickListener reads the spoken text back from this view, so speech uses the tag-free
      // result of fromHtml rather than the raw string.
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
                // Reached only when onInit reports a status other than ERROR; on failure the
                // engine keeps its default language.
                speech.setLanguage(Locale.UK);
            }

        }
    }

    //stop speech engine

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (speech != null) {
            // stop ends any utterance in progress before shutdown releases the engine.
            speech.stop();
            speech.shutdown();
        }

    }

    @Override
    public void onPause() {
        // Stopping before super.onPause means reading ends as soon as the screen leaves the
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


            // Tapping the mute image starts reading: it hides itself and shows unmute, which stops
            // speech when tapped. QUEUE_FLUSH drops anything still queued, so only the current
            // text is read.
            unmute.setVisibility(View.VISIBLE);
            mute.setVisibility(View.GONE);
            //read out the content of the text_data TextView
            speech.speak(((TextView) findViewById(R.id.text_data)).getText().toString(), TextToSpeech.QUEUE_FLUSH, null);

        }
    }

    public class UnmuteClickListener implements View.OnClickListener {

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
        // The key "TIPS" must match the one read back in onCreate.
        outState.putInt("TIPS", H_TipsandTricks.TIPS);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

    }
}
