/*
 * Writes the phrase into the row's primary text and speaks it with QUEUE_FLUSH through the
 * adapter's textToSpeech as it stands at click time, the engine from the latest bind.
 */
package app.ui;

import android.speech.tts.TextToSpeech;
import android.view.View;

import app.model.PhraseItem;

public final class PhraseDetailSpeakListener implements View.OnClickListener {
    public final IdiomDetailAdapter adapter;
    public final PhraseDetailHolder holder;
    public final PhraseItem item;

    public PhraseDetailSpeakListener(IdiomDetailAdapter adapter, PhraseDetailHolder holder, PhraseItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.holder.textPrimary.setText(this.item.phrase);
        ((TextToSpeech) this.adapter.textToSpeech).speak(this.item.phrase, 0, null);
    }
}
