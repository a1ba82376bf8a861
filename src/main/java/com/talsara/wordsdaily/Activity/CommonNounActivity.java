/*
 * Shows a paged feed list in a RecyclerView under a toolbar, with a banner ad and an interstitial
 * ad. onCreate looks up the views and reads a display counter and a stored key from preferences.
 * When a network is available it calls loadFeed; otherwise it shows a blocking dialog and makes no
 * request. loadFeed sets a page as in flight and enqueues a list request built with this activity
 * and two callback objects. The touch, scroll and refresh listeners are also built with this
 * activity, and the fields are public, so all of them can reach the same state, above all the
 * items list that the adapter shares.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.support.MultiHandler;

import app.listeners.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.CloseCommonNounClickListener;
import app.listeners.DelayedDialogListener;
import app.listeners.ListRequest;
import app.listeners.NoOpCallback;
import app.listeners.PagedScrollListener;
import app.listeners.TouchSwitchListener;

import androidx.appcompat.app.AlertDialog;

import app.ui.MultiTypeWordAdapter;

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

import com.talsara.wordsdaily.R;

import util.NetworkUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;


import java.util.ArrayList;


import util.RecyclerViewSetup;

public class CommonNounActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    public MultiTypeWordAdapter adapter;
    /**
     * Backing list for the adapter. onCreate assigns this same object to both adapter.items and
     * adapter.filteredItems, so whatever is added here is what the adapter shows. Being final, the
     * field can never be reassigned away from that shared list.
     */
    public final ArrayList<Object> items = new ArrayList<>();
    public final String feedUrl = "https://www.vocabfeed.example/wordup_ws/feed/getFeedData";
    /**
     * Paging start values; nothing in this class changes them after construction.
     */
    public int pageIndex = 0;
    public boolean firstLoad = true;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;

    public AdView adView;
    public int counter;
    public InterstitialAd interstitialAd;
    /**
     * Read from the "pref" preference file in onCreate; it is the empty string when no "key" entry
     * was ever stored.
     */
    public String savedKey;
    /**
     * Taken from the launching intent's "reference_id" extra; it stays null when the extra or the
     * intent is missing.
     */
    public String referenceId;
    /**
     * Static, so one value is shared by every instance of this activity in the process; nothing in
     * this class assigns it.
     */
    public static String sectionTitle;
    public ProgressBar progressBar;

    /**
     * The views are looked up only after setContentView. The adapter is built after the network
     * check, so loadFeed may already have queued its request before the list is attached.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_noun);

        // The Mobile Ads SDK is initialized before either ad below is requested.
        MobileAds.initialize(this, new NoOpCallback());
        progressBar = (ProgressBar) this.findViewById(R.id.pb);
        this.setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(View.VISIBLE);
        adView = new AdView(this);
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // This one AdRequest serves both the banner and the interstitial load further down.
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        SharedPreferences sharedPref = getSharedPreferences("prefcommonnoun", Context.MODE_PRIVATE);
        sharedPref = getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // The counter comes from this activity's own preference file (getPreferences) and defaults
        // to 1 when nothing has been saved yet. The editor for that same file is handed to the ad
        // callback.
        counter = sharedPref.getInt("counter", 1);
        // The interstitial loads asynchronously, so its outcome reaches the callback built with
        // this activity and the editor rather than being returned here.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new AdLoadCallback(this, editor, 2));
        Intent intent = getIntent();
        if (intent != null) {
            referenceId = intent.getStringExtra("reference_id");
        }
        sharedPref = getSharedPreferences("pref", Context.MODE_PRIVATE);
        savedKey = sharedPref.getString("key", "");

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeRefresh);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CloseCommonNounClickListener(this));
        // Four entries alternate between the two refresh colors to form the spinner's color cycle.
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.refresh_two), getResources().getColor(R.color.refresh_one), getResources().getColor(R.color.refresh_two), getResources().getColor(R.color.refresh_one));
        // Pull-to-refresh starts disabled, so the refresh listener attached at the end of onCreate
        // fires only after something re-enables the layout.
        swipeRefresh.setEnabled(false);

        // When offline, no request is made. A dialog that cannot be cancelled by back or an
        // outside touch waits for Ok, and the progress bar is left visible.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(R.string.no_internet);
                dialogBuilder.setPositiveButton("Ok", new DelayedDialogListener(this, 4));
                dialogBuilder.create().show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // A failure to build or show the dialog is only logged; onCreate carries on and
                // still sets up the list.
                e.printStackTrace();
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // When online, the first page is requested right away.
            loadFeed();
        }

        // The adapter is given the application context rather than the activity.
        Context context = getApplicationContext();
        adapter = new MultiTypeWordAdapter(1);
        adapter.context = context;
        // Both adapter lists are the very items object, so there is no copy to keep in sync.
        // notifyDataSetChanged makes the list redraw from its current contents.
        adapter.filteredItems = adapter.items = items;
        adapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewSetup.prepare(recyclerView);
        recyclerView.setAdapter(adapter);
        // Each listener takes this activity and a number; each list screen in this package passes
        // its own set of numbers.
        recyclerView.setOnTouchListener(new TouchSwitchListener(this, 2));
        swipeRefresh.setOnRefreshListener(new ActivityEventHandler(this, 10));
        recyclerView.addOnScrollListener(new PagedScrollListener(this, 3));
    }

    /**
     * Shows the progress bar, builds a list request for feedUrl, sets loadingPage and enqueues the
     * request on the shared queue. It does not check loadingPage itself, so callers decide whether
     * a page is already in flight.
     */
    public final void loadFeed() {
        progressBar.setVisibility(View.VISIBLE);
        ListRequest request = new ListRequest(this, feedUrl, new CallbackDispatcher(this, 9), new MultiHandler(this, 8), 3);
        // The flag is set before the request is queued, so it is already true by the time any
        // reply can be handled.
        loadingPage = true;
        RequestQueueSingleton.getInstance(this).addToRequestQueue(request);
    }

    /**
     * Finishes the activity, then runs the default back handling.
     */
    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * Writes the title into the layout's own toolbar_title view instead of calling the base
     * implementation. When the layout has no such view, the call does nothing.
     */
    @Override
    public final void setTitle(CharSequence title) {
        TextView titleTextView = (TextView) findViewById(R.id.toolbar_title);
        if (titleTextView != null) titleTextView.setText(title);
    }
}
