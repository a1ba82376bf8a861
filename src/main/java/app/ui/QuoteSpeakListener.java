/*
 * Writes the quote back in double quotes and speaks the text AdapterHelpers.append builds, through
 * the owner's itemSpeaker as it stands at click time, the engine from the latest bind, with
 * QUEUE_FLUSH.
 */
package app.ui;

import android.view.View;

import app.model.QuoteItem;

import app.util.AdapterHelpers;

public final class QuoteSpeakListener implements View.OnClickListener {
    public final QuoteAdapter owner;
    public final QuoteHolder holder;
    public final QuoteItem item;

    public QuoteSpeakListener(QuoteAdapter owner, QuoteHolder holder, QuoteItem item) {
        this.owner = owner;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.holder.textQuote.setText("\"" + this.item.text + "\"");
        this.owner.itemSpeaker.speak(AdapterHelpers.append(new StringBuilder("\""), this.item.text, "\""), 0, null);
    }
}
