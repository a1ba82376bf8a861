/*
 * RecyclerView adapter that shows one of three kinds of word row, with mode choosing the layout,
 * holder class and item class at every step. onCreateViewHolder() builds a TripleTextHolder,
 * MisproWordHolder or SingleTextHolder and looks up its views once. onBindViewHolder() casts the
 * same holder back and fills it from items. getFilter() hands the adapter to a SearchFilter with a
 * code for each mode. The constructor stores only mode, so the caller must assign items before
 * RecyclerView asks for the count.
 */
package app.ui;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import app.util.AdapterHelpers;
import com.talsara.wordsdaily.R;

import java.util.ArrayList;

import model.ConfusingWord;
import model.MispronouncedWord;
import model.WayToSay;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The mode is fixed at construction. Mode 0 shows ConfusingWord rows with HTML text, mode 1 shows
 * MispronouncedWord rows, and any other value shows WayToSay rows.
 */
public final class HtmlWordAdapter extends RecyclerView.Adapter<ViewHolder> implements Filterable {

    /**
     * Each element must match the class for mode, because onBindViewHolder() casts without checking.
     */
    public ArrayList items;
    /**
     * Not read by the methods in this class; the count and binding come from items alone.
     */
    public ArrayList filteredItems;

    /**
     * Final, so one instance serves a single row kind, and switching kinds needs a new adapter.
     */
    public final int mode;


    /**
     * Every branch returns items.size(), so mode never changes the count, and a null items throws
     * here.
     */
    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * The id is the position in every mode, so ids shift when rows are inserted or removed above.
     */
    @Override
    public final long getItemId(int position) {
        switch (mode) {
            case 0:
                return position;
            case 1:
                return position;
            default:
                return position;
        }
    }


    /**
     * viewType is ignored; the layout follows mode alone.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                // If an id is missing from the layout, findViewById leaves that holder field null
                // and binding throws.
                View confusingRow = AdapterHelpers.inflate(parent, R.layout.row_antonym, parent, false);
                TripleTextHolder confusingHolder = new TripleTextHolder(confusingRow);
                confusingHolder.titleView = confusingRow.findViewById(R.id.html_text_number);
                confusingHolder.detailsView = confusingRow.findViewById(R.id.html_text_word);
                confusingHolder.exampleView = confusingRow.findViewById(R.id.row_text_tertiary);
                return confusingHolder;
            case 1:
                View misproRow = AdapterHelpers.inflate(parent, R.layout.row_detail_data, parent, false);
                MisproWordHolder misproHolder = new MisproWordHolder(misproRow);
                misproHolder.textPrimary = misproRow.findViewById(R.id.html_text_primary);
                misproHolder.textSecondary = misproRow.findViewById(R.id.html_text_secondary);
                misproHolder.textTertiary = misproRow.findViewById(R.id.row_text_primary);
                return misproHolder;
            default:
                // Every mode other than 0 and 1, including negative values, lands here with a
                // single text view.
                View wayToSayRow = AdapterHelpers.inflate(parent, R.layout.row_fact, parent, false);
                SingleTextHolder wayToSayHolder = new SingleTextHolder(wayToSayRow);
                wayToSayHolder.textView = wayToSayRow.findViewById(R.id.html_text_single);
                return wayToSayHolder;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                TripleTextHolder confusingHolder = (TripleTextHolder) holder;
                // A null element passes the cast but throws when its title is read.
                ConfusingWord confusingWord = (ConfusingWord) this.items.get(position);
                // When getAdapterPosition() returns -1 the row is left unbound.
                if (holder.getAdapterPosition() != -1) {
                    confusingHolder.titleView.setText(confusingWord.title);
                    // Only details and example go through Html.fromHtml. The title is set as
                    // plain text, so any markup in it shows literally.
                    confusingHolder.detailsView.setText(Html.fromHtml(confusingWord.details, Html.FROM_HTML_MODE_COMPACT));
                    confusingHolder.exampleView.setText(Html.fromHtml(confusingWord.example, Html.FROM_HTML_MODE_COMPACT));
                    return;
                }
                return;
            case 1:
                MisproWordHolder misproHolder = (MisproWordHolder) holder;
                MispronouncedWord misproWord = (MispronouncedWord) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    // All three MispronouncedWord fields are set as plain strings, with no HTML parsing.
                    misproHolder.textPrimary.setText(misproWord.word);
                    misproHolder.textSecondary.setText(misproWord.say);
                    misproHolder.textTertiary.setText(misproWord.dontSay);
                    return;
                }
                return;
            default:
                SingleTextHolder wayToSayHolder = (SingleTextHolder) holder;
                WayToSay wayToSay = (WayToSay) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    wayToSayHolder.textView.setText(wayToSay.word);
                    return;
                }
                return;
        }
    }


    /**
     * Gives 1 for a non-null item and 0 for null in every mode, but onCreateViewHolder() never
     * reads it, so both get the same holder.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (mode) {
            case 0:
                return this.items.get(position) != null ? 1 : 0;
            case 1:
                return this.items.get(position) != null ? 1 : 0;
            default:
                return this.items.get(position) != null ? 1 : 0;
        }
    }


    /**
     * The filter code is 5 for mode 0, 10 for mode 1 and 12 otherwise, and each call builds a new
     * filter.
     */
    public final Filter getFilter() {
        switch (mode) {
            case 0:
                return new SearchFilter(this, 5);
            case 1:
                return new SearchFilter(this, 10);
            default:
                return new SearchFilter(this,12);
        }
    }

    public HtmlWordAdapter(int mode) {
        this.mode = mode;
    }
}
