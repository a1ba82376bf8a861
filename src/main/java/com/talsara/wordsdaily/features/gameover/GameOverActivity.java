/*
 * Shows a finished round's duration and its answered-to-total word count, reads a stored counter
 * from this activity's private preferences, and starts loading an interstitial whose load result
 * goes to an ActivityAdCallback holding this activity.
 */
package com.talsara.wordsdaily.features.gameover;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActivityAdCallback;
import app.model.BoardState;
import app.repository.RoundStore;
import app.util.DurationFormat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talsara.wordsdaily.R;
import com.talsara.wordsdaily.WordSearchApp;

/**
 * The result of a finished word-search round, read from the saved round whose id comes with the
 * intent: its time and words found. An interstitial is shown every third time
 * (ActivityAdCallback, TaskRunnable 25).
 */
public class GameOverActivity extends AppCompatActivity {
    public static final String EXTRA_GAME_ROUND_ID = "com.talsara.wordsdaily.features.gameover.GameOverActivity";

    public int counter;
    public InterstitialAd interstitialAd;
    public SharedPreferences.Editor editor;
    public BoardState round;

    public TextView durationText;
    public TextView wordsText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);
        durationText = (TextView) findViewById(R.id.game_over_duration);
        wordsText = (TextView) findViewById(R.id.game_over_words);

        // Without the extra the id is -1; whenever no round is found, both texts keep what the
        // layout set.
        int gameId = getIntent().getIntExtra(EXTRA_GAME_ROUND_ID, -1);
        RoundStore roundStore = (RoundStore) ((WordSearchApp) getApplication()).component.roundStoreProvider.get();
        round = roundStore.getRound(gameId);
        if (round != null) {
            durationText.setText(DurationFormat.format(round.duration));
            // Answered words over all the round's words, for example "7 / 10".
            wordsText.setText(round.getAnsweredCount() + " / " + round.usedWords.size());
        }

        // Mode 0 is MODE_PRIVATE; these preferences belong to this activity alone.
        SharedPreferences preferences = getPreferences(0);
        // The editor is only held in a field; nothing is written here.
        editor = preferences.edit();
        // Defaults to 1 when no counter has been stored yet.
        counter = preferences.getInt("counter", 1);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.ad_unit_id_interstitial), adRequest, new ActivityAdCallback(this, 21));
    }
}
