/*
 * Click handler that closes the home detail screen it holds by calling finish on it, whatever view
 * was clicked.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.HomeDetailActivity;

public final class HomeCloseListener implements View.OnClickListener {
    public final HomeDetailActivity activity;

    public HomeCloseListener(HomeDetailActivity homeDetailActivity) {
        this.activity = homeDetailActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
