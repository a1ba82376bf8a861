/*
 * Click handler that closes the about screen it holds by calling finish on it, whatever view was
 * clicked.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.AboutUsActivity;

public final class AboutCloseListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutCloseListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
