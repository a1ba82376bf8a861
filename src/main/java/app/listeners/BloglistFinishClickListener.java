package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.BloglistActivity;

public final class BloglistFinishClickListener implements View.OnClickListener {

    public final BloglistActivity activity;

    public BloglistFinishClickListener(BloglistActivity bloglistActivity) {
        this.activity = bloglistActivity;
    }

    @Override
    public void onClick(View v) {
      BloglistActivity bloglistActivity = this.activity;
      // Closes the blog list so the previous screen in the back stack shows again.
      bloglistActivity.finish();
    }
}
