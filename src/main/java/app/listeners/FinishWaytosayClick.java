/*
 * On click, finishes the WaytosayActivity passed at construction, removing it from the back stack
 * so the screen beneath shows again.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.WaytosayActivity;

// Closes the "ways to say" list.
public final class FinishWaytosayClick implements View.OnClickListener {
    public final WaytosayActivity activity;

    public FinishWaytosayClick(WaytosayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
