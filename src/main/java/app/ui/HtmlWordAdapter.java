package app.ui;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import app.util.AdapterHelpers;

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
     * Each element must match the class for viewType, because e() casts without checking.
     */
    public ArrayList items;
    public ArrayList filteredItems;

    public final int viewType;


    /**
     * The count is the size of items in every mode.
     */
    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * The id is the position, so ids move when items changes.
     */
    @Override
    public final long getItemId(int i) {
        switch (viewType) {
            case 0:
                return (long) i;
            case 1:
                return (long) i;
            default:
                return (long) i;
        }
    }


    /**
     * Each mode inflates its own layout, and the int argument is never read.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                View inflate = AdapterHelpers.inflate(viewGroup, 2131493062, viewGroup, false);
                TripleTextHolder holder2 = new TripleTextHolder(inflate);
                holder2.numberView = (TextView) inflate.findViewById(2131296980);
                holder2.wordView = (TextView) inflate.findViewById(2131296953);
                holder2.meaningView = (TextView) inflate.findViewById(2131296955);
                return holder2;
            case 1:
                View inflate2 = AdapterHelpers.inflate(viewGroup, 2131493067, viewGroup, false);
                PhraseCompactHolder holder3 = new PhraseCompactHolder(inflate2);
                holder3.textPrimary = (TextView) inflate2.findViewById(2131296976);
                holder3.textSecondary = (TextView) inflate2.findViewById(2131296954);
                holder3.textTertiary = (TextView) inflate2.findViewById(2131296959);
                return holder3;
            default:
                View inflate3 = AdapterHelpers.inflate(viewGroup, 2131493071, viewGroup, false);
                SingleTextHolder holder4 = new SingleTextHolder(inflate3);
                holder4.textView = (TextView) inflate3.findViewById(2131296982);
                return holder4;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        switch (viewType) {
            case 0:
                TripleTextHolder tripleTextHolder = (TripleTextHolder) viewHolder;
                ConfusingWord antonymsData = (ConfusingWord) this.items.get(i);
                // When b() returns -1 the row is left unbound.
                if (viewHolder.getAdapterPosition() != -1) {
                    tripleTextHolder.numberView.setText(antonymsData.title);
                    // Only details and example go through Html.fromHtml. The title is set as
                    // plain text, so any markup in it shows literally.
                    tripleTextHolder.wordView.setText(Html.fromHtml(antonymsData.details, 0x3f));
                    tripleTextHolder.meaningView.setText(Html.fromHtml(antonymsData.example, 0x3f));
                    return;
                }
                return;
            case 1:
                PhraseCompactHolder tripleTextHolder2 = (PhraseCompactHolder) viewHolder;
                MispronouncedWord detailsData = (MispronouncedWord) this.items.get(i);
                if (viewHolder.getAdapterPosition() != -1) {
                    // All three MispronouncedWord fields are set as plain strings, with no HTML parsing.
                    tripleTextHolder2.textPrimary.setText(detailsData.word);
                    tripleTextHolder2.textSecondary.setText(detailsData.say);
                    tripleTextHolder2.textTertiary.setText(detailsData.dontSay);
                    return;
                }
                return;
            default:
                SingleTextHolder singleTextHolder = (SingleTextHolder) viewHolder;
                WayToSay facts = (WayToSay) this.items.get(i);
                if (viewHolder.getAdapterPosition() != -1) {
                    singleTextHolder.textView.setText(facts.word);
                    return;
                }
                return;
        }
    }


    /**
     * Returns 1 for a non-null item and 0 for null in every mode.
     */
    @Override
    public final int getItemViewType(int i) {
        switch (viewType) {
            case 0:
                return this.items.get(i) != null ? 1 : 0;
            case 1:
                return this.items.get(i) != null ? 1 : 0;
            default:
                return this.items.get(i) != null ? 1 : 0;
        }
    }


    /**
     * These filter codes are 5, 10 and 12, which differ from the 0 to 4 and 8 that
     * MultiTypeWordAdapter passes to the same SearchFilter class.
     */
    public final Filter getFilter() {
        switch (viewType) {
            case 0:
                return new SearchFilter(this, 5);
            case 1:
                return new SearchFilter(this, 10);
            default:
                return new SearchFilter(this,12);
        }
    }

    /**
     * items is left null here and must be assigned before the adapter is queried.
     */
    public HtmlWordAdapter(int i) {
        this.viewType = i;
    }
}
