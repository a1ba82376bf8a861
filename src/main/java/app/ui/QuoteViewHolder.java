/*
 * Holds the views of one quote card, looked up once in the constructor so that
 * QuoteListAdapter.onBindViewHolder can set the quote, author and listeners without searching the
 * layout on each bind. The holder also registers itself as click handler for the whole row, and
 * its onClick reads the quote at the holder's current adapter position.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talsara.wordsdaily.R;

import model.Quote;
import androidx.recyclerview.widget.RecyclerView;

public final class QuoteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView quoteText;
    public final TextView authorText;
    public final TextView shareText;
    public final TextView copyText;
    public final QuoteListAdapter adapter;
    public final LinearLayout container;

    public QuoteViewHolder(final QuoteListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        CardView shuffleView = view.findViewById(R.id.shuffleView);
        this.quoteText = view.findViewById(R.id.allQuotes);
        this.container = view.findViewById(R.id.container);
        this.authorText = view.findViewById(R.id.allQuotedby);
        this.copyText = view.findViewById(R.id.copyContent);
        // shareText is the view with id cardView, which is where QuoteListAdapter attaches its
        // share listener.
        this.shareText = view.findViewById(R.id.cardView);
        
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A getAdapterPosition() result of -1 skips the lookup in quotes.
        int position = getAdapterPosition();
        if (position != -1) {
            Quote item = (Quote) adapter.quotes.get(position);
        }
    }
}
