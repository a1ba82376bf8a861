/*
 * Click handler that closes the mispronounced-word screen it holds by calling finish on it,
 * whatever view was clicked.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.MisprowordActivity;

public final class MisproCloseListener implements View.OnClickListener {
    public final MisprowordActivity activity;

    public MisproCloseListener(MisprowordActivity misprowordActivity) {
        this.activity = misprowordActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
