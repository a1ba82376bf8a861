/*
 * Dialog that, when one of its views is clicked, opens this app's own store listing and then
 * closes itself. activity must be assigned before any click, because onClick reads it and the
 * constructor leaves it null.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;

public final class RateAppDialog extends Dialog implements View.OnClickListener {
    public MainPageActivity activity;

    @Override
    public void onClick(View v) {


        Uri uri = Uri
                .parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it as a task of its own.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No store app installed: open the store page in a browser instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        dismiss();
    }

    public RateAppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
