/*
 * On click, starts dictonaryActivity with the MainPageActivity given at construction as the
 * context; no extras are passed.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.dictonaryActivity;

// Navigates to the dictionary from the main page.
public final class OpenDictionaryClick implements View.OnClickListener {
    public final MainPageActivity activity;

    public OpenDictionaryClick(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, dictonaryActivity.class));
    }
}
