/*
 * Drop target for the letter tiles of GameActivity. On a drop, it hides the dragged tile, appends
 * the tile's text to the receiving TextView and plays a tap sound if sound is on. The dragged view
 * must be passed as the drag's local state when the drag starts, because it is read back from
 * there.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import com.talsara.wordsdaily.Activity.GameActivity;
import com.talsara.wordsdaily.R;

public final class GameDragListener implements View.OnDragListener {
    public final GameActivity activity;

    public GameDragListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        if (event.getAction() == DragEvent.ACTION_DROP) {
            View sourceView = (View) event.getLocalState();
            TextView target = (TextView) v;
            TextView source = (TextView) sourceView;
            // INVISIBLE rather than GONE keeps the hidden tile's space, so the other tiles do not
            // shift.
            sourceView.setVisibility(View.INVISIBLE);
            String newText = target.getText().toString() + source.getText().toString();
            target.setText(newText);
            if (GameActivity.soundEnabled) {
                MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.tap);
                mediaPlayer.setOnCompletionListener(new MediaPlayerReleaseListener());
                mediaPlayer.start();
            }
        }
        // Returning true for every action, ACTION_DRAG_STARTED included, keeps this view
        // registered to receive the later ACTION_DROP.
        return true;
    }
}
