/*
 * RecyclerView adapter for CommonMistake words that uses a single row layout. onCreateViewHolder()
 * makes a ListItemHolder, which finds its own text view and sets its own click listener, and
 * onBindViewHolder() writes the item's word into that view. No constructor assigns items, so the
 * caller must set it before the list is shown.
 */
package app.ui;

import android.view.ViewGroup;

import app.util.AdapterHelpers;
import com.talsara.wordsdaily.R;

import java.util.ArrayList;

import model.CommonMistake;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Adapter with a single layout for CommonMistake rows.
 */
public final class SimpleWordAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Every element must be a CommonMistake, because binding casts each one.
     */
    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }


    @Override
    public final int getItemViewType(int position) {
        // onCreateViewHolder() never reads this 1 or 0, so null and non-null items get the same
        // row.
        return this.items.get(position) != null ? 1 : 0;
    }




    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListItemHolder(this, AdapterHelpers.inflate(parent, R.layout.row_simple_word, parent, false));
    }

    /**
     * Binds by the holder's own getAdapterPosition() result rather than position, and skips the row when that is -1.
     */
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        ListItemHolder holder = (ListItemHolder) viewHolder;
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition != -1) {
            // A null element passes the cast but throws when its word is read.
            holder.textView.setText(((CommonMistake) this.items.get(adapterPosition)).word);
        }
    }
}
