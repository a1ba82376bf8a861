/*
 * Shows a paged feed list in a RecyclerView with a banner ad and an interstitial. onCreate wires
 * the views and reads a per-activity counter plus a shared "key" preference. It then either shows
 * a no-network dialog or calls loadFeed. loadFeed queues one ListRequest on the shared request
 * queue, passing a CallbackDispatcher and a MultiHandler bound to this activity, and marks
 * loadingPage. The adapter shares the items list, and the touch, scroll and refresh listeners each
 * receive this activity, which exposes items, pageIndex, firstLoad and loadingPage as public
 * fields.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.support.MultiHandler;

import app.listeners.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.ConfusingWordCloseListener;
import app.listeners.DelayedDialogListener;
import app.listeners.NoOpCallback;
import app.listeners.ListRequest;
import app.listeners.PagedScrollListener;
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

import androidx.appcompat.app.AppCompatActivity;

import util.RecyclerViewSetup;

import java.util.ArrayList;

public class ConfusingwordActivity extends AppCompatActivity {
  public static String cachedTitle;
  public static String cachedSubtitle;
  /**
   * loadFeed passes this URL unchanged to ListRequest for every request.
   */
  public final String feedUrl = "https://api.vocabfeed.example/wordup_ws/feed/getFeedData";
  /**
   * Shared as both the adapter's items and filteredItems, so adding to this list and notifying the
   * adapter changes the rows shown.
   */
  public final ArrayList items = new ArrayList();
    public HtmlWordAdapter adapter;
  public AdView adView;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
  public ProgressBar progressBar;
  public String referenceId;
  public String key;
  public InterstitialAd interstitialAd;
  /**
   * Read from this activity's private preferences; 1 when nothing has been stored yet.
   */
  public int counter;
    /**
     * Starts at the first page, zero.
     */
    public int pageIndex = 0;
    public boolean firstLoad = true;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;
  public Toolbar toolbar;
  /**
   * Shows the progress bar and queues one feed request. loadingPage is set before the request is
   * added to the queue, so it is already true when the reply or error is handled. loadFeed does
   * not check loadingPage itself.
   */
  public final void loadFeed() {
    progressBar.setVisibility(View.VISIBLE);

    String apiUrl = feedUrl;
    ListRequest feedRequest = new ListRequest(ConfusingwordActivity.this, apiUrl, new CallbackDispatcher(this,13),
      new MultiHandler(this,12), 7);
      loadingPage = true;
      RequestQueueSingleton.getInstance(this).addToRequestQueue(feedRequest);
    }


  @Override
  public final void onBackPressed() {
    // finish() runs before the default back handling, so the screen is marked finishing either
    // way.
    finish();
    super.onBackPressed();
  }
  @Override
  public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);setContentView(R.layout.activity_confusingword);


     MobileAds.initialize(this,new NoOpCallback());




    progressBar = findViewById(R.id.pb);
    setProgressBarIndeterminateVisibility(true);
    progressBar.setVisibility(View.VISIBLE);

        adView = new AdView(this);
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        this.adView.loadAd(adRequest);





    getSharedPreferences("prefconfusing", MODE_PRIVATE);
    // getPreferences opens a file private to this activity class, separate from the "pref" file
    // read below for the key.
    SharedPreferences pref = getPreferences(MODE_PRIVATE);
    // The editor is passed, uncommitted, to the interstitial load callback together with this
    // activity.
    SharedPreferences.Editor editor = pref.edit();
    counter = pref.getInt("counter", 1);
        InterstitialAd.load(this, getString(R.string.admob_app_id), adRequest, new AdLoadCallback(this, editor,6));

    Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the intent or its "reference_id" extra is missing.
            referenceId = intent.getStringExtra("reference_id");
        }

    SharedPreferences spref = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
    // Empty string when no key has been saved in the "pref" file.
    key = spref.getString("key", "");
        this.toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefresh = findViewById(R.id.swipeRefresh);
    // The toolbar must be the support action bar before getSupportActionBar() is called on the
    // next lines.
    setSupportActionBar(toolbar);
    toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationOnClickListener(new ConfusingWordCloseListener(this));
    swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark),
            getResources().getColor(R.color.colorAccent),
            getResources().getColor(R.color.colorPrimaryDark),
            getResources().getColor(R.color.colorAccent));


    // Pull-to-refresh is switched off, so the refresh listener set at the end gets no swipe
    // gestures unless the layout is enabled again.
    swipeRefresh.setEnabled(false);


    // Offline, loadFeed is never called: the list stays empty, the progress bar stays visible, and
    // only the Ok dialog can be acted on.
    if (!NetworkUtils.isNetworkAvailable(ConfusingwordActivity.this)) {
      try {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                ConfusingwordActivity.this);
        builder.setCancelable(false);
        builder.setMessage(R.string.no_internet);
        builder.setPositiveButton("Ok",
                new DelayedDialogListener(this, 16));
        builder.create().show();
        progressBar.setVisibility(View.VISIBLE);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      progressBar.setVisibility(View.VISIBLE);
      loadFeed();
    }
    getApplicationContext();
      // The adapter is built after loadFeed has queued its request; its items and filteredItems
      // are both the same items list.
      adapter = new HtmlWordAdapter(0);
        adapter.filteredItems = adapter.items = items;
        adapter.notifyDataSetChanged();
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
      RecyclerViewSetup.prepare(recyclerView);
        recyclerView.setAdapter(adapter);
        //noinspection AndroidLintClickableViewAccessibility
        recyclerView.setOnTouchListener(new TouchSwitchListener(this, 6));
        // Refresh and scroll events are routed to handlers that each receive this activity.
        swipeRefresh.setOnRefreshListener(new ActivityEventHandler(this, 14));
        recyclerView.addOnScrollListener(new PagedScrollListener(this, 7));
  }


  @Override
  public final void setTitle(CharSequence title) {
    TextView titleView = findViewById(R.id.toolbar_title);
    if (titleView != null) {
      titleView.setText(title);
    }
  }
}
