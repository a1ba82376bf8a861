/*
 * Feeds a RecyclerView of blog cards in which items holds BlogItem entries and each null entry is
 * drawn as a loading row instead. getItemViewType maps every entry to type 0 or 1,
 * onCreateViewHolder builds the holder class for that type, and onBindViewHolder fills the holder
 * according to its class. The loading fields are shared with LoadMoreScrollListener, which updates
 * them while the list scrolls.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talsara.wordsdaily.Activity.BloglistActivity;
import com.talsara.wordsdaily.R;

import java.util.ArrayList;

import model.BlogItem;
import androidx.recyclerview.widget.RecyclerView;

public final class BlogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * activity supplies both the inflater context and the card color resources, so it must be set
     * before any row is created or bound.
     */
    public BloglistActivity activity;
    public ArrayList items;
    /**
     * loading, totalItemCount and threshold are written by LoadMoreScrollListener while the list
     * scrolls.
     */
    public boolean loading;
    public int totalItemCount;
    public int threshold;


    @Override
    public final int getItemCount() {
        ArrayList rows = this.items;
        // A null list counts as empty, so getItemViewType is never asked about it.
        if (rows == null) {
            return 0;
        }
        return rows.size();
    }

    // A null entry stands for the loading row
    @Override
    public final int getItemViewType(int position) {
        if (this.items.get(position) == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BlogViewHolder) {
            // Every non-null entry must be a BlogItem, or this cast throws ClassCastException.
            BlogItem item = (BlogItem) this.items.get(position);
            BlogViewHolder holder = (BlogViewHolder) viewHolder;
            holder.titleText.setText(item.title);
            holder.subtitleText.setText(item.description);
            int[] colorArray = this.activity.getResources().getIntArray(R.array.cardBgColor);
            // Cards cycle through the first five colors of cardBgColor, which must hold at least
            // five entries; position 7, for example, gives index 7 % 5 = 2.
            holder.cardView.setCardBackgroundColor(colorArray[position % 5]);
            return;
        }
        if (viewHolder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a content row and type 1 the loading row, matching getItemViewType; any other type yields
        // null.
        if (viewType == 0) {
            View row = LayoutInflater.from(this.activity).inflate(R.layout.blog_layout, parent, false);
            BlogViewHolder holder = new BlogViewHolder(row);
            holder.titleText = row.findViewById(R.id.titleBloglist);
            holder.subtitleText = row.findViewById(R.id.subTitleBloglist);
            holder.cardView = row.findViewById(R.id.bloglayout_card);
            return holder;
        }
        if (viewType != 1) {
            return null;
        }
        View row = LayoutInflater.from(this.activity).inflate(R.layout.item_loading, parent, false);
        ProgressViewHolder holder = new ProgressViewHolder(row);
        holder.progressBar = row.findViewById(R.id.progressBar);
        return holder;
    }
}
