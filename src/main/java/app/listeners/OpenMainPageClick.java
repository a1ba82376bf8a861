/*
 * On click, starts MainPageActivity from the HomeActivity given at construction, with no extras,
 * leaving the home screen in the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

// Opens the main page from the home screen.
public final class OpenMainPageClick implements View.OnClickListener {
    public final HomeActivity activity;

    public OpenMainPageClick(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainPageActivity.class));
    }
}
