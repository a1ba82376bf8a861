/*
 * Opens MenuActivity when the bound view is clicked, starting it with an explicit Intent built on
 * the MainPageActivity this listener holds.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.MenuActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MenuClickListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MenuActivity.class));
    }
}
