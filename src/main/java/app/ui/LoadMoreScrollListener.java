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
    public final void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        adapter.totalItemCount = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // This only raises loading and never clears it. E.g. with lastVisible 10 and threshold 5,
        // any totalItemCount of 15 or less sets it while it is false.
        if (!adapter.loading && adapter.totalItemCount <= lastVisible + adapter.threshold) {
            adapter.loading = true;
        }
    }
}
