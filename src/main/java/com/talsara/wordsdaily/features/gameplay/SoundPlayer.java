package com.talsara.wordsdaily.features.gameplay;

import android.content.Context;
import android.media.MediaPlayer;

import app.listeners.MediaPlayerReleaseListener;

import com.talsara.wordsdaily.R;

/**
 * The game screen's sounds: play(1) after a found word, play(2) after a miss. Each
 * sound gets its own player, released when it has played.
 */
public final class SoundPlayer {
    public static final int SOUND_CORRECT = 1;
    public static final int SOUND_WRONG = 2;

    public final Context context;

    public SoundPlayer(Context context) {
        this.context = context;
    }

    public void play(int sound) {
        int resId = sound == SOUND_CORRECT ? R.raw.correct : R.raw.wrong;
        MediaPlayer mediaPlayer = MediaPlayer.create(context, resId);
        // create() gives null when the sound cannot be prepared; the game goes on silently.
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new MediaPlayerReleaseListener());
            mediaPlayer.start();
        }
    }
}
