package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.talsara.wordsdaily.Activity.HomeDetailsActivity;

public final class DetailsSpeakListener implements View.OnClickListener {
    public final HomeDetailsActivity activity;

    public DetailsSpeakListener(HomeDetailsActivity homeDetailsActivity) {
        this.activity = homeDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        HomeDetailsActivity homeDetailsActivity = this.activity;
        // The word is shown before it is spoken, at 0.75 of normal rate.
        homeDetailsActivity.wordView.setText(homeDetailsActivity.word);
        this.activity.textToSpeech.setSpeechRate(0.75f);
        TextToSpeech textToSpeech = this.activity.textToSpeech;
        String word = this.activity.word;
        // Queue mode 0 is QUEUE_FLUSH, so repeated taps restart speech rather than queue it.
        textToSpeech.speak(word, 0, null);
    }
}
