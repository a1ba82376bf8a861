/*
 * Click handler that closes the wordbook details screen it holds by calling finish on it, whatever
 * view was clicked.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.Wordbook_DetailsActivity;

public final class WordbookCloseListener implements View.OnClickListener {
    public final Wordbook_DetailsActivity activity;

    public WordbookCloseListener(Wordbook_DetailsActivity wordbook_DetailsActivity) {
        this.activity = wordbook_DetailsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
