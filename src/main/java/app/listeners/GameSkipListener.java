/*
 * Skip button listener: it plays the skip sound if sound is enabled, then advances GameActivity to
 * the next word from its static word list. The flag passed is true, the same call a correct submit
 * makes.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.talsara.wordsdaily.Activity.GameActivity;
import com.talsara.wordsdaily.R;

public final class GameSkipListener implements View.OnClickListener {
    public final GameActivity activity;

    public GameSkipListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (GameActivity.soundEnabled) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.skip);
            mediaPlayer.setOnCompletionListener(new MediaPlayerReleaseListener());
            mediaPlayer.start();
        }
        activity.nextQuestion(GameActivity.wordList, Boolean.TRUE);
    }
}
