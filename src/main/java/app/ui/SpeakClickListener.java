package app.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

import model.VocabWord;
import androidx.recyclerview.widget.RecyclerView;

public final class SpeakClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final VocabWord item;
    public final ResultAdapter owner;

    public SpeakClickListener(final ResultAdapter owner, final RecyclerView.ViewHolder holder, final VocabWord item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        // holder must be an ExtendedHolder, or this cast throws.
        ExtendedHolder holder = (ExtendedHolder) this.holder;
        holder.wordView.setText(item.word);
        // QUEUE_FLUSH drops any speech still queued, so only this word plays.
        owner.tts.speak(item.word, TextToSpeech.QUEUE_FLUSH, null);
    }
}
