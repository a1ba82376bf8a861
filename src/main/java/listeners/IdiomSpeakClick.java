package listeners;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.talsara.wordsdaily.Activity.IdiomDetail;

// Speaks the idiom of the day, at the same slowed rate as the other speak buttons.
public final class IdiomSpeakClick implements View.OnClickListener {
    public final IdiomDetail activity;
    public final String idiom;

    public IdiomSpeakClick(IdiomDetail activity, String idiom) {
        this.activity = activity;
        this.idiom = idiom;
    }

    @Override
    public void onClick(View v) {
        activity.textToSpeech.setSpeechRate(0.75f);
        // QUEUE_FLUSH drops any speech still playing.
        activity.textToSpeech.speak(idiom, TextToSpeech.QUEUE_FLUSH, null);
    }
}
