/*
 * Builds a plain-text share of the current word and its definition plus the app's store link. It
 * opens a chooser titled "Share using" when some app can take it, or shows a toast otherwise.
 */
package app.listeners;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.talsara.wordsdaily.Activity.HomeDetailActivity;

// Shares the word definition through any installed app that can handle text.
public final class ShareWordClick implements View.OnClickListener {
    public final HomeDetailActivity activity;

    public ShareWordClick(HomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        String linkAddress = "https://play.google.com/store/apps/details?id=com.talsara.wordsdaily";
        // Html.fromHtml turns the <p> tags into paragraph breaks and toString drops the markup, so
        // receivers get plain text.
        sendIntent.putExtra(Intent.EXTRA_TEXT,
                Html.fromHtml("Word: " + activity.word + "<p>Definition: " + activity.definition + "</p><p>Link Address: " + linkAddress + "</p>").toString());
        // Checking resolveActivity first means no chooser is launched when no app handles
        // text/plain.
        if (sendIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
        } else {
            Toast.makeText(activity, "No app found on your phone which can perform this action", Toast.LENGTH_SHORT).show();
        }
    }
}
