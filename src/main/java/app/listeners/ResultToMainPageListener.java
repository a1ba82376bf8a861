/*
 * Returns from ResultActivity to MainPageActivity. CLEAR_TOP finishes any activities above an
 * existing main page instance, and finishing the result screen stops Back from returning to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.ResultActivity;

public final class ResultToMainPageListener implements View.OnClickListener {
    public final ResultActivity activity;

    public ResultToMainPageListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, MainPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        activity.startActivity(intent);
        activity.finish();
    }
}
