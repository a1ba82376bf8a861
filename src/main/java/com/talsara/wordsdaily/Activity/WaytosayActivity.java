/*
 * Shows a paged feed of entries in a RecyclerView through an HtmlWordAdapter that shares the items
 * list. onCreate sets up a banner and an interstitial ad and reads "reference_id" and the feedKey
 * saved by SplashScreen. It then either blocks with a no-internet dialog or calls loadFeed, which
 * queues a ListRequest answered by WaytosayResponseHandler. Item taps go through
 * RecyclerTouchListener to an ActionDispatcher, while scrolling, touch and swipe refresh go to
 * listener objects given this activity. That is why paging state such as page and loadingPage is
 * public.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.listeners.ActionDispatcher;
import app.listeners.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.ExitDialogListener;
import app.listeners.EmptyCallbackListener;
import app.listeners.FinishWaytosayClick;
import app.listeners.ListRequest;
import app.listeners.PagedScrollListener;
import app.listeners.TouchSwitchListener;
import app.listeners.WaytosayResponseHandler;

import androidx.appcompat.app.AlertDialog;

import app.ui.HtmlWordAdapter;
import app.ui.RecyclerTouchListener;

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

public class WaytosayActivity extends AppCompatActivity {

    public final String url = "https://api.example/wordup_ws/feed/getFeedData";
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public HtmlWordAdapter adapter;
    public int page = 0;
    public boolean isFirstLoad = true;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;

    public static String title;
    /**
     * Final and shared by reference with the adapter's items and filteredItems, so appending rows
     * and notifying the adapter is enough to show them.
     */
    public final ArrayList items = new ArrayList();
    public AdView adView;
    public ProgressBar progressBar;
    public InterstitialAd interstitialAd;
    public int counter;
    public String referenceId;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * The signing hash SplashScreen stores under "key" in "pref", or "" if it was never written.
     */
    public String feedKey;

    @Override
    public final void onBackPressed() {
        // Back only finishes this activity; no other screen is started.
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waytosay);
        MobileAds.initialize(this, new EmptyCallbackListener());
        progressBar = findViewById(R.id.pBar);
        setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(ProgressBar.VISIBLE);
        adView = new AdView(this);
        adView = findViewById(R.id.top_adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        SharedPreferences adShared = getSharedPreferences("prefwaytosay", Context.MODE_PRIVATE);
        // getPreferences reads a file private to this activity class, so its "counter" value,
        // defaulting to 1, is kept apart from TofeelvocabActivity's.
        SharedPreferences counterPreferences = getPreferences(Context.MODE_PRIVATE);
        // The editor goes to the interstitial load callback with code 18; nothing here commits it.
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = counterPreferences.edit();
        counter = counterPreferences.getInt("counter", 1);
        InterstitialAd.load(this, getString(R.string.dev_interstitial_ad_id), adRequest, new AdLoadCallback(this,editor,18));


        Intent intent = getIntent();
        if (intent != null) {
            referenceId = intent.getStringExtra("reference_id");
        }

        SharedPreferences preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        feedKey = preferences.getString("key", "");
        toolbar = findViewById(R.id.toolbar_tofeelvocab);
        recyclerView =  findViewById(R.id.recycler_view);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new FinishWaytosayClick(this));

        //Stopping swipe refresh loading view
        swipeRefresh.setColorSchemeColors(this.getResources().getColor(R.color.blue), getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.red));
        // Refresh starts disabled even though a refresh listener is attached further down.
        swipeRefresh.setEnabled(false);

        //check if internet service is enabled
        if (!NetworkUtils.isNetworkAvailable(this)) {
            try {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                // The dialog cannot be cancelled, so the user must press Ok (ExitDialogListener,
                // code 13). No feed request is made on this path, so the progress bar stays up.
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setMessage(R.string.no_internet);
                alertDialogBuilder.setPositiveButton("Ok", new ExitDialogListener(this,13));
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
        // Unlike TofeelvocabActivity's adapter, this one is built with mode 2 and is given no
        // context here.
        HtmlWordAdapter wordAdapter = new HtmlWordAdapter(2);
        wordAdapter.filteredItems = wordAdapter.items = items;
        adapter = wordAdapter;
        wordAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        util.RecyclerViewSetup.prepare(recyclerView);
        recyclerView.setAdapter(adapter);
        // The code numbers for the touch switch (14), item taps (0), refresh (29) and scroll
        // paging (15) pick each helper's behaviour for this screen.
        recyclerView.setOnTouchListener(new TouchSwitchListener(this,14));

        // Item taps are detected on the list itself through RecyclerTouchListener, which is given
        // the application context rather than this activity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ActionDispatcher(this,0)));
        //**********   Swipe to refresh
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this,29));
        //   ***********Recycler To load more
        recyclerView.addOnScrollListener(new PagedScrollListener(this,15));
    }

    public final void loadFeed() {
        progressBar.setVisibility(View.VISIBLE);
        // The reply and the error each get their own WaytosayResponseHandler instance of the same
        // class, so both outcomes are handled there; the request itself uses code 20.
        WaytosayResponseHandler responseHandler = new WaytosayResponseHandler(this);
        WaytosayResponseHandler errorListener = new WaytosayResponseHandler(this);
        ListRequest feedRequest = new ListRequest(this,url, responseHandler, errorListener, 20);
        // Raised just before queuing and, per the field's comment, cleared only when the reply or
        // error arrives.
        loadingPage = true;
        RequestQueueSingleton.getInstance(this).addToRequestQueue(feedRequest);
    }

    //   **** Set toolbar title
    @Override
    public final void setTitle(CharSequence title) {
        // Writes into the custom toolbar_title view without calling super; it does nothing if the
        // layout lacks that view.
        TextView titleView = findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
