/*
 * Main page click listener that starts CommonNounActivity on each click, leaving the main page
 * open underneath.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.CommonNounActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

// =====================================================================================
// Click listener: open CommonNounActivity.
// =====================================================================================
public final class MainPageToCommonNounListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageToCommonNounListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CommonNounActivity.class);
        // The extra is the String "9" rather than a number, so the target activity must read
        // reference_id as a string.
        intent.putExtra("reference_id", "9");
        activity.startActivity(intent);
    }
}
