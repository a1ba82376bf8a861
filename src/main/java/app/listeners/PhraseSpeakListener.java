package app.listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.talsara.wordsdaily.Activity.Pharase_DetailsviewActivity;

public final class PhraseSpeakListener implements View.OnClickListener {
    public final Pharase_DetailsviewActivity activity;

    public PhraseSpeakListener(Pharase_DetailsviewActivity pharase_DetailsviewActivity) {
        this.activity = pharase_DetailsviewActivity;
    }

    @Override
    public void onClick(View view) {
        Pharase_DetailsviewActivity pharase_DetailsviewActivity = this.activity;
        // The phrase is shown in the title before speaking; 0.75 is three quarters of normal rate.
        pharase_DetailsviewActivity.idiomTitle.setText(pharase_DetailsviewActivity.idiom);
        this.activity.textToSpeech.setSpeechRate(0.75f);
        TextToSpeech textToSpeech = this.activity.textToSpeech;
        String string = this.activity.idiom;
        // Queue mode 0 is QUEUE_FLUSH, dropping any phrase that is still being spoken.
        textToSpeech.speak(string, 0, null);
    }
}
