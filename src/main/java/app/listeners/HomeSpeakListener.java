package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.talsara.wordsdaily.Activity.HomeDetailActivity;

public final class HomeSpeakListener implements View.OnClickListener {
    public final HomeDetailActivity activity;

    public HomeSpeakListener(HomeDetailActivity homeDetailActivity) {
        this.activity = homeDetailActivity;
    }

    @Override
    public void onClick(View view) {
        HomeDetailActivity homeDetailActivity = this.activity;
        homeDetailActivity.wordView.setText(homeDetailActivity.word);
        // The word is shown before speaking; 0.75 plays it at three quarters of normal speed.
        this.activity.textToSpeech.setSpeechRate(0.75f);
        TextToSpeech textToSpeech = this.activity.textToSpeech;
        String word = this.activity.word;
        // Queue mode 0 is QUEUE_FLUSH, so a second tap cuts off speech still playing.
        textToSpeech.speak(word, 0, null);
    }
}
