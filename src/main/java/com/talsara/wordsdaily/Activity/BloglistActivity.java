/*
 * Lists blog entries. It loads a banner and an interstitial ad, then queues a request for blogUrl
 * on the shared request queue if the network is up; without network, it shows a no-internet dialog
 * that cannot be cancelled. blogList is the list the BlogListAdapter holds. The recycler view gets
 * two scroll listeners and an item-touch listener, each of which receives this activity. Any
 * progress dialog is dismissed on pause and on destroy.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;
import app.handlers.ActivityEventHandler;
import app.listeners.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.BloglistFinishClickListener;
import app.listeners.DelayedDialogListener;
import app.listeners.ListRequest;
import app.listeners.NoOpCallback;
import app.listeners.PagedScrollListener;
import app.support.MultiHandler;
import app.ui.BlogListAdapter;
import app.ui.LoadMoreScrollListener;
import app.ui.RecyclerTouchListener;

import androidx.appcompat.app.AlertDialog;

import network.RequestQueueSingleton;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.NetworkUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;



import java.util.ArrayList;

import model.BlogItem;

public class BloglistActivity extends AppCompatActivity {
    /**
     * Read from the "pref" preferences in onCreate; it is the empty string when no key is stored.
     */
    public String userKey;
    public final String blogUrl = "https://app.example/ws/admin/getBlog";
    public RecyclerView recyclerView;
    public BlogListAdapter blogAdapter;
    public ArrayList<BlogItem> blogList;
    public ProgressDialog progressDialog;
    public Toolbar toolbar;
    public AdView adView;
    public int offset = 0;
    public boolean firstLoad = true;
    // True from a page request made while scrolling until its reply or error arrives.
    public boolean loadingPage;
    public ProgressBar progressBar;
    /**
     * Loaded from this activity's own preferences, with 1 as the default.
     */
    public int counter = 0;
    public InterstitialAd interstitialAd;
    public static String sharedDescription;
    public static String sharedSubtitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_list);
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        userKey = sharedPreferences.getString("key", "");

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

        getSharedPreferences("prefbloglist", 0);
        // getPreferences(0) opens the preferences private to this activity. The editor made from
        // it is passed, along with this activity, to AdLoadCallback.
        SharedPreferences preferences = getPreferences(0);
        SharedPreferences.Editor editor = preferences.edit();
        counter = preferences.getInt("counter", 1);
        String adUnitId = getString(R.string.banner_ad_unit_id);
        AdLoadCallback adCallback = new AdLoadCallback(this, editor, 0);
        // The interstitial reuses the banner's request object and is loaded with the
        // banner_ad_unit_id string.
        InterstitialAd.load(this, adUnitId, adRequest, adCallback);


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Blog");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Blog");
        toolbar.setNavigationOnClickListener(new BloglistFinishClickListener(this));

        // With no network, no request is queued at all. The dialog cannot be closed with back, its
        // positive button goes to DelayedDialogListener, and the progress bar stays visible.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(R.string.no_internet);
                builder.setPositiveButton("", new DelayedDialogListener(this, 0));
                builder.create();
                builder.show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // CallbackDispatcher and MultiHandler fill ListRequest's listener and error-listener
            // positions, and both receive this activity.
            CallbackDispatcher listener = new CallbackDispatcher(this, 6);
            MultiHandler errorListener = new MultiHandler(this, 5);
            String url = blogUrl;
            ListRequest jsonArrayRequest = new ListRequest(this, url, listener, errorListener, 0);


            // Adding request to request queue
            RequestQueueSingleton.getInstance(this).addToRequestQueue(jsonArrayRequest);
        }
        // blogList is created after the request has been queued, and the adapter below holds this
        // same list object.
        blogList = new ArrayList();

        recyclerView = (RecyclerView) findViewById(R.id.blog_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BlogListAdapter blogListAdapter = new BlogListAdapter();
        // The adapter gets a threshold of 5, the shared blogList and this activity before
        // LoadMoreScrollListener is attached with it and the layout manager.
        blogListAdapter.threshold = 5;
        blogListAdapter.items = blogList;
        blogListAdapter.activity = this;
        // The cast holds because a LinearLayoutManager was set a few lines above.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(blogListAdapter, linearLayoutManager));
        blogAdapter = blogListAdapter;
        blogListAdapter.notifyDataSetChanged();
        recyclerView.addOnScrollListener(new PagedScrollListener(this, 0));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ActivityEventHandler(this, 7)));
    }

    @Override
    public final void onDestroy() {
        // A showing dialog is dismissed before super.onDestroy, so it does not outlive the
        // activity's window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only a null dialog is skipped; dismiss is called whether or not the dialog is showing.
        if (progressDialog != null) progressDialog.dismiss();
    }


    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

}
