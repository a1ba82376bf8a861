/*
 * Opens MenuActivity from the PreStatsActivity it holds when its view is clicked, using an
 * explicit Intent. The stats screen is not finished here, so it stays open beneath the new one.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MenuActivity;
import com.talsara.wordsdaily.Activity.PreStatsActivity;

public final class PreStatsMenuListener implements View.OnClickListener {
    public final PreStatsActivity activity;

    public PreStatsMenuListener(PreStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MenuActivity.class));
    }
}
