/*
 * On click, writes the activity's idiom into its title view and reads that idiom aloud through the
 * activity's text-to-speech engine.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.talsara.wordsdaily.Activity.Pharase_DetailsviewActivity;

public final class PhraseSpeakListener implements View.OnClickListener {
    public final Pharase_DetailsviewActivity activity;

    public PhraseSpeakListener(Pharase_DetailsviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.idiomTitle.setText(activity.idiom);
        // The rate is set before every speak call, so each phrase plays at 0.75 times normal
        // speed.
        activity.textToSpeech.setSpeechRate(0.75f);
        // QUEUE_FLUSH drops any phrase that is still being spoken.
        activity.textToSpeech.speak(activity.idiom, TextToSpeech.QUEUE_FLUSH, null);
    }
}
