/*
 * Hint button listener: it plays the reveal sound when GameActivity's static sound flag is on,
 * then asks the activity to show its scrambled letters. The player releases itself once the clip
 * finishes.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.talsara.wordsdaily.Activity.GameActivity;
import com.talsara.wordsdaily.R;

public final class GameHintSoundListener implements View.OnClickListener {
    public final GameActivity activity;

    public GameHintSoundListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (GameActivity.soundEnabled) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.reveal);
            mediaPlayer.setOnCompletionListener(new MediaPlayerReleaseListener());
            mediaPlayer.start();
        }
        activity.showScrambledLetters();
    }
}
