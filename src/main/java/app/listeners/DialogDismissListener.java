/*
 * Click listener that only closes the RateAppDialog it was built with.
 */
package app.listeners;

import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final RateAppDialog dialog;

    public DialogDismissListener(RateAppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
