/*
 * Shows a list of feed items from feedUrl in a RecyclerView backed by HtmlWordAdapter. onCreate
 * loads a banner and, from the same AdRequest, an interstitial, and reads a stored counter. It
 * then either calls loadFeed or shows a no-internet dialog that cannot be cancelled. loadFeed
 * shows the spinner, sets loadingPage and queues a ListRequest whose callbacks are built with this
 * activity. The list also gets a TouchSwitchListener, a PagedScrollListener and an
 * ActivityEventHandler for swipe-refresh, each built with this activity and a code.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.support.MultiHandler;

import com.google.android.gms.ads.AdRequest;
import app.listeners.AdLoadCallback;
import app.listeners.EmptyCallbackListener;
import app.listeners.MisproCloseListener;
import app.listeners.PagedScrollListener;
import app.listeners.ListRequest;
import app.listeners.ExitDialogListener;
import app.listeners.TouchSwitchListener;

import androidx.appcompat.app.AlertDialog;

import app.ui.HtmlWordAdapter;

import app.handlers.ActivityEventHandler;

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


import util.RecyclerViewSetup;

import androidx.appcompat.app.AppCompatActivity;


import java.util.ArrayList;

public class MisprowordActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * One list object shared with the adapter: onCreate makes it both the adapter's items and its
     * filteredItems. Because the field is final, that reference never changes, so whatever the
     * list holds is what the adapter shows once it is notified.
     */
    public final ArrayList items = new ArrayList();
    public final String feedUrl = "https://www.lexicon-service.example/wordup_ws/feed/getFeedData";
    public ProgressBar progressBar;
    public AdView adView;
    /**
     * Read in onCreate from this activity's own preferences, defaulting to 1 when nothing is
     * stored under "counter".
     */
    public int counter;
    public InterstitialAd interstitialAd;
    public int pageIndex = 0;
    public boolean firstLoad = true;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;
    /**
     * Static, so these values are shared by all instances of the class rather than held per
     * screen.
     */
    public static String mispronounceKeyOne, mispronounceKeyTwo;
    public SwipeRefreshLayout refreshLayout;
    public Toolbar toolbar;
    public HtmlWordAdapter adapter;
    public String referenceId;
    public String savedKey;


    @Override
    public final void setTitle(CharSequence title) {
        TextView titleView = (TextView) findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public final void loadFeed() {
        // The spinner and loadingPage are both set before the request is queued, so they are
        // already in place when its reply or error is handled.
        progressBar.setVisibility(View.VISIBLE);
        ListRequest request = new ListRequest(this, feedUrl, new CallbackDispatcher(this, 21), new MultiHandler(this, 18), 13);
        loadingPage = true;
        RequestQueueSingleton.getInstance(MisprowordActivity.this).addToRequestQueue(request);
    }

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mispronounced_list);
        MobileAds.initialize(this, new EmptyCallbackListener());
        progressBar = (ProgressBar) findViewById(R.id.loadingMainpage);
        setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(View.VISIBLE);
        adView = new AdView(this);
        adView = (AdView) findViewById(R.id.adView);

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();
        adView.loadAd(adRequest);

        getSharedPreferences("prefmispro", Context.MODE_PRIVATE);
        // getPreferences opens the file private to this activity class, which is where counter is
        // read. The editor from it goes to AdLoadCallback along with this activity and the code
        // 12.
        SharedPreferences pref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        counter = pref.getInt("counter", 1);

        // The interstitial reuses the banner's AdRequest.
        InterstitialAd.load(this, getString(R.string.ad_id), adRequest, new AdLoadCallback(this, editor, 12));

        Intent intent = getIntent();
        // referenceId stays null when there is no intent or no reference_id extra.
        if (intent != null) {
            referenceId = intent.getStringExtra("reference_id");
        }

        SharedPreferences setting = getSharedPreferences("pref", MODE_PRIVATE);
        savedKey = setting.getString("key", "");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_list_view);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);

        setSupportActionBar(toolbar);
        // The toolbar's own title text is white; setTitle above writes to the custom title view
        // instead.
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new MisproCloseListener(this));

        refreshLayout.setColorSchemeColors(this.getResources().getColor(R.color.red), this.getResources().getColor(R.color.questionText),
                this.getResources().getColor(R.color.red), this.getResources().getColor(R.color.questionText));
        // Pull-to-refresh starts disabled, so the refresh handler attached at the end cannot be
        // triggered by a swipe until the layout is enabled.
        refreshLayout.setEnabled(false);

        if (NetworkUtils.isNetworkAvailable(this)) {
            this.progressBar.setVisibility(View.VISIBLE);
            // The feed request is queued before the adapter exists; the adapter built below shares
            // the items object created with the field.
            loadFeed();
        } else {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(R.string.no_internet);
                builder.setPositiveButton("Ok", new ExitDialogListener(this, 3));
                builder.create().show();

                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        getApplicationContext();
        HtmlWordAdapter wordAdapter = new HtmlWordAdapter(1);
        // The adapter's full and filtered lists become the same object, this activity's items
        // list.
        wordAdapter.filteredItems = wordAdapter.items = items;
        adapter = wordAdapter;
        wordAdapter.notifyDataSetChanged();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        RecyclerViewSetup.prepare(recyclerView);
        recyclerView.setAdapter(adapter);

        // The touch listener and the scroll listener below each receive this activity and their
        // own code, 10 and 11.
        recyclerView.setOnTouchListener(new TouchSwitchListener(this, 10));

        refreshLayout.setOnRefreshListener(new ActivityEventHandler(this, 22));

        recyclerView.addOnScrollListener(new PagedScrollListener(this, 11));

    }

}
