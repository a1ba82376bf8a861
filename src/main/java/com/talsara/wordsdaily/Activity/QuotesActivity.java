/*
 * Shows the general quotes list, with a banner ad, an interstitial ad loaded on every open and a
 * text-to-speech engine set to US English once it starts. onCreate first reads the launch counter,
 * starts the interstitial load and builds a RecyclerView that shows the quotes list through
 * QuoteAdapter. It then calls loadQuotes when online, and loadQuotes queues a ListRequest whose
 * handlers receive this activity and fill its shared fields. The refresh handler and the scroll
 * listener are attached last, and onDestroy releases the speech engine and dismisses any progress
 * dialog.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;

import app.support.MultiHandler;

import app.listeners.QuotesDialogClickListener;
import app.listeners.QuotesCloseListener;
import com.google.android.gms.ads.AdRequest;
import app.listeners.EmptyCallbackListener;
import app.listeners.AdLoadCallback;
import app.listeners.PagedScrollListener;
import app.listeners.ListRequest;
import app.listeners.TouchSwitchListener;

import app.ui.QuoteAdapter;

import app.handlers.ActivityEventHandler;


import network.RequestQueueSingleton;

import util.NetworkUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.talsara.wordsdaily.R;

import java.util.ArrayList;
import java.util.Locale;


public class QuotesActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    public QuoteAdapter adapter;
    public AdView adView;
    /**
     * Endpoint used for every request that loadQuotes queues.
     */
    public final String url;
    public Toolbar toolbar;
    public ProgressDialog progressDialog;
    public boolean isFirstLoad;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;
    public RecyclerView recyclerView;
    public InterstitialAd interstitialAd;
    /**
     * Value of "counter" in this activity's private preferences, or 1 when it was never stored.
     */
    public int openCount;
    public String savedKey;
    /**
     * Starts at 0 and is not changed in this class.
     */
    public int pageNumber;
    /**
     * The same instance is set as adapter.items, so quotes added here appear in the list; being
     * final keeps that link fixed.
     */
    public final ArrayList quotes;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextToSpeech tts;
    public ProgressBar progressBar;



    /**
     * Each call checks the network again, then either shows the offline dialog or queues one
     * request, with no page number passed from this method.
     */
    public final void loadQuotes() {
        // Offline: show a non-cancelable notice instead of requesting
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setTitle("");
                dialogBuilder.setPositiveButton("Ok", new QuotesDialogClickListener(this, 1));
                dialogBuilder.setMessage(R.string.no_internet);
                dialogBuilder.show();
                this.progressBar.setVisibility(View.VISIBLE);
                // Returning here leaves loadingPage unchanged when the device is offline.
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        this.progressBar.setVisibility(View.VISIBLE);
        ActivityEventHandler successHandler = new ActivityEventHandler(this, 28);
        CallbackDispatcher errorHandler = new CallbackDispatcher(this, 27);
        ListRequest quotesRequest = new ListRequest(this,this.url, successHandler, errorHandler, 18);

        // The flag is set before queueing, so it is already true when the reply or error handler
        // runs.
        loadingPage = true;
        RequestQueueSingleton.getInstance(getApplicationContext()).addToRequestQueue(quotesRequest);

    }



    public QuotesActivity() {
        isFirstLoad = true;
        pageNumber = 0;
        quotes = new ArrayList();
        url = "https://www.appserver.example/ws/quotes/getQuotesData";
    }




    @Override
    public final void onBackPressed() {
        // finish() marks this screen to close before the default back handling runs.
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quotes);
        MobileAds.initialize(this, new EmptyCallbackListener());
        this.adView = new AdView(this);
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        this.adView.loadAd(adRequest);
        String adUnitId = getString(R.string.fullscreen_ad_Id_2);
        getSharedPreferences("prefquotes", 0);
        // The editor comes from preferences private to this activity and is passed to the ad
        // callback, giving it write access to them.
        SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        this.openCount = sharedPreferences.getInt("counter", 1);

        // Unlike the detail screens, this screen starts the interstitial load on every open, with
        // no "isAd" check.
        InterstitialAd.load(this, adUnitId, adRequest, new AdLoadCallback(this, editor, 16));



        SharedPreferences pref = getSharedPreferences("pref", 0);
        savedKey = pref.getString("key", "");

        this.toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        progressBar.setVisibility(View.VISIBLE);
        Context applicationContext = getApplicationContext();

        this.tts = new TextToSpeech(applicationContext, this);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setNavigationOnClickListener(new QuotesCloseListener(this));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));
        // The pull-to-refresh gesture is off, although a refresh listener is attached below.
        swipeRefreshLayout.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new QuoteAdapter();
        adapter.activity = this;
        adapter.items = quotes;
        adapter.notifyDataSetChanged();
        getApplicationContext();
        // This replaces the layout manager set a few lines above.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnTouchListener(new TouchSwitchListener(this, 12));
        // When offline, no request is queued and the progress bar stays visible behind the dialog.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setTitle("");
                dialogBuilder.setPositiveButton("Ok", new QuotesDialogClickListener(this, 0));
                dialogBuilder.setMessage(R.string.no_internet);
                dialogBuilder.show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // loadQuotes checks the network a second time before it queues the request.
            loadQuotes();
        }
        // Both the refresh handler and the scroll listener receive this activity, so they can read
        // loadingPage and pageNumber.
        swipeRefreshLayout.setOnRefreshListener(new MultiHandler(this, 23));
        recyclerView.addOnScrollListener(new PagedScrollListener(this, 13));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissing here keeps the dialog from staying attached to a window that is going to the
        // background.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // This second check only calls dismiss when the dialog is still showing.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        // The speech engine is stopped and released with the screen.
        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final void onInit(int status) {
        // TextToSpeech reports here once it has started; on failure only a toast is shown.
        if (status == TextToSpeech.SUCCESS) {
            this.tts.setLanguage(Locale.US);
        } else {
            Toast.makeText(this, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
        }
    }
}
