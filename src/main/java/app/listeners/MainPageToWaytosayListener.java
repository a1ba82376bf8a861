/*
 * Main page click listener that starts WaytosayActivity on every click, without finishing the main
 * page.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.WaytosayActivity;

// =====================================================================================
// Click listener: open WaytosayActivity.
// =====================================================================================
public final class MainPageToWaytosayListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageToWaytosayListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WaytosayActivity.class);
        // reference_id is sent as the String "6", not as an int, so it must be read as a string.
        intent.putExtra("reference_id", "6");
        activity.startActivity(intent);
    }
}
