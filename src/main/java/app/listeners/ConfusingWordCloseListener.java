/*
 * Click listener that finishes the ConfusingwordActivity handed to its constructor each time the
 * attached view is clicked.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.ConfusingwordActivity;

public final class ConfusingWordCloseListener implements View.OnClickListener {
    public final ConfusingwordActivity activity;

    public ConfusingWordCloseListener(ConfusingwordActivity confusingwordActivity) {
        this.activity = confusingwordActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
