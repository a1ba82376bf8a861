package app.ui;

import android.view.View;
import android.widget.TextView;

import model.VocabWord;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * On tap, writes the VocabWord text into the holder's numberView and speaks it, dropping any speech
 * still pending.
 */
public final class SpeakClickListener2 implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final ViewHolder holder;
    public final VocabWord word;

    public SpeakClickListener2(ResultAdapter resultAdapter, ViewHolder viewHolder, VocabWord Activitylist_ItemData) {
        this.adapter = resultAdapter;
        this.holder = viewHolder;
        this.word = Activitylist_ItemData;
    }

    public void onClick(View view) {
        // holder must be a FullItemHolder, or this cast throws.
        TextView textView = ((FullItemHolder) this.holder).numberView;
        VocabWord Activitylist_ItemData = this.word;
        textView.setText(Activitylist_ItemData.word);
        String str2 = this.word.word;
        this.adapter.tts.speak(str2, 0, null);
    }
}
