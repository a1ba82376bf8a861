/*
 * Main page click listener that opens CommonverbsActivity on every click and keeps the main page
 * beneath it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.CommonverbsActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

// =====================================================================================
// Click listener: open CommonverbsActivity.
// =====================================================================================
public final class MainPageToCommonverbsListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageToCommonverbsListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CommonverbsActivity.class);
        // reference_id is stored as the String "8"; the receiver must read it as a string, not as
        // an int.
        intent.putExtra("reference_id", "8");
        activity.startActivity(intent);
    }
}
