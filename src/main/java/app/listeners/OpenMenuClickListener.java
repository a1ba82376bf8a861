package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MenuActivity;
import com.talsara.wordsdaily.Activity.PreStatsActivity;

public final class OpenMenuClickListener implements View.OnClickListener {

    public final PreStatsActivity activity;

    public OpenMenuClickListener(PreStatsActivity prestatsActivity) {
        this.activity = prestatsActivity;
    }

    @Override
    public void onClick(View view) {
      PreStatsActivity prestatsActivity =this.activity;
        // With CLEAR_TOP, an existing MenuActivity in the task has the screens above it closed
        // instead of a second copy being stacked.
        Intent intent = new Intent (prestatsActivity, MenuActivity.class);
         intent.addFlags (Intent.FLAG_ACTIVITY_CLEAR_TOP);
         prestatsActivity.startActivity(intent);
    }
}
