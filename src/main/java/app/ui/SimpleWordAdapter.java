package app.ui;

import android.view.ViewGroup;

import app.util.AdapterHelpers;

import java.util.ArrayList;

import model.CommonMistake;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Adapter with a single layout for CommonMistake rows.
 */
public final class SimpleWordAdapter extends RecyclerView.Adapter<ViewHolder> {

    public ArrayList items;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }


    @Override
    public final int getItemViewType(int i) {
        // Returns 1 for a non-null item, otherwise 0.
        return this.items.get(i) != null ? 1 : 0;
    }




    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ListItemHolder(this, AdapterHelpers.inflate(viewGroup, 2131493049, viewGroup, false));
    }

    /**
     * Binds by the holder's own b() position rather than i, and skips the row when that is -1.
     */
    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        ListItemHolder holder = (ListItemHolder) viewHolder;
        int position = holder.getAdapterPosition();
        if (position != -1) {
            holder.textView.setText(((CommonMistake) this.items.get(position)).word);
        }
    }
}
