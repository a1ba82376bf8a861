/*
 * Main page click listener that opens GredefinitionActivity on each click; the main page stays
 * open below it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.GredefinitionActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

// =====================================================================================
// Click listener: open GredefinitionActivity.
// =====================================================================================
public final class MainPageToGredefinitionListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageToGredefinitionListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, GredefinitionActivity.class);
        // reference_id is passed as the String "7", and the target activity has to read it as a
        // string.
        intent.putExtra("reference_id", "7");
        activity.startActivity(intent);
    }
}
