package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.BlogWebviewActivity;

/**
 * Finishes its BlogWebviewActivity when the toolbar's navigation icon is clicked.
 */
public final class BlogWebviewCloseListener implements View.OnClickListener {
    public final BlogWebviewActivity activity;

    public BlogWebviewCloseListener(BlogWebviewActivity blogWebviewActivity) {
        this.activity = blogWebviewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
