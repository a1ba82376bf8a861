/*
 * Closes the GrewordwebviewActivity it was built with when the bound view is clicked, by calling
 * finish on it.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.GrewordwebviewActivity;

public final class CloseWebviewListener implements View.OnClickListener {
    public final GrewordwebviewActivity activity;

    public CloseWebviewListener(GrewordwebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
