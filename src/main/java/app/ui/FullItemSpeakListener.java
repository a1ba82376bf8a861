package app.ui;

import android.view.View;
import android.widget.TextView;

import model.VocabWord;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * On tap, writes the VocabWord text into the holder's textPrimary and speaks it, dropping any speech
 * still pending.
 */
public final class FullItemSpeakListener implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final ViewHolder holder;
    public final VocabWord item;

    public FullItemSpeakListener(ResultAdapter adapter, ViewHolder holder, VocabWord item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    public void onClick(View view) {
        // holder must be a FullItemHolder, or this cast throws.
        TextView wordView = ((FullItemHolder) this.holder).textPrimary;
        VocabWord item = this.item;
        wordView.setText(item.word);
        String word = this.item.word;
        this.adapter.tts.speak(word, 0, null);
    }
}
