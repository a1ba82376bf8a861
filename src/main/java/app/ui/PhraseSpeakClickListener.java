package app.ui;

import android.view.View;

import app.model.Sentence;

/**
 * Puts the sentence text in the holder's primary view and speaks it with the owner's engine.
 */
public final class PhraseSpeakClickListener implements View.OnClickListener {
    public final ResultAdapter owner;
    public final p0.c0_2 holder;
    public final Sentence item;

    public PhraseSpeakClickListener(ResultAdapter owner, p0.c0_2 holder, Sentence item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View it) {
        ((PhraseHolder) this.holder).textPrimary.setText(this.item.text);
        // The holder must be a PhraseHolder, or the cast above fails when clicked.
        this.owner.tts.speak(this.item.text, 0, null);
    }
}
