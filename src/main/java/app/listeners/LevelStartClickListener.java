package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.LevelActivity;

public final class LevelStartClickListener implements View.OnClickListener {
    public final LevelActivity activity;
    public final Intent intent;

    public LevelStartClickListener(LevelActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    /**
     * Selects beginner mode "0", leaving only the beginner button focusable. The same intent
     * object is reused, so each click overwrites its "mode" extra before starting the next screen.
     */
    @Override
    public void onClick(View view) {
        LevelActivity act = activity;
        act.mode = "0";
        act.beginnerButton.setFocusableInTouchMode(true);
        act.beginnerButton.setFocusable(true);
        act.intermediateButton.setFocusableInTouchMode(false);
        act.intermediateButton.setFocusable(false);
        act.advancedButton.setFocusableInTouchMode(false);
        act.advancedButton.setFocusable(false);
        String selectedMode = act.mode;
        Intent myintent = intent;
        myintent.putExtra("mode", selectedMode);
        act.startActivity(myintent);
        act.overridePendingTransition(2130772001, 2130772003);
    }
}
