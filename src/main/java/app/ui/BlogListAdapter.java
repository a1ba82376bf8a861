package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talsara.wordsdaily.Activity.BloglistActivity;
import com.talsara.wordsdaily.R;

import java.util.ArrayList;

import model.BlogItem;
import androidx.recyclerview.widget.RecyclerView;

public final class BlogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public BloglistActivity activity;
    public ArrayList items;
    /**
     * loading, lastVisible and threshold are written by LoadMoreScrollListener while the list
     * scrolls.
     */
    public boolean loading;
    public int lastVisible;
    public int threshold;


    @Override
    public final int getItemCount() {
        // A null list counts as zero items.
        ArrayList arrayList = this.items;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    // A null entry stands for the loading row
    @Override
    public final int getItemViewType(int i) {
        if (this.items.get(i) == null) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof WordViewHolder) {
            BlogItem item = (BlogItem) this.items.get(i);
            WordViewHolder holder = (WordViewHolder) viewHolder;
            holder.wordText.setText(item.title);
            holder.meaningText.setText(item.description);
            // Card colors cycle every five rows, so cardBgColor needs at least five entries; row 7
            // uses color index 2.
            int[] colorArray = this.activity.getResources().getIntArray(R.array.cardBgColor);
            holder.cardView.setCardBackgroundColor(colorArray[i % 5]);
            return;
        }
        // Loading rows only need their progress bar set to indeterminate.
        if (viewHolder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
            return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 is a content row and type 1 the loading row, matching c; any other type yields
        // null.
        if (i == 0) {
            View inflate = LayoutInflater.from(this.activity).inflate(R.layout.blog_layout, viewGroup, false);
            WordViewHolder holder = new WordViewHolder(inflate);
            holder.wordText = (TextView) inflate.findViewById(R.id.titleBloglist);
            holder.meaningText = (TextView) inflate.findViewById(R.id.subTitleBloglist);
            holder.cardView = (CardView) inflate.findViewById(R.id.bloglayout_card);
            return holder;
        }
        if (i != 1) {
            return null;
        }
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_loading, viewGroup, false);
        ProgressViewHolder holder = new ProgressViewHolder(inflate);
        holder.progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        return holder;
    }
}
