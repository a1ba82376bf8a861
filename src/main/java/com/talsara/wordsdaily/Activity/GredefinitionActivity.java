/*
 * Shows a paged feed list of results in a RecyclerView with a banner ad and an interstitial.
 * onCreate wires the views and reads a per-activity counter and the shared "key" preference. It
 * then either blocks with a no-network dialog or calls loadFeed. loadFeed queues one ListRequest
 * on the shared request queue, with a CallbackDispatcher and a MultiHandler bound to this
 * activity, and sets loadingPage. A ResultAdapter given the application context shares the items
 * list. The touch, scroll and refresh listeners each receive this activity and its public fields.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.support.MultiHandler;

import app.listeners.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.DelayedDialogListener;
import app.listeners.GredefinitionCloseListener;
import app.listeners.ListRequest;
import app.listeners.PagedScrollListener;
import app.listeners.TouchSwitchListener;
import app.listeners.NoOpCallback;

import androidx.appcompat.app.AlertDialog;

import app.ui.ResultAdapter;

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

import androidx.appcompat.app.AppCompatActivity;

import util.RecyclerViewSetup;

import java.util.ArrayList;

public class GredefinitionActivity extends AppCompatActivity {
  public static String cachedTitle;
  public static String cachedSubtitle;
  /**
   * Passed as is to every ListRequest built by loadFeed.
   */
  public final String feedUrl = "https://api.vocabfeed.example/wordup_ws/feed/getFeedData";
  /**
   * Used as both the adapter's items and filteredItems, so this one list backs every row shown.
   */
  public final ArrayList items = new ArrayList();
    public ResultAdapter adapter;
  public AdView adView;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
  public ProgressBar progressBar;
  public String referenceId;
  public String key;
  public InterstitialAd interstitialAd;
  /**
   * Loaded from this activity's own preferences, defaulting to 1 on first use.
   */
  public int counter;
    /**
     * Zero before any page has been requested.
     */
    public int pageIndex = 0;
    public boolean firstLoad = true;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;
  public Toolbar toolbar;
  /**
   * Shows the progress bar and queues a single feed request. loadingPage becomes true before
   * queueing, so it is already set when the request's reply or error is handled. Nothing here
   * checks whether a request is already in flight.
   */
  public final void loadFeed() {
    progressBar.setVisibility(View.VISIBLE);

    String apiUrl = feedUrl;
    ListRequest feedRequest = new ListRequest(GredefinitionActivity.this, apiUrl, new CallbackDispatcher(this,14),
      new MultiHandler(this,13), 8);
      loadingPage = true;
      RequestQueueSingleton.getInstance(this).addToRequestQueue(feedRequest);
    }
  @Override
  public final void onBackPressed() {
    // finish() is called before the inherited back handling runs.
    finish();
    super.onBackPressed();
  }
  @Override
  public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);setContentView(R.layout.activity_gredefinition);
      MobileAds.initialize(this, new NoOpCallback());




    progressBar = findViewById(R.id.pb);
    setProgressBarIndeterminateVisibility(true);
    progressBar.setVisibility(View.VISIBLE);

        adView = new AdView(this);
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        this.adView.loadAd(adRequest);




    getSharedPreferences("prefgredef", MODE_PRIVATE);
    // This file is private to this activity class, unlike the "pref" file that holds the key.
    SharedPreferences pref = getPreferences(MODE_PRIVATE);
    // The editor is not committed here; it goes to the interstitial load callback along with this
    // activity.
    SharedPreferences.Editor editor = pref.edit();
    counter = pref.getInt("counter", 1);
        InterstitialAd.load(this, getString(R.string.admob_app_id), adRequest, new AdLoadCallback(this, editor,7));
    Intent intent = getIntent();
        if (intent != null) {
            // Null when there is no intent or no "reference_id" extra.
            referenceId = intent.getStringExtra("reference_id");
        }

        SharedPreferences spref = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
    // Falls back to an empty string when no key is stored.
    key = spref.getString("key", "");
        this.toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefresh = findViewById(R.id.swipeRefresh);
    // getSupportActionBar() below returns this toolbar only after this call.
    setSupportActionBar(toolbar);
    toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new GredefinitionCloseListener(this));
    swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark),
            getResources().getColor(R.color.colorAccent),
            getResources().getColor(R.color.colorPrimaryDark),
            getResources().getColor(R.color.colorAccent));


    // Swipe gestures are disabled, so the refresh listener attached later does not fire from a
    // pull.
    swipeRefresh.setEnabled(false);


    // Offline, the request is never queued: the list stays empty behind a non-cancelable Ok
    // dialog, with the progress bar still showing.
    if (!NetworkUtils.isNetworkAvailable(GredefinitionActivity.this)) {
      try {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                GredefinitionActivity.this);
        builder.setCancelable(false);
        builder.setMessage(R.string.no_internet);
        builder.setPositiveButton("Ok",
                new DelayedDialogListener(this, 20));
        builder.create().show();
        progressBar.setVisibility(View.VISIBLE);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      progressBar.setVisibility(View.VISIBLE);
      loadFeed();
    }
    Context context = getApplicationContext();
    // Created after loadFeed has queued its request. The application context is assigned to it,
    // and both of its lists are the same items list.
    adapter = new ResultAdapter(1);
      adapter.context = context;
      adapter.filteredItems = adapter.items = items;
        adapter.notifyDataSetChanged();
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
      RecyclerViewSetup.prepare(recyclerView);
        recyclerView.setAdapter(adapter);
        //noinspection AndroidLintClickableViewAccessibility
        recyclerView.setOnTouchListener(new TouchSwitchListener(this, 7));
        // The refresh and scroll handlers each get this activity, so they can reach its public
        // fields.
        swipeRefresh.setOnRefreshListener(new ActivityEventHandler(this, 15));
        recyclerView.addOnScrollListener(new PagedScrollListener(this, 8));
  }

  @Override
  public final void setTitle(CharSequence title) {
    TextView titleView = findViewById(R.id.toolbar_title);
    if (titleView != null) {
      titleView.setText(title);
    }
  }
}
