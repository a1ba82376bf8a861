/*
 * Click listener that starts HomeActivity from MainPageActivity with a plain intent: no extras, no
 * flags, and the main page stays open underneath.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

public final class MainPageToHomeListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageToHomeListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }
}
