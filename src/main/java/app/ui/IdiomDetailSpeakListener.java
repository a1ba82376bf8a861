/*
 * Writes the idiom into the row's primary text and speaks it with QUEUE_FLUSH through the
 * adapter's textToSpeech, read at click time, so it uses whichever engine the latest bind created.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.model.IdiomItem;

public final class IdiomDetailSpeakListener implements View.OnClickListener {
    public final IdiomDetailAdapter adapter;
    public final IdiomDetailHolder holder;
    public final IdiomItem item;

    public IdiomDetailSpeakListener(IdiomDetailHolder holder, IdiomDetailAdapter adapter, IdiomItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.holder.textPrimary.setText(this.item.idiom);
        ((TextToSpeech) this.adapter.textToSpeech).speak(this.item.idiom, 0, null);
    }
}
