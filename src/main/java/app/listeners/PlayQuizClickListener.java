/*
 * Opens PlayQuizActivity when the bound view is clicked, starting it with an explicit Intent built
 * on the MainPageActivity this listener holds.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.PlayQuizActivity;

public final class PlayQuizClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public PlayQuizClickListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PlayQuizActivity.class));
    }
}
