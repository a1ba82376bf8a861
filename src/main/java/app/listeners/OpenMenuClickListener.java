/*
 * Opens the menu screen from the stats screen on a click; the clicked view is not read.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MenuActivity;
import com.talsara.wordsdaily.Activity.PreStatsActivity;

public final class OpenMenuClickListener implements View.OnClickListener {

    public final PreStatsActivity activity;

    public OpenMenuClickListener(PreStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MenuActivity.class);
        // CLEAR_TOP brings an existing menu instance in the task forward and closes the activities
        // above it, this stats screen included, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
