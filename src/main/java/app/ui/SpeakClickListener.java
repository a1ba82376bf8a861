package app.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

import model.Sentence;

public final class SpeakClickListener implements View.OnClickListener {
    public final p0.c0_2 holder;
    public final Sentence item;
    public final ResultAdapter owner;

    public SpeakClickListener(final ResultAdapter owner, final p0.c0_2 holder, final Sentence item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        // holder must be an ExtendedViewHolder, or this cast throws.
        ExtendedViewHolder holder = (ExtendedViewHolder) this.holder;
        holder.wordView.setText(item.word);
        // QUEUE_FLUSH drops any speech still queued, so only this word plays.
        owner.tts.speak(item.word, TextToSpeech.QUEUE_FLUSH, null);
    }
}
