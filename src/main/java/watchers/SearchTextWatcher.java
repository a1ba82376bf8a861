package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.talsara.wordsdaily.Activity.dictonaryActivity;

import app.listeners.ListRequest;
import network.RequestQueueSingleton;

/**
 * Search box of the dictionary: each edit becomes the search query, the list starts again from
 * the first page and the words are requested anew (ListRequest 22 sends the query as vsearch).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final dictonaryActivity activity;
    public final int kind;

    public SearchTextWatcher(dictonaryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.searchQuery = s.toString();
        activity.page = 0;
        // The fetch callback appends its rows, so the old results are dropped first, and the
        // replies still pending for earlier text are cancelled so that they append nothing.
        RequestQueueSingleton.getInstance(activity).getRequestQueue().cancelAll(
                request -> request instanceof ListRequest && ((ListRequest) request).host == activity);
        activity.words.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadWords();
    }
}
