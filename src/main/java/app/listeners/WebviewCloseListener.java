/*
 * Click handler that closes the wordbook web view screen it holds by calling finish on it,
 * whatever view was clicked.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.wordbookwebviewActivity;

public final class WebviewCloseListener implements View.OnClickListener {
    public final wordbookwebviewActivity activity;

    public WebviewCloseListener(wordbookwebviewActivity wordbookwebviewActivity) {
        this.activity = wordbookwebviewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
