/*
 * Shares a QuoteItem as plain text: ACTION_SEND with the quote in double quotes, a dash and the
 * author, then an app store link, started through a "Share via" chooser from the QuoteAdapter's
 * activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.QuoteItem;

public final class QuoteShareListener implements View.OnClickListener {
    public final QuoteAdapter owner;
    public final QuoteItem item;

    public QuoteShareListener(QuoteAdapter owner, QuoteItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
        sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                "\"" + this.item.text
                        + "\"   -" + this.item.author
                        + "\n\nApp Link: https://play.google.com/store/apps/details?id=com.talsara.wordsdaily");
        // createChooser shows the app picker each time instead of using a default handler.
        this.owner.activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
