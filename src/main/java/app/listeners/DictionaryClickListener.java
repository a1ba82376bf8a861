/*
 * Opens dictonaryActivity when the bound view is clicked, starting it with an explicit Intent
 * built on the HomeActivity this listener holds.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.Activity.dictonaryActivity;

public final class DictionaryClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public DictionaryClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, dictonaryActivity.class));
    }
}
