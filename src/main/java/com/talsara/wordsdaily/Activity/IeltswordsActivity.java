package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.listeners.AdLoadCallback;
import app.listeners.AdRequestConfig;
import app.listeners.DialogActionListener2;
import app.listeners.IeltsFinishClickListener;
import app.listeners.ListRequest;
import app.listeners.NoOpCallback;
import app.listeners.PagedScrollListener;
import app.listeners.TouchSwitchListener;

import L.i;

import app.ui.ResultAdapter;

import app.handlers.ActivityEventHandler;

import app.support.MultiHandler;

import T1.a_2;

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

import b3.u0_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ba;
import com.talsara.wordsdaily.R;

import h.c_2;
import h.g_2;

import j1.e;

import java.util.ArrayList;

/**
 * Paged feed list fetched from feedUrl. It has a banner, an interstitial, pull-to-refresh and a
 * scroll listener for further pages.
 */
public class IeltswordsActivity extends g_2 {

    public Toolbar toolbar;

    public ProgressBar progressBar;
    public ResultAdapter adapter;
    public RecyclerView recyclerView;
    public String storedKey;
    public AdView adView;
    public int launchCounter;
    public ba interstitialAd;

    /**
     * This list is final and never replaced. The adapter receives it as both items and allItems,
     * so both keep pointing at the same list.
     */
    public final ArrayList items = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Paging state starts at page 0 with loading allowed.
     */
    public int pageNumber = 0;
    public boolean canLoadMore = true;
    public String referenceId;

    public final String feedUrl = "https://www.vocabapp.example/app_ws/feed/getFeedData";
    /**
     * These fields are static, so they are shared by every instance and outlive this activity.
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

        MobileAds.a(this, new NoOpCallback());

        this.progressBar = findViewById(R.id.progress);
        this.setProgressBarIndeterminateVisibility(true);
        this.progressBar.setVisibility(View.VISIBLE);

        this.adView = new AdView(this);

        this.adView = findViewById(R.id.adViewBannerTop);
        AdRequestConfig config = new AdRequestConfig(25);
        final e adRequest = new e(config);
        this.adView.b(adRequest);

        this.getSharedPreferences("prefieltsword", Context.MODE_PRIVATE);
        final SharedPreferences sp = this.getPreferences(Context.MODE_PRIVATE);
        final SharedPreferences.Editor editDialog = sp.edit();
        // The counter is read from this activity's own preferences, not the "prefieltsword" file.
        // It defaults to 1 when never stored.
        this.launchCounter = sp.getInt("counter", 1);
        v1.a_2.a(this, this.getString(R.string.ad_id), adRequest, new AdLoadCallback(this, editDialog, 11));

        Intent intent = getIntent();
        if (intent != null) {
            this.referenceId = intent.getStringExtra("reference_id");
        }
        final SharedPreferences sharedPreferences = this.getSharedPreferences("pref", 0);
        this.storedKey = sharedPreferences.getString("key", "");
        this.toolbar = findViewById(R.id.toolbar);
        this.recyclerView = this.findViewById(R.id.recyclerview);

        this.swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        this.D(toolbar);
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        this.t().D(true);

        toolbar.setNavigationOnClickListener(new IeltsFinishClickListener(this));

        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.theme2), getResources().getColor(R.color.theme3), getResources().getColor(R.color.theme2), getResources().getColor(R.color.theme3));

        // Pull-to-refresh starts disabled; its listener is attached further down.
        this.swipeRefresh.setEnabled(false);

        if (!u0_2.p(this)) {
            // No connection: show a dialog instead of loading the feed
            try {
                final i materialAlertDialogBuilder = new i(this);
                ((c_2) materialAlertDialogBuilder.s).l = false;
                materialAlertDialogBuilder.k();
                materialAlertDialogBuilder.i("Ok", new DialogActionListener2(this, 0));
                materialAlertDialogBuilder.h().show();

                progressBar.setVisibility(View.VISIBLE);
            } catch (final Exception e1) {
                e1.printStackTrace();
            }
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            // The feed request is queued before the adapter and layout manager below are set up.
            this.loadFeed();
        }

        Context applicationContext = this.getApplicationContext();
        this.adapter = new ResultAdapter(2);
        this.adapter.context = applicationContext;
        this.adapter.items = this.items;
        // items and allItems are the same list object.
        this.adapter.allItems = this.items;
        this.adapter.d();
        var layoutManager = new LinearLayoutManager(1);
        this.recyclerView.setLayoutManager(layoutManager);
        j0.a_2.r(recyclerView);
        this.recyclerView.setAdapter(adapter);

        this.recyclerView.setOnTouchListener(new TouchSwitchListener(this, 9));
        this.swipeRefresh.setOnRefreshListener(new MultiHandler(this, 17));

        recyclerView.i(new PagedScrollListener(this, 10));
    }

    /**
     * Shows the progress bar and queues one feed request. Each call queues another request.
     */
    public final void loadFeed() {
        this.progressBar.setVisibility(View.VISIBLE);
        ListRequest feedProgress = new ListRequest(this, feedUrl,
                new ActivityEventHandler( this, 20),
                new CallbackDispatcher( this, 19),
                12);

        a_2.w(this).a(feedProgress);
    }

    /**
     * Writes the title to the tv_title view instead of calling the default implementation. Nothing
     * happens if that view is absent.
     */
    @Override
    public final void setTitle(CharSequence title) {
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
