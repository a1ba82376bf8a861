/*
 * Click handler that closes the phrases screen it holds by calling finish on it, whatever view was
 * clicked.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.PhrasesActivity;

public final class PhrasesCloseListener implements View.OnClickListener {
    public final PhrasesActivity activity;

    public PhrasesCloseListener(PhrasesActivity phrasesActivity) {
        this.activity = phrasesActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
