/*
 * Main page click listener that starts ConfusingwordActivity on each click, without finishing the
 * main page.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.ConfusingwordActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

// =====================================================================================
// Click listener: open ConfusingwordActivity.
// =====================================================================================
public final class MainPageToConfusingwordListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageToConfusingwordListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ConfusingwordActivity.class);
        // The reference_id extra is the String "5", so getStringExtra is needed on the receiving
        // side to read it.
        intent.putExtra("reference_id", "5");
        activity.startActivity(intent);
    }
}
