/*
 * Shows a paged feed list. onCreate loads a banner and an interstitial and reads an optional
 * reference_id extra. It then shows a no-connection dialog or calls loadFeed to queue the first
 * feed request. loadFeed sets loadingPage before queuing; the request handlers, the scroll
 * listener and the refresh listener all receive this activity, next to the public paging fields
 * pageNumber, canLoadMore and loadingPage. setTitle is overridden to write into a layout TextView.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.listeners.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.ExitDialogListener;
import app.listeners.IeltsFinishClickListener;
import app.listeners.ListRequest;
import app.listeners.NoOpCallback;
import app.listeners.PagedScrollListener;
import app.listeners.TouchSwitchListener;

import androidx.appcompat.app.AlertDialog;

import app.ui.ResultAdapter;

import app.handlers.ActivityEventHandler;

import app.support.MultiHandler;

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


import java.util.ArrayList;

public class IeltswordsActivity extends AppCompatActivity {

    public Toolbar toolbar;

    public ProgressBar progressBar;
    public ResultAdapter adapter;
    public RecyclerView recyclerView;
    public String storedKey;
    public AdView adView;
    /**
     * Read from this activity's private preferences under "counter", 1 when nothing is stored.
     */
    public int counter;
    public InterstitialAd interstitialAd;

    /**
     * Final, so the adapter's two references to it stay valid: the list can be changed but never
     * replaced.
     */
    public final ArrayList items = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Starts at 0 for each new activity instance.
     */
    public int pageNumber = 0;
    /**
     * Starts true, so paging is allowed until something clears it.
     */
    public boolean canLoadMore = true;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;
    /**
     * Null when the intent has no reference_id extra.
     */
    public String referenceId;

    public final String feedUrl = "https://www.vocabapp.example/app_ws/feed/getFeedData";
    /**
     * Static, so the value is shared by all instances of this activity and outlives any one of
     * them while the process lives.
     */
    public static String savedFeedTitle;
    public static String savedFeedLink;

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ieltswords_fragment);

        MobileAds.initialize(this, new NoOpCallback());

        this.progressBar = findViewById(R.id.progress);
        this.setProgressBarIndeterminateVisibility(true);
        this.progressBar.setVisibility(View.VISIBLE);

        this.adView = new AdView(this);

        this.adView = findViewById(R.id.adViewBannerTop);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        final AdRequest adRequest = adRequestBuilder.build();
        this.adView.loadAd(adRequest);

        this.getSharedPreferences("prefieltsword", Context.MODE_PRIVATE);
        // Activity-private preferences; the editor goes to AdLoadCallback with this activity.
        final SharedPreferences preferences = this.getPreferences(Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        this.counter = preferences.getInt("counter", 1);
        // The interstitial loads asynchronously and reports to AdLoadCallback.
        InterstitialAd.load(this, this.getString(R.string.ad_id), adRequest, new AdLoadCallback(this, editor, 11));

        Intent intent = getIntent();
        if (intent != null) {
            this.referenceId = intent.getStringExtra("reference_id");
        }
        final SharedPreferences sharedPreferences = this.getSharedPreferences("pref", 0);
        // Empty string when the "pref" file has no "key" entry.
        this.storedKey = sharedPreferences.getString("key", "");
        this.toolbar = findViewById(R.id.toolbar);
        this.recyclerView = this.findViewById(R.id.recyclerview);

        this.swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        this.setSupportActionBar(toolbar);
        // White title text on the toolbar.
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new IeltsFinishClickListener(this));

        // Four spinner colors alternating theme2 and theme3.
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.theme2), getResources().getColor(R.color.theme3), getResources().getColor(R.color.theme2), getResources().getColor(R.color.theme3));

        // Starts disabled, so the refresh listener registered below fires only once something
        // enables swiping.
        this.swipeRefresh.setEnabled(false);

        if (!NetworkUtils.isNetworkAvailable(this)) {
            // No connection: show a dialog instead of loading the feed
            try {
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                // Not cancelable, so only the Ok button, handled by ExitDialogListener, dismisses
                // it.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(R.string.no_internet);
                dialogBuilder.setPositiveButton("Ok", new ExitDialogListener(this, 0));
                dialogBuilder.create().show();

                progressBar.setVisibility(View.VISIBLE);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            // Called before the adapter is built below; loadFeed needs only progressBar, which is
            // already assigned.
            this.loadFeed();
        }

        Context applicationContext = this.getApplicationContext();
        // The adapter gets the application context, not this activity.
        this.adapter = new ResultAdapter(2);
        this.adapter.context = applicationContext;
        this.adapter.items = this.items;
        // items and filteredItems are the same list object.
        this.adapter.filteredItems = this.items;
        this.adapter.notifyDataSetChanged();
        var layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        util.RecyclerViewSetup.prepare(recyclerView);
        this.recyclerView.setAdapter(adapter);

        // Touches on the list go to TouchSwitchListener bound to this activity.
        this.recyclerView.setOnTouchListener(new TouchSwitchListener(this, 9));
        // Pull-to-refresh is handled by a MultiHandler bound to this activity.
        this.swipeRefresh.setOnRefreshListener(new MultiHandler(this, 17));

        // Scroll events go to PagedScrollListener bound to this activity, alongside the paging
        // fields above.
        recyclerView.addOnScrollListener(new PagedScrollListener(this, 10));
    }

    public final void loadFeed() {
        // Shown on every call, for the first page and for any later one.
        this.progressBar.setVisibility(View.VISIBLE);
        // The request gets the feed URL, two handlers bound to this activity, and a trailing
        // argument passed unchanged.
        ListRequest feedRequest = new ListRequest(this, feedUrl,
                new ActivityEventHandler( this, 20),
                new CallbackDispatcher( this, 19),
                12);

        // Set before queuing, so anything reading it sees a load in progress as soon as the
        // request exists.
        loadingPage = true;
        RequestQueueSingleton.getInstance(this).addToRequestQueue(feedRequest);
    }

    @Override
    public final void setTitle(CharSequence title) {
        // The title goes into tv_title; when the layout lacks it the call does nothing, and super
        // is never called, so the window title is left unchanged.
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
