package app.ui;

import android.view.View;
import android.widget.TextView;

import N3.Sentence;
import p0.c0_2;

/**
 * On tap, writes the Sentence text into the holder's numberView and speaks it, dropping any speech
 * still pending.
 */
public final class SpeakClickListener2 implements View.OnClickListener {
    public final ResultAdapter adapter;
    public final c0_2 holder;
    public final Sentence word;

    public SpeakClickListener2(ResultAdapter resultAdapter, c0_2 viewHolder, Sentence Activitylist_ItemData) {
        this.adapter = resultAdapter;
        this.holder = viewHolder;
        this.word = Activitylist_ItemData;
    }

    public void onClick(View view) {
        // holder must be a FullItemHolder, or this cast throws.
        TextView textView = ((FullItemHolder) this.holder).numberView;
        Sentence Activitylist_ItemData = this.word;
        textView.setText(Activitylist_ItemData.text);
        String str2 = this.word.text;
        this.adapter.tts.speak(str2, 0, null);
    }
}
