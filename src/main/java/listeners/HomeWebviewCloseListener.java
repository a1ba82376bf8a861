/*
 * The listener keeps the activity passed in and calls finish() on exactly that instance on every
 * click, whichever view was clicked.
 */
package listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.HomeWebviewActivity;

// Finishes HomeWebviewActivity when the toolbar's navigation icon is clicked.
public final class HomeWebviewCloseListener implements View.OnClickListener {
    public final HomeWebviewActivity activity;

    public HomeWebviewCloseListener(HomeWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
