/*
 * Builds the app's home screen. onCreate inflates activity_main, loads two banner ads from one
 * AdRequest, and reads the stored "key" preference into savedKey. It also starts a single-thread
 * scheduler that runs AdRefreshTask every 10 minutes. When a network is available it queues two
 * MainPageRequest objects, one per URL field, on the shared RequestQueueSingleton; otherwise it
 * shows a no-internet dialog that cannot be cancelled. Each layout and button then gets its own
 * listener built with this activity. onBackPressed needs two presses before finishAffinity runs,
 * and onDestroy shuts down the scheduler that onCreate started.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.listeners.MainPageIdiomsClickListener;
import app.listeners.MainPagePhrasesClickListener;
import app.listeners.MainPageQuotesClickListener;
import app.listeners.MainPageQuoteCategoryClickListener;
import app.listeners.MainPageIdiomDetailClickListener;
import app.listeners.MainPageGreWordsClickListener;
import app.listeners.MainPageIeltsWordsClickListener;
import app.listeners.MainPageToFeelVocabClickListener;
import app.listeners.MainPageToGredefinitionListener;
import app.listeners.MainPageToCommonverbsListener;
import app.listeners.MainPageToCommonNounListener;
import app.listeners.MainPageToCommonAdjectiveListener;
import app.listeners.MainPageToCommonWordsListener;
import app.listeners.DialogDismissListener;
import app.listeners.MainPageToCommonWordlistListener;
import app.listeners.RateAppDialog;
import app.listeners.MainPageToMisprowordListener;
import app.listeners.MainPageToConfusingwordListener;
import app.listeners.MainPageToWaytosayListener;
import app.listeners.MainPageResponseHandler;
import app.listeners.MainPageRequest;
import app.listeners.MainPageToHomeListener;
import app.listeners.MainMenuClickListener;
import app.listeners.FillWordsClickListener;
import app.listeners.MenuClickListener;
import app.listeners.PlayQuizClickListener;
import app.listeners.OpenDictionaryClick;
import com.google.android.gms.ads.AdRequest;
import app.listeners.NoOpCallback;
import app.listeners.ExitDialogListener;
import app.listeners.DelayedActionRunnable;
import app.listeners.OpenBloglistClickListener;
import app.listeners.OpenWordbookClickListener;
import app.listeners.OpenAboutUsClickListener;

import androidx.appcompat.app.AlertDialog;

import app.handlers.ActivityEventHandler;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import util.NetworkUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import network.RequestQueueSingleton;

import tasks.AdRefreshTask;

import androidx.appcompat.app.AppCompatActivity;


import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MainPageActivity extends AppCompatActivity {
    /**
     * Endpoint for the day's quote; this URL and idiomUrl are the only two requests onCreate
     * sends, and both are queued back to back before onCreate returns.
     */
    public final String quoteUrl = "https://www.lexicon-service.example/wordup_ws/quotes/getTodayQuote";
    public final String idiomUrl = "https://www.lexicon-service.example/wordup_ws/idiom/getIdiomOfTheDay";
    public ProgressBar progressBar;

    public TextView quoteText, idiomText, wordText;
    public Button levelButton, levelButtonTwo, levelButtonThree, practiceButton, reviewButton, shuffleButton, speakButton, copyButton, shareButton, saveButton, likeButton, nextButton;
    public LinearLayout quoteLayout, idiomLayout, phraseLayout, mispronounceLayout, learnLayout, topicsLayout, gamesLayout, quizLayout, dictionaryLayout, favoritesLayout, settingsLayout, shareLayout, rateLayout, quotesLayout;
    public AdView topAdView, bottomAdView;
    /**
     * Refreshes the ads every 10 minutes; shut down with the screen in onDestroy.
     */
    public ScheduledExecutorService scheduler;

    /**
     * Value of the "key" entry in the "pref" preferences file, or an empty string when that entry
     * is absent; it is read once, in onCreate.
     */
    public String savedKey;
    /**
     * Static, so these values belong to the class rather than to one screen instance and survive a
     * recreated activity for as long as the process lives.
     */
    public static String quoteCache, phraseCache, idiomUrlCache, wordCache, dateCache;
    /**
     * Starts at 1 and onBackPressed exits only when it equals 2. For example, the first press
     * finds 1, raises it to 2 and shows the toast; the second press finds 2 and calls
     * finishAffinity.
     */
    public int backPressCount = 1;

    @Override
    public final void onBackPressed() {
        if (backPressCount == 2) {
            finishAffinity();
        } else {
            backPressCount = backPressCount + 1;
            Toast.makeText(this, "Please press Back again to exit", Toast.LENGTH_SHORT).show();
        }

        // Runs on every press, whether or not the activity is exiting: a DelayedActionRunnable
        // built with this activity and the code 3 is posted to the main thread's Handler and runs
        // 2000 ms later.
        new Handler().postDelayed(new DelayedActionRunnable(this, 3), 2000);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        progressBar = (ProgressBar) findViewById(R.id.loadingMainpage);

        // The spinner is shown before ads and requests start; both network branches below set it
        // visible again, and nothing in onCreate hides it.
        progressBar.setVisibility(View.VISIBLE);

        // Initialization is requested before any loadAd call; NoOpCallback receives the
        // initialization-complete callback.
        MobileAds.initialize(this, new NoOpCallback());
        topAdView = new AdView(this);
        bottomAdView = new AdView(this);
        // loadAd targets the two banners declared in activity_main, found by the ids adView and
        // adViewBottom.
        topAdView = (AdView) findViewById(R.id.adView);
        bottomAdView = (AdView) findViewById(R.id.adViewBottom);
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();
        // Both banners load from the same AdRequest instance.
        topAdView.loadAd(adRequest);
        bottomAdView.loadAd(adRequest);
        // The same "pref" file and "key" entry are read by MisprowordActivity and PhrasesActivity
        // into their own savedKey fields; MODE_PRIVATE limits the file to this app.
        SharedPreferences sp = getSharedPreferences("pref", MODE_PRIVATE);
        savedKey = sp.getString("key", "");
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first run comes 10 minutes after onCreate and then one every 10 minutes. The task
        // receives this activity, the same AdRequest used for the first loads, the code 16 and
        // false. Runs of a fixed-rate task never overlap, so a slow run only delays the next one.
        scheduler.scheduleAtFixedRate(new AdRefreshTask(this, adRequest, 16, false), 10, 10, TimeUnit.MINUTES);


        quoteLayout = (LinearLayout) findViewById(R.id.quotes_layout);
        idiomLayout = (LinearLayout) findViewById(R.id.idiom_layout);
        phraseLayout = (LinearLayout) findViewById(R.id.phraselayout);
        quoteText = (TextView) findViewById(R.id.quoteText);
        idiomText = (TextView) findViewById(R.id.idiomText);
        wordText = (TextView) findViewById(R.id.todayWord);
        mispronounceLayout = (LinearLayout) findViewById(R.id.mispro_layout);

        topicsLayout = (LinearLayout) findViewById(R.id.topics_layout);
        gamesLayout = (LinearLayout) findViewById(R.id.game_layout);
        quizLayout = (LinearLayout) findViewById(R.id.quiz_layout);
        dictionaryLayout = (LinearLayout) findViewById(R.id.dictionary_layout);
        favoritesLayout = (LinearLayout) findViewById(R.id.favorites_layout);
        settingsLayout = (LinearLayout) findViewById(R.id.settings_layout);
        shareLayout = (LinearLayout) findViewById(R.id.share_layout);
        rateLayout = (LinearLayout) findViewById(R.id.rate_layout);
        quotesLayout = (LinearLayout) findViewById(R.id.quotes_layout_two);
        learnLayout = (LinearLayout) findViewById(R.id.positive_layout);

        levelButton = (Button) findViewById(R.id.levelButton1);
        levelButtonTwo = (Button) findViewById(R.id.levelButton2);
        levelButtonThree = (Button) findViewById(R.id.levelButton3);

        practiceButton = (Button) findViewById(R.id.practice_words_button);
        reviewButton = (Button) findViewById(R.id.review_button);
        shuffleButton = (Button) findViewById(R.id.shuffle_layout);

        speakButton = (Button) findViewById(R.id.speakButton);
        copyButton = (Button) findViewById(R.id.copyButton);
        shareButton = (Button) findViewById(R.id.shareButton);
        likeButton = (Button) findViewById(R.id.likeButton);
        saveButton = (Button) findViewById(R.id.saveButton);
        nextButton = (Button) findViewById(R.id.nextButton);

        // Each request gets its own MainPageResponseHandler bound to this activity, but in a
        // different constructor slot. The quote request takes it third, followed by an
        // ActivityEventHandler with code 21. The idiom request takes it fourth, after a
        // CallbackDispatcher with code 20.
        if (NetworkUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            MainPageResponseHandler quoteHandler = new MainPageResponseHandler(this);
            MainPageRequest quoteRequest = new MainPageRequest(this, quoteUrl, quoteHandler, new ActivityEventHandler(this, 21));
            RequestQueueSingleton.getInstance(MainPageActivity.this).addToRequestQueue(quoteRequest);
            MainPageResponseHandler idiomHandler = new MainPageResponseHandler(this);
            MainPageRequest idiomRequest = new MainPageRequest(this, idiomUrl, new CallbackDispatcher(this, 20), idiomHandler);
            RequestQueueSingleton.getInstance(MainPageActivity.this).addToRequestQueue(idiomRequest);
        } else {
            // With setCancelable(false), Back or a tap outside cannot close the dialog; the only
            // way out is the Ok button, handled by ExitDialogListener with code 2. An exception
            // while building or showing the dialog is printed, and onCreate goes on to wire the
            // listeners.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(R.string.no_internet);
                builder.setPositiveButton("Ok", new ExitDialogListener(this, 2));
                builder.create().show();
                progressBar.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        //rate
        if (this.getIntent().getExtras() != null) {
            if ((this.getIntent().getExtras().containsKey("APP_OPEN_COUNTER")) && (this.getIntent().getExtras().getInt("APP_OPEN_COUNTER") == 15)) {
                RateAppDialog rateDialog = new RateAppDialog(MainPageActivity.this, R.style.CustomDialog);
                rateDialog.setContentView(R.layout.rate_dialog);
                rateDialog.activity = MainPageActivity.this;
                TextView cancelTextView = rateDialog.findViewById(R.id.tv_no_thanks);
                TextView remindMeTextView = rateDialog.findViewById(R.id.tv_remind_me);
                TextView rateTextView = rateDialog.findViewById(R.id.tv_dialog_star);
                // "No thanks" goes to DialogDismissListener. The star text, the rating bar and
                // "remind me" all use the RateAppDialog itself as their listener, so that one
                // object receives those three clicks.
                cancelTextView.setOnClickListener(new DialogDismissListener(rateDialog));
                rateTextView.setOnClickListener(rateDialog);
                rateDialog.findViewById(R.id.ratingBar1).setOnClickListener(rateDialog);
                remindMeTextView.setOnClickListener(rateDialog);
                rateDialog.show();
            }
        }
        // Each listener below is constructed with this activity and attached once per onCreate;
        // the views come from the findViewById calls above.
        topicsLayout.setOnClickListener(new MainPageToHomeListener(this));
        quoteLayout.setOnClickListener(new MainMenuClickListener(this));
        idiomLayout.setOnClickListener(new FillWordsClickListener(this));
        phraseLayout.setOnClickListener(new MenuClickListener(this));
        gamesLayout.setOnClickListener(new PlayQuizClickListener(this));
        quizLayout.setOnClickListener(new OpenDictionaryClick(this));
        dictionaryLayout.setOnClickListener(new OpenBloglistClickListener(this));
        favoritesLayout.setOnClickListener(new OpenWordbookClickListener(this));
        settingsLayout.setOnClickListener(new OpenAboutUsClickListener(this));
        shareLayout.setOnClickListener(new MainPageIdiomsClickListener(this));
        rateLayout.setOnClickListener(new MainPagePhrasesClickListener(this));
        quotesLayout.setOnClickListener(new MainPageQuotesClickListener(this));
        learnLayout.setOnClickListener(new MainPageQuoteCategoryClickListener(this));
        mispronounceLayout.setOnClickListener(new MainPageIdiomDetailClickListener(this));

        levelButton.setOnClickListener(new MainPageGreWordsClickListener(this));
        levelButtonTwo.setOnClickListener(new MainPageIeltsWordsClickListener(this));
        levelButtonThree.setOnClickListener(new MainPageToFeelVocabClickListener(this));

        speakButton.setOnClickListener(new MainPageToGredefinitionListener(this));
        copyButton.setOnClickListener(new MainPageToCommonverbsListener(this));
        shareButton.setOnClickListener(new MainPageToCommonNounListener(this));
        saveButton.setOnClickListener(new MainPageToCommonAdjectiveListener(this));
        likeButton.setOnClickListener(new MainPageToCommonWordsListener(this));
        nextButton.setOnClickListener(new MainPageToCommonWordlistListener(this));

        practiceButton.setOnClickListener(new MainPageToMisprowordListener(this));
        reviewButton.setOnClickListener(new MainPageToConfusingwordListener(this));
        shuffleButton.setOnClickListener(new MainPageToWaytosayListener(this));
    }

    @Override
    public final void onDestroy() {
        // Cancels the periodic ad refresh and ends its thread, which holds this activity.
        scheduler.shutdown();
        super.onDestroy();
    }
}
