package app.ui;

import android.view.View;

import model.VocabWord;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the sentence text in the holder's primary view and speaks it with the owner's engine.
 */
public final class PhraseSpeakClickListener implements View.OnClickListener {
    public final ResultAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final VocabWord item;

    public PhraseSpeakClickListener(ResultAdapter owner, RecyclerView.ViewHolder holder, VocabWord item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View it) {
        ((PhraseHolder) this.holder).textPrimary.setText(this.item.word);
        // The holder must be a PhraseHolder, or the cast above fails when clicked.
        this.owner.tts.speak(this.item.word, 0, null);
    }
}
