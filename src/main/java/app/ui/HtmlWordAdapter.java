package app.ui;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.internal.ads.yl;
import com.talsara.wordsdaily.R;

import java.util.ArrayList;

import model.Antonym;
import model.DetailData;
import model.Fact;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The mode is fixed at construction. Mode 0 shows Antonym rows with HTML text, mode 1 shows
 * DetailData rows, and any other value shows Fact rows.
 */
public final class HtmlWordAdapter extends RecyclerView.Adapter<ViewHolder> implements Filterable {

    /**
     * Each element must match the class for mode, because onBindViewHolder() casts without checking.
     */
    public ArrayList items;
    public ArrayList filteredItems;

    public final int mode;


    /**
     * The count is the size of items in every mode.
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
     * The id is the position, so ids move when items changes.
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
     * Each mode inflates its own layout, and the int argument is never read.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                View antonymRow = yl.j(parent, R.layout.row_antonym, parent, false);
                TripleTextHolder antonymHolder = new TripleTextHolder(antonymRow);
                antonymHolder.titleView = antonymRow.findViewById(R.id.html_text_number);
                antonymHolder.detailsView = antonymRow.findViewById(R.id.html_text_word);
                antonymHolder.exampleView = antonymRow.findViewById(R.id.row_text_tertiary);
                return antonymHolder;
            case 1:
                View detailRow = yl.j(parent, R.layout.row_detail_data, parent, false);
                MisproWordHolder detailHolder = new MisproWordHolder(detailRow);
                detailHolder.textPrimary = detailRow.findViewById(R.id.html_text_primary);
                detailHolder.textSecondary = detailRow.findViewById(R.id.html_text_secondary);
                detailHolder.textTertiary = detailRow.findViewById(R.id.row_text_primary);
                return detailHolder;
            default:
                View factRow = yl.j(parent, R.layout.row_fact, parent, false);
                SingleTextHolder factHolder = new SingleTextHolder(factRow);
                factHolder.textView = factRow.findViewById(R.id.html_text_single);
                return factHolder;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                TripleTextHolder antonymHolder = (TripleTextHolder) holder;
                Antonym antonym = (Antonym) this.items.get(position);
                // When getAdapterPosition() returns -1 the row is left unbound.
                if (holder.getAdapterPosition() != -1) {
                    antonymHolder.titleView.setText(antonym.title);
                    // Only details and example go through Html.fromHtml. The title is set as
                    // plain text, so any markup in it shows literally.
                    antonymHolder.detailsView.setText(Html.fromHtml(antonym.details, Html.FROM_HTML_MODE_COMPACT));
                    antonymHolder.exampleView.setText(Html.fromHtml(antonym.example, Html.FROM_HTML_MODE_COMPACT));
                    return;
                }
                return;
            case 1:
                MisproWordHolder detailHolder = (MisproWordHolder) holder;
                DetailData detail = (DetailData) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    // All three DetailData fields are set as plain strings, with no HTML parsing.
                    detailHolder.textPrimary.setText(detail.word);
                    detailHolder.textSecondary.setText(detail.say);
                    detailHolder.textTertiary.setText(detail.dontSay);
                    return;
                }
                return;
            default:
                SingleTextHolder factHolder = (SingleTextHolder) holder;
                Fact fact = (Fact) this.items.get(position);
                if (holder.getAdapterPosition() != -1) {
                    factHolder.textView.setText(fact.word);
                    return;
                }
                return;
        }
    }


    /**
     * Returns 1 for a non-null item and 0 for null in every mode.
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
     * These filter codes are 5, 10 and 12, which differ from the 0 to 4 and 8 that
     * MultiTypeWordAdapter passes to the same SearchFilter class.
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

    /**
     * items is left null here and must be assigned before the adapter is queried.
     */
    public HtmlWordAdapter(int mode) {
        this.mode = mode;
    }
}
