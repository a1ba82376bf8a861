package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.AboutUsActivity;
import com.talsara.wordsdaily.Activity.BloglistActivity;

/**
 * Opens BloglistActivity on top of the about screen without finishing it, so Back returns here.
 */
public final class AboutBlogClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutBlogClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onClick(View view) {
        AboutUsActivity aboutUsActivity = this.activity;
        aboutUsActivity.startActivity(new Intent(aboutUsActivity, BloglistActivity.class));
    }
}
