/*
 * Completion callback that resets and then releases the finished MediaPlayer, freeing its native
 * resources.
 */
package app.listeners;

import android.media.MediaPlayer;

public final class MediaPlayerReleaseListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.reset();
        mp.release();
    }
}
