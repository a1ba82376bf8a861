package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final BlogListAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public LoadMoreScrollListener(BlogListAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, int i, int i2) {
        LinearLayoutManager linearLayoutManager = layoutManager;
        adapter.lastVisible = linearLayoutManager.getItemCount();
        int firstVisible = linearLayoutManager.findLastVisibleItemPosition();
        BlogListAdapter adapter = this.adapter;
        // This only raises loading and never clears it. E.g. with firstVisible 10 and threshold 5,
        // any lastVisible of 15 or less sets it while it is false.
        if (!adapter.loading && adapter.lastVisible <= firstVisible + adapter.threshold) {
            adapter.loading = true;
        }
    }
}
