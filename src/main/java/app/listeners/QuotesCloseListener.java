/*
 * Click listener that calls finish() on its QuotesActivity on every tap, closing the quotes
 * screen.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.QuotesActivity;

public final class QuotesCloseListener implements View.OnClickListener {

    public final QuotesActivity activity;

    public QuotesCloseListener(QuotesActivity quotesActivity) {

        activity = quotesActivity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();

    }
}
