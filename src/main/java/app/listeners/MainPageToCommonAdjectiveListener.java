/*
 * Main page click listener that starts a new CommonAdjectiveActivity on every click. The main page
 * is not finished and stays below it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.CommonAdjectiveActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

// =====================================================================================
// Click listener: open CommonAdjectiveActivity.
// =====================================================================================
public final class MainPageToCommonAdjectiveListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageToCommonAdjectiveListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CommonAdjectiveActivity.class);
        // reference_id is passed as the String "10", not an int, so the receiving activity must
        // read it with getStringExtra to get it back.
        intent.putExtra("reference_id", "10");
        activity.startActivity(intent);
    }
}
