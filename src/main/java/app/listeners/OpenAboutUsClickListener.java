/*
 * Opens AboutUsActivity from MainPageActivity on click; with no flags the new screen is pushed on
 * top, so Back returns to the main page.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.AboutUsActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

public final class OpenAboutUsClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public OpenAboutUsClickListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
    }
}
