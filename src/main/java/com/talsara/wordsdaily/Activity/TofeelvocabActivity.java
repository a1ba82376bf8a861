/*
 * Shows a paged feed in a RecyclerView backed by a ResultAdapter. Both share the items list, so
 * rows added to it appear once the adapter is notified. onCreate sets up a banner and an
 * interstitial ad and reads the "reference_id" extra and the feedKey saved by SplashScreen. It
 * then either shows a blocking no-internet dialog or calls loadFeed, which queues a ListRequest
 * whose reply goes to an ActivityEventHandler and whose error goes to a CallbackDispatcher.
 * Scrolling, swipe refresh and touch are handled by listener objects given this activity, which is
 * why paging state such as page and loadingPage is public.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.listeners.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.CloseTofeelvocabListener;
import app.listeners.ExitDialogListener;
import app.listeners.EmptyCallbackListener;
import app.listeners.ListRequest;
import app.listeners.PagedScrollListener;
import app.listeners.TouchSwitchListener;

import app.support.MultiHandler;

import androidx.appcompat.app.AlertDialog;

import app.ui.ResultAdapter;

import app.handlers.ActivityEventHandler;

import network.RequestQueueSingleton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import util.NetworkUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class TofeelvocabActivity extends AppCompatActivity {
    public static String cachedDefinition;
    public static String cachedWord;
    /**
     * The same list object becomes the adapter's items and filteredItems, and it is final so that
     * sharing cannot be broken by reassignment.
     */
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public ResultAdapter adapter;
    public Toolbar toolbar;
    public final String url = "https://api.example/wordup_ws/feed/getFeedData";
    /**
     * Starts at 0 and is only changed outside this class.
     */
    public int page = 0;
    public boolean isFirstLoad = true;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;
    public AdView adView;
    public ProgressBar progressBar;
    public InterstitialAd interstitialAd;
    public int counter;
    public String referenceId;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * The signing hash SplashScreen stores under "key" in "pref", or "" if the splash screen never
     * wrote it.
     */
    public String feedKey;

    @Override
    public final void onBackPressed() {
        // Back only closes this screen, unlike ScoreActivity, which starts another activity first.
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tofeelvocab);
        MobileAds.initialize(this, new EmptyCallbackListener());
        progressBar = findViewById(R.id.pBar);
        setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(ProgressBar.VISIBLE);
        adView = new AdView(this);
        adView = findViewById(R.id.top_adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        SharedPreferences adShared = getSharedPreferences("preftofeelvocab", Context.MODE_PRIVATE);
        // getPreferences uses a file private to this activity class, so the "counter" value,
        // defaulting to 1, is separate from the one WaytosayActivity keeps.
        SharedPreferences counterPreferences = getPreferences(Context.MODE_PRIVATE);
        // The editor is handed to the interstitial load callback (code 17) and is not committed
        // here.
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = counterPreferences.edit();
        counter = counterPreferences.getInt("counter", 1);
        // The interstitial is requested on every creation, reusing the banner's request object.
        InterstitialAd.load(this, getString(R.string.dev_interstitial_ad_id), adRequest, new AdLoadCallback(this,editor,17));


        Intent intent = getIntent();
        if (intent != null) {
            referenceId = intent.getStringExtra("reference_id");
        }

        SharedPreferences preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        feedKey = preferences.getString("key", "");
        toolbar = findViewById(R.id.toolbar_tofeelvocab);
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CloseTofeelvocabListener(this));
        //Stopping swipe refresh loading view
        swipeRefresh.setColorSchemeColors(this.getResources().getColor(R.color.blue), getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.red));
        // Swipe refresh starts disabled even though a refresh listener is attached below.
        swipeRefresh.setEnabled(false);
        //check if internet service is enabled
        if (!NetworkUtils.isNetworkAvailable(this)) {
            try {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                // The dialog cannot be dismissed by back or an outside tap, so only its Ok button
                // (ExitDialogListener, code 11) leaves it. The progress bar stays visible because
                // no request is made.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setMessage(R.string.no_internet);
                alertDialogBuilder.setPositiveButton("Ok", new ExitDialogListener(this,11));
                alertDialogBuilder.create().show();
                progressBar.setVisibility(ProgressBar.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            progressBar.setVisibility(ProgressBar.VISIBLE);
            loadFeed();
        }
        final Context context = getApplicationContext();
        // The adapter gets the application context rather than this activity, and items and
        // filteredItems point to the same list, so an unfiltered view starts with every loaded
        // row.
        ResultAdapter resultAdapter = new ResultAdapter(3);
        resultAdapter.context = context;
        resultAdapter.filteredItems = resultAdapter.items = items;
        adapter = resultAdapter;
        resultAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        util.RecyclerViewSetup.prepare(recyclerView);
        recyclerView.setAdapter(adapter);
        // The code numbers passed to the listener objects (13 here, 24 for refresh, 14 for
        // scrolling) select their behaviour for this screen.
        recyclerView.setOnTouchListener(new TouchSwitchListener(this,13));
        //**********   Swipe to refresh
        swipeRefresh.setOnRefreshListener(new MultiHandler(this,24));
        //   ***********Recycler To load more
        recyclerView.addOnScrollListener(new PagedScrollListener(this,14));
    }


    public final void loadFeed() {
        progressBar.setVisibility(View.VISIBLE);
        // Reply handling uses code 29 and error handling code 28, and the request itself is built
        // with code 19.
        ActivityEventHandler responseHandler = new ActivityEventHandler(this,29);
        CallbackDispatcher errorListener = new CallbackDispatcher(this,28);
        ListRequest feedRequest = new ListRequest(this,url, responseHandler,errorListener,19 );
        // Set just before the request is queued so the flag covers the whole time the request is
        // in flight.
        loadingPage = true;
        RequestQueueSingleton.getInstance(this).addToRequestQueue(feedRequest);
    }

    @Override
    public final void setTitle(CharSequence title) {
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }



}
