/*
 * Closes the blog list screen when the bound view is tapped, by calling finish() on the activity
 * given to the constructor; the clicked view is not read.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.BloglistActivity;

public final class BloglistFinishClickListener implements View.OnClickListener {

    public final BloglistActivity activity;

    public BloglistFinishClickListener(BloglistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
