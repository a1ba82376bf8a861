/*
 * Opens QuotesDetails for the row at the position captured at bind time, passing the index plus
 * the quote text, date, author and isAd flag read from the list on the click itself.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.QuoteItem;

import com.talsara.wordsdaily.Activity.QuotesDetails;

public final class QuoteOpenListener implements View.OnClickListener {
    public final QuoteAdapter owner;
    public final int position;

    public QuoteOpenListener(QuoteAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        QuoteAdapter quoteAdapter = this.owner;
        Intent intent = new Intent(quoteAdapter.activity, QuotesDetails.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", this.position);
        // The list is read at this index when tapped, so if rows moved since binding the extras
        // describe whatever item sits there now.
        intent.putExtra("Quote", ((QuoteItem) quoteAdapter.items.get(this.position)).text);
        intent.putExtra("Added_date", ((QuoteItem) quoteAdapter.items.get(this.position)).date);
        intent.putExtra("Quote_by", ((QuoteItem) quoteAdapter.items.get(this.position)).author);
        intent.putExtra("isAd", ((QuoteItem) quoteAdapter.items.get(this.position)).isAd);
        quoteAdapter.activity.startActivity(intent);
    }
}
