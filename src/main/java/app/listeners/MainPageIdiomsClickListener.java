/*
 * Launches IdiomsActivity from the main page with an explicit intent that carries no extras. The
 * main page is not finished.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.IdiomsActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

public final class MainPageIdiomsClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageIdiomsClickListener(MainPageActivity mainPageActivity) {
        this.activity = mainPageActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, IdiomsActivity.class));
    }
}
