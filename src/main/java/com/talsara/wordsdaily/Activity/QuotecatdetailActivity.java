/*
 * Lists the quotes of one category named by the launch intent, with a banner ad, an optional
 * interstitial and a text-to-speech engine set to US English once it starts. onCreate sets up the
 * toolbar and a RecyclerView that shows quotesArray through QuoteListAdapter. When online and a
 * cID extra is present, it then calls loadNextPage, which queues a request whose handlers receive
 * this activity. The refresh handler and the scroll listener are registered after that first load
 * is started, and they also hold this activity. onDestroy dismisses any progress dialog and
 * releases the speech engine.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;

import app.support.MultiHandler;

import app.listeners.QuoteDetailDelayedDialogListener;
import app.listeners.QuoteDetailBackClickListener;
import com.google.android.gms.ads.AdRequest;
import app.listeners.EmptyCallbackListener;
import app.listeners.DetailsRequest;
import app.listeners.ActivityAdCallback;
import app.listeners.PagedScrollListener;
import app.listeners.TouchSwitchListener;

import app.ui.QuoteListAdapter;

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

import com.talsara.wordsdaily.R;

import java.util.ArrayList;
import java.util.Locale;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class QuotecatdetailActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
    public QuoteListAdapter adapter;
    public AdView adView;
    /**
     * Category id from the "cID" intent extra; when it is null, no request is ever made.
     */
    public String cID;
    public Toolbar toolbar;
    public ProgressDialog progressDialog;
    /**
     * Starts true in the constructor and is not changed anywhere in this class.
     */
    public boolean isFirstLoad;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;
    public RecyclerView recyclerView;

    /**
     * Starts at 0 and is not changed in this class; code holding this activity can read it.
     */
    public int pageNumber;
    /**
     * This same list is assigned to adapter.quotes in onCreate, so anything added to it is what
     * the list shows; being final keeps that link fixed.
     */
    public final ArrayList quotesArray;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextToSpeech tts;
    public ProgressBar progressBar;
    public final String url;
    public String savedKey;


    /**
     * Queues one request for the quotes of the given category; onCreate passes cID.
     */
    public final void loadNextPage(String categoryId) {
        // Offline: show a non-cancelable notice instead of requesting
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setTitle("");
                dialogBuilder.setPositiveButton("Ok", new QuoteDetailDelayedDialogListener(this, 1));
                dialogBuilder.setMessage(R.string.no_internet);
                dialogBuilder.show();
                this.progressBar.setVisibility(View.VISIBLE);
                // Returning here leaves loadingPage unchanged, so an offline attempt never marks a
                // page as loading.
                return;
            } catch (Exception e) {
                e.printStackTrace();
                // The method also gives up without requesting if the dialog itself cannot be
                // shown.
                return;
            }
        }
        this.progressBar.setVisibility(View.VISIBLE);
        ActivityEventHandler successHandler = new ActivityEventHandler(this, 27);
        CallbackDispatcher errorHandler = new CallbackDispatcher(this, 26);
        // The request carries categoryId alongside the endpoint, and its reply or error goes to
        // the two handlers built just above.
        DetailsRequest quotesRequest = new DetailsRequest(this,this.url, successHandler, errorHandler, categoryId, 2);

        // The flag is set before the request is queued, so it is already true when any reply or
        // error is delivered.
        loadingPage = true;
        // Unlike the category screen, this one fetches the shared queue with the application
        // context.
        RequestQueueSingleton.getInstance(getApplicationContext()).addToRequestQueue(quotesRequest);

    }



    public QuotecatdetailActivity() {
        isFirstLoad = true;
        pageNumber = 0;
        quotesArray = new ArrayList();
        url = "https://www.appserver.example/wordup_ws/quotes/getQuoteByCategory";
    }



    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quotecatdetails);
        MobileAds.initialize(this, new EmptyCallbackListener());

        SharedPreferences pref = getSharedPreferences("pref", 0);
        savedKey = pref.getString("key", "");

        this.adView = new AdView(this);
        this.adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        this.adView.loadAd(adRequest);

        String isAd = getIntent().getStringExtra("isAd");

        // The launching intent must carry an "isAd" extra, because a missing one makes
        // getStringExtra return null and equals then throws; only the value "1" loads an
        // interstitial.
        if (isAd.equals("1")) {
            String fullscreenAdId = getString(R.string.fullscreen_ad_Id_2);
            // The interstitial reuses the same AdRequest object that was built for the banner.
            InterstitialAd.load(this, fullscreenAdId, adRequest, new ActivityAdCallback(this,15));

        }
        this.toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        progressBar.setVisibility(View.VISIBLE);
        Context applicationContext = getApplicationContext();
        // TextToSpeech starts asynchronously and reports back through onInit, so setLanguage is
        // only called once the engine is ready.
        tts = new TextToSpeech(applicationContext, this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = getIntent().getStringExtra("KEY");
        if ((title) != null) {
            // The title gets a trailing space, so "Life" shows as "Life "; when there is no "KEY"
            // extra, the default activity title stays.
            String titleText = title + " ";
            setTitle(titleText);
        }
        toolbar.setNavigationOnClickListener(new QuoteDetailBackClickListener(this));
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorAccent));
        // The pull-to-refresh gesture is switched off, even though a refresh listener is attached
        // at the end of onCreate.
        swipeRefreshLayout.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.adapter = new QuoteListAdapter();
        this.adapter.activity = this;
        // The adapter and the activity share one list instance, so nothing has to be copied when
        // data arrives.
        this.adapter.quotes = this.quotesArray;
        this.adapter.notifyDataSetChanged();
        getApplicationContext();
        // This second layout manager replaces the one set a few lines earlier, and the view keeps
        // only this one.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setOnTouchListener(new TouchSwitchListener(this, 11));
        // When offline, no request is queued and the progress bar stays visible behind the dialog.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setTitle("");
                dialogBuilder.setPositiveButton("Ok", new QuoteDetailDelayedDialogListener(this,0));
                dialogBuilder.setMessage(R.string.no_internet);
                dialogBuilder.show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            this.cID = getIntent().getStringExtra("cID");
            if ((cID) != null) {
                loadNextPage((cID));
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        // These are registered after the first page request has already been queued.
        this.swipeRefreshLayout.setOnRefreshListener(new MultiHandler(this, 22));
        this.recyclerView.addOnScrollListener(new PagedScrollListener(this, 12));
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
        // This second check only calls dismiss when the dialog is still showing after the one
        // above.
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
        // On success the language is set to US English; any other status shows a short toast and
        // leaves the engine unconfigured.
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.US);
        } else {
            Toast.makeText(this, "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
        }
    }
}
