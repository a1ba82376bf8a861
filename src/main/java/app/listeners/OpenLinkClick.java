/*
 * On click, sends an ACTION_VIEW intent built from the activity's url field, so the system picks
 * an app that can open that URI, such as a browser for web addresses.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talsara.wordsdaily.Activity.HomeDetailActivity;

// Opens the word's link.
public final class OpenLinkClick implements View.OnClickListener {
    public final HomeDetailActivity activity;

    public OpenLinkClick(HomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(activity.url));
        activity.startActivity(intent);
    }
}
