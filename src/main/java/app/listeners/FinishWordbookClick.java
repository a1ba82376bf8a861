/*
 * On click, finishes the WordbookActivity passed at construction, removing it from the back stack
 * so the screen beneath shows again.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.WordbookActivity;

// Closes the wordbook list.
public final class FinishWordbookClick implements View.OnClickListener {
    public final WordbookActivity activity;

    public FinishWordbookClick(WordbookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
