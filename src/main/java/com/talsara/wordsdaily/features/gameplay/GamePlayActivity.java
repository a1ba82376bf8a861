package com.talsara.wordsdaily.features.gameplay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.listeners.DialogActionListener;
import app.listeners.ExitDialogListener;
import app.wordsearch.GameViewModel;
import app.wordsearch.GridModel;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.talsara.wordsdaily.R;
import com.talsara.wordsdaily.WordSearchApp;
import com.talsara.wordsdaily.custom.LetterBoard;
import com.talsara.wordsdaily.custom.layout.FlowLayout;

import factory.ViewModelFactory;

import settings.PrefKeys;

/**
 * Plays one word-search round of ROW x COL letters: generates and shows the board, follows
 * selections (TextSelectionListener), the time and the found words (GamePlayObserver), and opens
 * GameOverActivity once every word is found.
 */
public class GamePlayActivity extends AppCompatActivity {
    public static final String EXTRA_ROW_COUNT = "com.talsara.wordsdaily.features.gameplay.GamePlayActivity.ROW";
    public static final String EXTRA_COL_COUNT = "com.talsara.wordsdaily.features.gameplay.GamePlayActivity.COL";
    public static final int DEFAULT_SIZE = 10;

    /**
     * Read by the observers and listeners of this screen, which do nothing with it.
     */
    public static int ID;

    TextView mTextDuration;
    LetterBoard mLetterBoard;
    FlowLayout mFlowLayout;
    View mTextSelLayout;
    TextView mTextSelection;
    TextView mAnsweredTextCount;
    TextView mWordsCount;
    TextView mFinishedText;
    View mLoading;
    TextView mLoadingText;
    View mContentLayout;
    AdView mAdView;
    int mGrayColor;

    public GameViewModel viewModel;
    /**
     * The preferences, read under both names.
     */
    public PrefKeys prefs;
    public PrefKeys preferences;
    public GridModel gridModel;
    public SoundPlayer soundPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_play);
        // Fills the view fields through GamePlayActivity_ViewBinding.
        ButterKnife.bind(this);
        WordSearchApp app = (WordSearchApp) getApplication();
        prefs = (PrefKeys) app.component.preferencesProvider.get();
        preferences = prefs;
        soundPlayer = new SoundPlayer(this);
        viewModel = new ViewModelProvider(this, (ViewModelFactory) app.component.viewModelFactoryProvider.get()).get(GameViewModel.class);
        viewModel.durationLive.observe(this, new GamePlayObserver(this, 0));
        viewModel.gameStateLive.observe(this, new GamePlayObserver(this, 1));
        viewModel.answerResultLive.observe(this, new GamePlayObserver(this, 2));
        mLetterBoard.setSelectionListener(new TextSelectionListener(this));
        mAdView.loadAd(new AdRequest.Builder().build());
        // A model kept across a configuration change already has its round; the observers above
        // get its state again.
        if (viewModel.currentState == null) {
            int rowCount = getIntent().getIntExtra(EXTRA_ROW_COUNT, DEFAULT_SIZE);
            int colCount = getIntent().getIntExtra(EXTRA_COL_COUNT, DEFAULT_SIZE);
            viewModel.startNewRound(rowCount, colCount);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.resumeTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        viewModel.pauseTimer();
    }

    /**
     * With show set, hides the game and shows the loading view with message; otherwise the
     * reverse.
     */
    public void showProgress(String message, boolean show) {
        if (show) {
            mLoadingText.setText(message);
            mLoading.setVisibility(View.VISIBLE);
            mContentLayout.setVisibility(View.GONE);
        } else {
            mLoading.setVisibility(View.GONE);
            mContentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Confirm Exit..!!!");
        dialogBuilder.setMessage("Are you sure, You want to exit?");
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton(android.R.string.yes, new ExitDialogListener(this, 19));
        dialogBuilder.setNegativeButton("No", new DialogActionListener(4));
        dialogBuilder.create().show();
    }

    /**
     * Gives the exit dialog's listener the parent's back handling, which onBackPressed above
     * replaces with the dialog.
     */
    public static void performBackPressed(GamePlayActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
