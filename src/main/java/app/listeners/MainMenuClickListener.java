/*
 * Opens MainMenuActivity when the bound view is clicked, starting it with an explicit Intent built
 * on the MainPageActivity this listener holds.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.features.mainmenu.MainMenuActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainMenuClickListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainMenuActivity.class));
    }
}
