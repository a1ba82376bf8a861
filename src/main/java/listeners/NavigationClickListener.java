/*
 * The clicked view is ignored: each click calls finish() on the Phrases_DetailsActivity given at
 * construction, and repeated clicks call it again on the same instance.
 */
package listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.Phrases_DetailsActivity;

// Finishes Phrases_DetailsActivity when the toolbar's navigation icon is clicked.
public final class NavigationClickListener implements View.OnClickListener {
    public final Phrases_DetailsActivity activity;

    public NavigationClickListener(Phrases_DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
