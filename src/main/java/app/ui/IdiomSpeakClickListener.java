package app.ui;

import android.view.View;

import model.GreDefinition;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the riddle text in the holder's primary view, then speaks it through the owner's
 * text-to-speech engine.
 */
public final class IdiomSpeakClickListener implements View.OnClickListener {
    public final ResultAdapter owner;
    public final RecyclerView.ViewHolder holder;
    public final GreDefinition item;

    public IdiomSpeakClickListener(ResultAdapter owner, RecyclerView.ViewHolder holder, GreDefinition item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View it) {
        ((IdiomHolder) this.holder).textPrimary.setText(this.item.word);
        // Queue mode 0 drops anything still being spoken and starts this text at once.
        this.owner.tts.speak(this.item.word, 0, null);
    }
}
