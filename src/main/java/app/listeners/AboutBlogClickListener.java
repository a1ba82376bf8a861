/*
 * Click handler for the about screen that opens the blog list screen, using an explicit Intent
 * built from the about activity it was given.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.AboutUsActivity;
import com.talsara.wordsdaily.Activity.BloglistActivity;

public final class AboutBlogClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutBlogClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, BloglistActivity.class));
    }
}
