/*
 * On click, puts the details activity's word into its word view, then speaks that same word
 * through the activity's text-to-speech engine.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.talsara.wordsdaily.Activity.HomeDetailsActivity;

public final class DetailsSpeakListener implements View.OnClickListener {
    public final HomeDetailsActivity activity;

    public DetailsSpeakListener(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.wordView.setText(activity.word);
        // The 0.75 rate is set again on each tap before speak, so this utterance plays at three
        // quarters of normal speed.
        activity.textToSpeech.setSpeechRate(0.75f);
        // QUEUE_FLUSH makes repeated taps restart speech rather than queue it.
        activity.textToSpeech.speak(activity.word, TextToSpeech.QUEUE_FLUSH, null);
    }
}
