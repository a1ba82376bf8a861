/*
 * Shows a paged feed list of results in a RecyclerView with a banner ad and an interstitial.
 * onCreate wires the views, loads a per-activity counter and the shared "key" value, then either
 * shows a no-network dialog or calls loadFeed. loadFeed queues one ListRequest on the shared
 * request queue, passing a CallbackDispatcher and a MultiHandler bound to this activity, and marks
 * loadingPage. The ResultAdapter works on the same items list, and the touch, scroll and refresh
 * listeners all receive this activity. onCreateDialog also serves one date picker dialog by id.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.support.MultiHandler;

import app.listeners.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.DelayedDialogListener;
import app.listeners.GrewordsCloseListener;
import app.listeners.ListRequest;
import app.listeners.PagedScrollListener;
import app.listeners.TouchSwitchListener;
import app.listeners.NoOpCallback;

import androidx.appcompat.app.AlertDialog;

import app.ui.ResultAdapter;

import app.handlers.ActivityEventHandler;

import network.RequestQueueSingleton;

import android.app.DatePickerDialog;
import android.app.Dialog;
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

public class GrewordsActivity extends AppCompatActivity {
  public static String cachedTitle;
  public static String cachedSubtitle;
  /**
   * Every request from loadFeed uses this URL unchanged.
   */
  public final String feedUrl = "https://api.vocabfeed.example/wordup_ws/feed/getFeedData";
  /**
   * The adapter's items and filteredItems both refer to this list, so any change here appears once
   * the adapter is notified.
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
   * Taken from this activity's private preferences, 1 if never saved.
   */
  public int counter;
    /**
     * The first page is index zero.
     */
    public int pageIndex = 0;
    public boolean firstLoad = true;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;
  public Toolbar toolbar;
  /**
   * Makes the progress bar visible and queues one feed request. loadingPage is set to true before
   * the request enters the queue, so it holds from then until the reply or error. loadFeed never
   * tests loadingPage itself.
   */
  public final void loadFeed() {
    progressBar.setVisibility(View.VISIBLE);

    String apiUrl = feedUrl;
    ListRequest feedRequest = new ListRequest(GrewordsActivity.this, apiUrl, new CallbackDispatcher(this,15),
      new MultiHandler(this,14), 9);
      loadingPage = true;
      RequestQueueSingleton.getInstance(this).addToRequestQueue(feedRequest);
    }


  @Override
  public final void onBackPressed() {
    // The activity is finished first, then the default back behaviour runs.
    finish();
    super.onBackPressed();
  }
  @Override
  public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);setContentView(R.layout.activity_grewords);
      MobileAds.initialize(this, new NoOpCallback());




    progressBar = findViewById(R.id.pb);
    setProgressBarIndeterminateVisibility(true);
    progressBar.setVisibility(View.VISIBLE);
    adView = new AdView(this);
    adView = findViewById(R.id.adView);
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    AdRequest adRequest = adRequestBuilder.build();
    this.adView.loadAd(adRequest);




    getSharedPreferences("prefgreword", MODE_PRIVATE);
    // getPreferences reads a file scoped to this activity class; the "pref" file used for the key
    // is a different one.
    SharedPreferences pref = getPreferences(MODE_PRIVATE);
    // This editor, still uncommitted, is given to the interstitial load callback.
    SharedPreferences.Editor editor = pref.edit();
    counter = pref.getInt("counter", 1);
        InterstitialAd.load(this, getString(R.string.admob_app_id), adRequest, new AdLoadCallback(this, editor,8));

    Intent intent = getIntent();
        if (intent != null) {
            // referenceId is left null when the intent or the "reference_id" extra is missing.
            referenceId = intent.getStringExtra("reference_id");
        }

    SharedPreferences spref = this.getSharedPreferences("pref", Context.MODE_PRIVATE);
    // No stored key yields an empty string.
    key = spref.getString("key", "");
        this.toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        swipeRefresh = findViewById(R.id.swipeRefresh);
    // Must run before getSupportActionBar() so the up arrow is enabled on this toolbar.
    setSupportActionBar(toolbar);
    toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new GrewordsCloseListener(this));
    swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark),
            getResources().getColor(R.color.colorAccent),
            getResources().getColor(R.color.colorPrimaryDark),
            getResources().getColor(R.color.colorAccent));


    // With refreshing disabled, the pull gesture never reaches the refresh listener set below.
    swipeRefresh.setEnabled(false);


    // Offline, loadFeed is skipped: the dialog blocks the screen, the list stays empty and the
    // progress bar stays on.
    if (!NetworkUtils.isNetworkAvailable(GrewordsActivity.this)) {
      try {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                GrewordsActivity.this);
        builder.setCancelable(false);
        builder.setMessage(R.string.no_internet);
        builder.setPositiveButton("Ok",
                new DelayedDialogListener(this, 22));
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
    // Built after the request is queued. It gets the application context, and items serves as both
    // its full and filtered list.
    adapter = new ResultAdapter(0);
      adapter.context = context;
      adapter.filteredItems = adapter.items = items;
        adapter.notifyDataSetChanged();
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
      RecyclerViewSetup.prepare(recyclerView);
        recyclerView.setAdapter(adapter);
        //noinspection AndroidLintClickableViewAccessibility
        recyclerView.setOnTouchListener(new TouchSwitchListener(this, 8));
        // The refresh and scroll handlers receive this activity and can read its public fields.
        swipeRefresh.setOnRefreshListener(new ActivityEventHandler(this, 16));
        recyclerView.addOnScrollListener(new PagedScrollListener(this, 9));
  }


  @Override
  public final Dialog onCreateDialog(int id) {
    if (id == 1) {
      return new DatePickerDialog(this, null, 0, 0, 0);
    }
    return null;
  }

  @Override
  public final void setTitle(CharSequence title) {
    TextView titleView = findViewById(R.id.toolbar_title);
    if (titleView != null) {
      titleView.setText(title);
    }
  }
}
