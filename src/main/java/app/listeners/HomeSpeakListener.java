/*
 * On click, shows the home detail activity's word in its word view and speaks it through that
 * activity's text-to-speech engine.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.talsara.wordsdaily.Activity.HomeDetailActivity;

public final class HomeSpeakListener implements View.OnClickListener {
    public final HomeDetailActivity activity;

    public HomeSpeakListener(HomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.wordView.setText(activity.word);
        // The rate is set before every speak call, so each tap plays at 0.75 times normal speed.
        activity.textToSpeech.setSpeechRate(0.75f);
        // QUEUE_FLUSH makes a second tap cut off speech still playing.
        activity.textToSpeech.speak(activity.word, TextToSpeech.QUEUE_FLUSH, null);
    }
}
