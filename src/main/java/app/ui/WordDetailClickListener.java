/*
 * Holds an adapter and one item from construction and reads them only at click time, so the intent
 * carries the item's url, word and isAd as they are when tapped.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.Wordbook_DetailsActivity;
import com.talsara.wordsdaily.Activity.wordbookwebviewActivity;

import model.WordDetailItem;

/**
 * Opens the tapped wordbook word's page in wordbookwebviewActivity, with the word as the title.
 */
public final class WordDetailClickListener implements View.OnClickListener {
    public final MultiTypeListAdapter adapter;
    public final WordDetailItem item;

    public WordDetailClickListener(MultiTypeListAdapter adapter, WordDetailItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The host must be a Wordbook_DetailsActivity or this cast throws; that activity is both
        // the intent's context and the one that starts it.
        Wordbook_DetailsActivity activity = (Wordbook_DetailsActivity) this.adapter.host;
        Intent intent = new Intent(activity, wordbookwebviewActivity.class);
        intent.putExtra("url", this.item.url);
        intent.putExtra("contentdetailtitle", this.item.word);
        intent.putExtra("isAd", this.item.isAd);
        activity.startActivity(intent);
    }
}
