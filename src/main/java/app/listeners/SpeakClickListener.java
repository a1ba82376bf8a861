package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.talsara.wordsdaily.Activity.Idioms_DetailsviewActivity;

public final class SpeakClickListener implements View.OnClickListener {

    public final Idioms_DetailsviewActivity activity;

    public SpeakClickListener(Idioms_DetailsviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.idiomNameView.setText(activity.idiomName);
        // 0.75 is slower than the normal rate of 1.0.
        activity.textToSpeech.setSpeechRate(0.75f);
        // QUEUE_FLUSH drops any speech still playing, so repeated taps restart the word rather
        // than queue it.
        activity.textToSpeech.speak(activity.idiomName, TextToSpeech.QUEUE_FLUSH, null);
    }
}
