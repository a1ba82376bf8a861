/*
 * Click handler that opens the quote detail screen for the quote at the list position captured
 * when the listener was built during bind. At click time it reads adapter.quotes at that index and
 * passes the position as index, along with the quote's text, isAd and author under the extra keys
 * Quote, isAd and Quote_by.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.QuotescatDetailviewActivity;

import model.Quote;

public final class QuoteDetailClickListener implements View.OnClickListener {
    public final QuoteListAdapter adapter;
    public final int position;

    public QuoteDetailClickListener(final QuoteListAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        QuoteListAdapter adapter = this.adapter;
        String id = ((Quote) adapter.quotes.get(position)).quoteCategoryID;

        Activity activity = adapter.activity;
        Intent intent = new Intent(activity, QuotescatDetailviewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("index", position);
        intent.putExtra("Quote", ((Quote) adapter.quotes.get(position)).text);
        intent.putExtra("isAd", ((Quote) adapter.quotes.get(position)).isAd);
        intent.putExtra("Quote_by", ((Quote) adapter.quotes.get(position)).author);
        activity.startActivity(intent);
    }
}
