/*
 * Looks up the quote row's card, texts and speak icon once in the constructor and keeps them in
 * final fields, which QuoteAdapter's onBindViewHolder fills and wires on each bind. The holder
 * also registers itself as the click listener of the row's root view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.model.QuoteItem;

import com.talsara.wordsdaily.R;
import androidx.recyclerview.widget.RecyclerView;

public final class QuoteHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final CardView card;
    public final ImageView imageView;
    /**
     * Gives onClick access to the adapter's items list, read at click time.
     */
    public final QuoteAdapter owner;
    public final TextView textAuthor;
    public final TextView textCopy;
    public final TextView textDate;
    public final TextView textShare;
    public final TextView textQuote;

    public QuoteHolder(QuoteAdapter owner, View view) {
        super(view);
        this.owner = owner;
        this.card = view.findViewById(R.id.card_body);
        this.textQuote = view.findViewById(R.id.Quote_item_Obj);
        this.textAuthor = view.findViewById(R.id.Quote_by_Item_Obj);
        this.textDate = view.findViewById(R.id.Quotes_date_item_Obj);
        this.textShare = view.findViewById(R.id.open_quote_item_Obj);
        this.textCopy = view.findViewById(R.id.copy_quote_item_Obj);
        this.imageView = view.findViewById(R.id.image_sound);
        // Any later setOnClickListener on this same view replaces this holder as its listener.
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // When getAdapterPosition() returns -1, no item is read.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition != -1) {
            QuoteItem item = (QuoteItem) this.owner.items.get(adapterPosition);
        }
    }
}
