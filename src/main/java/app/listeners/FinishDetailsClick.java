/*
 * Holds the Waytosay_DetailsActivity it was created for, and on any click of the view it is set
 * on, calls finish() so the previous screen in the back stack returns.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.Waytosay_DetailsActivity;

// Closes the way-to-say details screen.
public final class FinishDetailsClick implements View.OnClickListener {
    public final Waytosay_DetailsActivity activity;

    public FinishDetailsClick(Waytosay_DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
