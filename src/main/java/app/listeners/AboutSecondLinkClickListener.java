package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talsara.wordsdaily.Activity.AboutUsActivity;

/**
 * Opens PAGE_URL, the app's store page, in a browser when the about screen's link_two is clicked,
 * without finishing the about screen.
 */
public final class AboutSecondLinkClickListener implements View.OnClickListener {
    public static final String PAGE_URL = "https://play.google.com/store/apps/details?id=com.talsara.wordsdaily";
    public final AboutUsActivity activity;

    public AboutSecondLinkClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(PAGE_URL));
        activity.startActivity(intent);
    }
}
