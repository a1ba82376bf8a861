/*
 * Builds a plain text ACTION_SEND intent whose body is the quote in double quotes, a dash and the
 * author, then an app store link, and starts it through a "Share via" chooser from the owning
 * QuoteListAdapter's activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import model.Quote;

public final class QuoteShareClickListener implements View.OnClickListener {
    public final QuoteListAdapter owner;
    public final Quote item;

    public QuoteShareClickListener(QuoteListAdapter owner, Quote item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The subject is a fixed string, not taken from the quote.
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
        sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                "\"" + this.item.text
                        + "\"   -" + this.item.author
                        + "\n\nApp Link: https://play.google.com/store/apps/details?id=com.talsara.wordsdaily");
        this.owner.activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }
}
