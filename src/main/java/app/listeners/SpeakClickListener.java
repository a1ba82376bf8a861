package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.Idioms_DetailsviewActivity;

public final class SpeakClickListener implements View.OnClickListener {

    public final Idioms_DetailsviewActivity activity;

    public SpeakClickListener(Idioms_DetailsviewActivity idiomsviewActivity) {
        this.activity = idiomsviewActivity;
    }

    @Override
    public void onClick(View v) {
        Idioms_DetailsviewActivity idiomsviewActivity =this.activity;
        idiomsviewActivity.idiomNameView.setText(idiomsviewActivity.idiomName);
        // 0.75 is slower than the normal rate of 1.0.
        idiomsviewActivity.textToSpeech.setSpeechRate(0.75f);
        String idiomName = idiomsviewActivity.idiomName;
        // Queue mode 0 drops any speech still playing, so repeated taps restart the word rather
        // than queue it.
        idiomsviewActivity.textToSpeech.speak(idiomName, 0, null);

    }
}
