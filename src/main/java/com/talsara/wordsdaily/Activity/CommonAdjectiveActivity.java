/*
 * Shows a feed from feedUrl in a MultiTypeWordAdapter, together with a banner ad, an interstitial
 * whose callback gets this activity's preferences editor, and a toolbar whose title goes to a
 * custom TextView. onCreate reads reference_id from the intent and the user key from preferences.
 * It calls loadFeed when the network is up, and only then builds the adapter over feedList, which
 * exists from construction. loadFeed sets loadingPage and queues one ListRequest on the shared
 * queue. The refresh, touch and scroll listeners are attached last, and each holds this activity.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;
import app.handlers.ActivityEventHandler;
import app.listeners.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.CloseCommonAdjectiveClickListener;
import app.listeners.DelayedDialogListener;
import app.listeners.ListRequest;
import app.listeners.NoOpCallback;
import app.listeners.PagedScrollListener;
import app.listeners.TouchSwitchListener;
import app.support.MultiHandler;
import app.ui.MultiTypeWordAdapter;

import androidx.appcompat.app.AlertDialog;

import network.RequestQueueSingleton;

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



import util.RecyclerViewSetup;

import java.util.ArrayList;

public class CommonAdjectiveActivity extends AppCompatActivity {
    public Toolbar toolbar;


    public RecyclerView recyclerView;
    public MultiTypeWordAdapter feedAdapter;
    public ProgressBar progressBar;
    public SwipeRefreshLayout refreshLayout;
    public String userKey;
    public final String feedUrl = "https://www.app.example/wordup_ws/feed/getFeedData";
    /**
     * Null when the launching intent carries no reference_id extra.
     */
    public String referenceId;
    public AdView adView;
    public final ArrayList feedList = new ArrayList();
    public int offset = 0;
    public boolean firstLoad = true;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;
    public InterstitialAd interstitialAd;
    /**
     * Loaded from this activity's own preferences, with 1 as the default.
     */
    public int counter;
    public static String sharedTag;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_adjective);
        MobileAds.initialize(this, new NoOpCallback());

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(View.VISIBLE);

        adView = new AdView(this);
        adView = (AdView) findViewById(R.id.adView);
        // start fetching a new ad
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        getSharedPreferences("prefcommonadjective", 0);
        SharedPreferences preferences = getPreferences(0);
        // getPreferences(0) opens the preferences private to this activity. Its editor goes to
        // AdLoadCallback with argument 1, where the blog list passes 0.
        SharedPreferences.Editor editor = preferences.edit();
        counter = preferences.getInt("counter", 1);
        String adUnitId = getString(R.string.banner_ad_unit_id);
        AdLoadCallback adCallback = new AdLoadCallback(this, editor, 1);
        InterstitialAd.load(this, adUnitId, adRequest, adCallback);

        //Get reference id from intent
        Intent intent = getIntent();
        // getIntent is checked for null before the extra is read.
        if (intent != null) {
            referenceId = intent.getStringExtra("reference_id");
        }

        //Get user key
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        userKey = sharedPreferences.getString("key", "");


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.feed);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        setSupportActionBar(toolbar);
        // The toolbar's title text is drawn in white.
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CloseCommonAdjectiveClickListener(this));


        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.light_purple),
                getResources().getColor(R.color.purple),
                getResources().getColor(R.color.light_purple),
                getResources().getColor(R.color.purple)
        );

        // Disabled at start, so swipes cannot start a refresh even after the listener is attached
        // below.
        refreshLayout.setEnabled(false);

        // This check passes the activity as context, where the other list screens pass the
        // application context.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(R.string.no_internet);
                builder.setPositiveButton("", new DelayedDialogListener(this, 2));
                // The dialog cannot be closed with back, and its positive button goes to
                // DelayedDialogListener with argument 2.
                builder.create().show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Get first feed items
            progressBar.setVisibility(View.VISIBLE);
            // loadFeed runs before the adapter exists. feedList is created together with the
            // activity, and the adapter built below reads that same list.
            loadFeed();
        }
        Context context = getApplicationContext();
        MultiTypeWordAdapter adapter = new MultiTypeWordAdapter(0);
        adapter.context = context;
        // items and filteredItems start as the same list object, so anything added to feedList is
        // seen through both.
        adapter.filteredItems = adapter.items = feedList;
        feedAdapter = adapter;
        adapter.notifyDataSetChanged();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // RecyclerViewSetup.prepare runs on the recycler view before the adapter is attached.
        RecyclerViewSetup.prepare(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(new TouchSwitchListener(this, 1));
        refreshLayout.setOnRefreshListener(new ActivityEventHandler(this, 9));
        recyclerView.addOnScrollListener(new PagedScrollListener(this, 2));
    }


    /**
     * Unlike the path in onCreate, this method makes no network check. It sets loadingPage before
     * queuing, so the flag is already up before any reply or error.
     */
    public final void loadFeed() {
        // Get first feed items
        progressBar.setVisibility(View.VISIBLE);

        CallbackDispatcher listener = new CallbackDispatcher(this, 8);
        MultiHandler errorListener = new MultiHandler(this, 7);
        String url = feedUrl;
        ListRequest jsonArrayRequest = new ListRequest(this, url, listener, errorListener, 2);


        // Adding request to request queue
        loadingPage = true;
        RequestQueueSingleton.getInstance(this).addToRequestQueue(jsonArrayRequest);
    }


    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void setTitle(CharSequence title) {
        // super is not called, so the title goes only to the toolbar_title view and is dropped
        // when the layout has no such view.
        final TextView titleView = (TextView) findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);

        }
    }
}
