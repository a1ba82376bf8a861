/*
 * Main page click listener that launches MisprowordActivity on each click and leaves the main page
 * on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.MisprowordActivity;

// =====================================================================================
// Click listener: open MisprowordActivity.
// =====================================================================================
public final class MainPageToMisprowordListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageToMisprowordListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MisprowordActivity.class);
        // The extra is the String "4"; the receiving activity must read reference_id with
        // getStringExtra.
        intent.putExtra("reference_id", "4");
        activity.startActivity(intent);
    }
}
