/*
 * Closes the TofeelvocabActivity it was built with when the bound view is clicked, by calling
 * finish on it.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.TofeelvocabActivity;

public final class CloseTofeelvocabListener implements View.OnClickListener {
    public final TofeelvocabActivity activity;

    public CloseTofeelvocabListener(TofeelvocabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
