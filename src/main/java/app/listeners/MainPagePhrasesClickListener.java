/*
 * Launches PhrasesActivity from the main page with an explicit intent and no extras, keeping the
 * main page open beneath it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.PhrasesActivity;

public final class MainPagePhrasesClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPagePhrasesClickListener(MainPageActivity mainPageActivity) {
        this.activity = mainPageActivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PhrasesActivity.class));
    }
}
