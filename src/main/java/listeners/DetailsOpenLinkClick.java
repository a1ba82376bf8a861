/*
 * A click builds an ACTION_VIEW intent on the activity's url field, read at click time, and starts
 * it from that activity, so the system picks which app handles the link.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talsara.wordsdaily.Activity.HomeDetailsActivity;

// Opens the word's link, as OpenLinkClick does on HomeDetailActivity.
public final class DetailsOpenLinkClick implements View.OnClickListener {
    public final HomeDetailsActivity activity;

    public DetailsOpenLinkClick(HomeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(activity.url));
        activity.startActivity(intent);
    }
}
