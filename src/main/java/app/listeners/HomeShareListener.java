/*
 * Click handler that shares the details activity's word and definition as plain text through the
 * system chooser, with a store link appended.
 */
package app.listeners;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.talsara.wordsdaily.Activity.HomeDetailsActivity;

public final class HomeShareListener implements View.OnClickListener {
    public final HomeDetailsActivity activity;

    public HomeShareListener(HomeDetailsActivity homeDetailsActivity) {
        this.activity = homeDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // Html.fromHtml followed by toString turns the paragraph tags into line breaks and strips
        // the markup, so the shared extra is plain text.
        intent.putExtra("android.intent.extra.TEXT", Html.fromHtml("Word: " + this.activity.word + "<p>Definition: " + this.activity.definition + "</p><p>Link Address: https://play.google.com/store/apps/details?id=com.talsara.wordsdaily</p>").toString());
        // resolveActivity returns null when no installed app handles ACTION_SEND for text/plain;
        // in that case only a toast is shown.
        if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
            this.activity.startActivity(Intent.createChooser(intent, "Share using"));
        } else {
            Toast.makeText(this.activity, "No app found on your phone which can perform this action", Toast.LENGTH_SHORT).show();
        }
    }
}
