package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;
import app.handlers.ActivityEventHandler;
import app.listeners.AdLoadCallback;
import app.listeners.AdRequestOptions;
import app.listeners.BloglistFinishClickListener;
import app.listeners.DelayedDialogListener;
import app.listeners.ListRequest;
import app.listeners.NoOpCallback;
import app.listeners.PagedScrollListener;
import app.support.MultiHandler;
import app.ui.BlogListAdapter;
import app.ui.LoadMoreScrollListener;
import app.ui.RecyclerTouchListener;

import dialogs.DialogBuilder;

import requests.RequestQueueSingleton;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.NetworkUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ba;
import com.talsara.wordsdaily.R;

import compat.DialogParams;
import compat.ScreenHost;

import interstitial.AdResult;

import adrequest.AdLoadRequest;

import java.util.ArrayList;

public class BloglistActivity extends ScreenHost {
    public String userKey;
    public final String blogUrl = "https://app.example/ws/admin/getBlog";
    public RecyclerView recyclerView;
    public BlogListAdapter blogAdapter;
    public ArrayList blogList;
    public ProgressDialog progressDialog;
    public Toolbar toolbar;
    public AdView adView;
    public int offset = 0;
    public boolean firstLoad = true;
    public ProgressBar progressBar;
    public int counter = 0;
    public ba interstitialAd;
    public static String sharedTitle;
    public static String sharedSubtitle;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog_list);
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        userKey = sharedPreferences.getString("key", "");

        MobileAds.a(this, new NoOpCallback());
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(View.VISIBLE);
        adView = new AdView(this);
        adView = (AdView) findViewById(R.id.adView);
        // start fetching a new ad
        AdRequestOptions helper_one = new AdRequestOptions(25);
        AdLoadRequest adRequest = new AdLoadRequest(helper_one);
        adView.b(adRequest);

        getSharedPreferences("prefbloglist", 0);
        SharedPreferences prefCounter1 = getPreferences(0);
        SharedPreferences.Editor editor = prefCounter1.edit();
        counter = prefCounter1.getInt("counter", 1);
        String adID = getString(R.string.banner_ad_unit_id);
        AdLoadCallback adCallback = new AdLoadCallback(this, editor, 0);
        AdResult.load(this, adID, adRequest, adCallback);


        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Blog");
        setSupportActionBar(toolbar);
        getSupportActionBar().D(true);
        toolbar.setTitle("Blog");
        toolbar.setNavigationOnClickListener(new BloglistFinishClickListener(this));

        if (!NetworkUtils.isConnected(getApplicationContext())) {
            try {
                DialogBuilder builder = new DialogBuilder(this);
                ((DialogParams) builder.params).cancelable = false;
                builder.setDefaultContent();
                builder.setPositiveButton("", new DelayedDialogListener(this, 0));
                builder.create();
                builder.show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            CallbackDispatcher listener = new CallbackDispatcher(this, 6);
            MultiHandler errorListener = new MultiHandler(this, 5);
            String url = blogUrl;
            ListRequest jsonArrayRequest = new ListRequest(this, url, listener, errorListener, 0);


            // Adding request to request queue
            RequestQueueSingleton.getInstance(this).addToRequestQueue(jsonArrayRequest);
        }
        blogList = new ArrayList();

        recyclerView = (RecyclerView) findViewById(R.id.blog_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        RecyclerView recyclerView1 = recyclerView;
        ArrayList blogList1 = blogList;
        BlogListAdapter blogListAdapter = new BlogListAdapter();
        blogListAdapter.threshold = 5;
        blogListAdapter.items = blogList1;
        blogListAdapter.activity = this;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView1.getLayoutManager();
        recyclerView1.i(new LoadMoreScrollListener(blogListAdapter, linearLayoutManager));
        blogAdapter = blogListAdapter;
        blogListAdapter.d();
        recyclerView.i(new PagedScrollListener(this, 0));
        RecyclerView recyclerView2 = recyclerView;
        recyclerView2.h(new RecyclerTouchListener(this, recyclerView2, new ActivityEventHandler(this, 7)));
    }

    @Override
    public final void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();

    }

    @Override
    public final void onPause() {
        super.onPause();
        if (progressDialog != null) progressDialog.dismiss();
    }


    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

}
