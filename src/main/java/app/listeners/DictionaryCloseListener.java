/*
 * Click handler that closes the dictionary screen it holds by calling finish on it, whatever view
 * was clicked.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.dictonaryActivity;

public final class DictionaryCloseListener implements View.OnClickListener {
    public final dictonaryActivity activity;

    public DictionaryCloseListener(dictonaryActivity dictonaryActivity) {
        this.activity = dictonaryActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
