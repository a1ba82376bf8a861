/*
 * Main page click listener that launches CommonWordlistActivity each time it is clicked, without
 * finishing the main page.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.CommonWordlistActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

// =====================================================================================
// Click listener: open CommonWordlistActivity.
// =====================================================================================
public final class MainPageToCommonWordlistListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageToCommonWordlistListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CommonWordlistActivity.class);
        // reference_id travels as the String "12"; reading it with getIntExtra would not return
        // this value.
        intent.putExtra("reference_id", "12");
        activity.startActivity(intent);
    }
}
