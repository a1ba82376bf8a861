/*
 * Takes the user from CommanmistakesActivity back to MainPageActivity when the view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.CommanmistakesActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

public final class ReturnToMainPageClickListener implements View.OnClickListener {
    public final CommanmistakesActivity activity;

    public ReturnToMainPageClickListener(CommanmistakesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MainPageActivity.class);
        // If a MainPageActivity is already in the task, CLEAR_TOP finishes the activities above it
        // and brings it to the front instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
