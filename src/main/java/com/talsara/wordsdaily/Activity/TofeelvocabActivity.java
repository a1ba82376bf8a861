package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.listeners.AdLoadCallback;
import listeners.AdOptions;
import app.listeners.CloseTofeelvocabListener;
import app.listeners.DialogActionListener2;
import app.listeners.EmptyCallbackListener;
import app.listeners.ListRequest;
import app.listeners.PagedScrollListener;
import app.listeners.TouchSwitchListener;

import app.support.MultiHandler;

import L.i;

import app.ui.ResultAdapter;

import app.handlers.ActivityEventHandler;

import T1.a_2;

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

import b3.u0_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ba;
import com.talsara.wordsdaily.R;

import h.c_2;
import h.g_2;

import java.util.ArrayList;

/**
 * Paged feed list. items is the same list object the adapter holds, so adding to it and notifying
 * the adapter updates the list on screen.
 */
public class TofeelvocabActivity extends g_2 {
    public static String S;
    public static String T;
    public final ArrayList items = new ArrayList();
    public RecyclerView recyclerView;
    public ResultAdapter adapter;
    public Toolbar toolbar;
    /**
     * Every loadFeed request goes to this endpoint.
     */
    public final String url = "https://api.example/wordup_ws/feed/getFeedData";
    public int page = 0;
    public boolean isFirstLoad = true;
    public AdView adView;
    public ProgressBar pb;
    public ba interstitialAd;
    public int counter;
    public String referenceId;
    public SwipeRefreshLayout swipeRefresh;
    public String feedKey;

    @Override
    public final void onBackPressed() {
        // Back only finishes this screen and opens no other activity.
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tofeelvocab);
        MobileAds.a(this, new EmptyCallbackListener());
        pb = findViewById(R.id.pBar);
        setProgressBarIndeterminateVisibility(true);
        pb.setVisibility(ProgressBar.VISIBLE);
        adView = new AdView(this);
        adView = findViewById(R.id.top_adView);
        AdOptions adRequest = new AdOptions(25);
        j1.e mRequest = new j1.e(adRequest);
        adView.b(mRequest);
        SharedPreferences adShared = getSharedPreferences("preftofeelvocab", Context.MODE_PRIVATE);
        SharedPreferences mPreferences = getPreferences(Context.MODE_PRIVATE);
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor mEditor = mPreferences.edit();
        // getPreferences is private to this activity, so this counter (default 1) is separate from
        // WaytosayActivity's.
        counter = mPreferences.getInt("counter", 1);
        v1.a_2.a(this, getString(R.string.dev_interstitial_ad_id), mRequest, new AdLoadCallback(this,mEditor,17));


        Intent mIntent = getIntent();
        if (mIntent != null) {
            referenceId = mIntent.getStringExtra("reference_id");
        }

        SharedPreferences preferences = getSharedPreferences("pref", Context.MODE_PRIVATE);
        // This is the signature hash that SplashScreen saves under "pref"/"key". It is "" if that
        // was never stored.
        feedKey = preferences.getString("key", "");
        toolbar = findViewById(R.id.toolbar_tofeelvocab);
        recyclerView = findViewById(R.id.recycler_view);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        D(toolbar);
        toolbar.setTitleTextColor(Color.parseColor("#ffffff"));
        t().D(true);
        toolbar.setNavigationOnClickListener(new CloseTofeelvocabListener(this));
        //Stopping swipe refresh loading view
        swipeRefresh.setColorSchemeColors(this.getResources().getColor(R.color.blue), getResources().getColor(R.color.red), getResources().getColor(R.color.blue), getResources().getColor(R.color.red));
        // Pull-to-refresh starts disabled, even though a refresh listener is attached below.
        swipeRefresh.setEnabled(false);
        //check if internet service is enabled
        if (!u0_2.p(this)) {
            try {
                i alertDialogBuilder = new i(this);
                ((c_2) alertDialogBuilder.s).l = false;
                alertDialogBuilder.k();
                alertDialogBuilder.i("Ok", new DialogActionListener2(this,11));
                alertDialogBuilder.h().show();
                pb.setVisibility(ProgressBar.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            pb.setVisibility(ProgressBar.VISIBLE);
            loadFeed();
        }
        final Context context = getApplicationContext();
        ResultAdapter resultAdapter = new ResultAdapter(3);
        resultAdapter.context = context;
        // Both the full and the filtered list point at items, so a fetched entry appears in both.
        resultAdapter.filteredList = resultAdapter.itemList = items;
        adapter = resultAdapter;
        resultAdapter.d();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(mLayoutManager);
        j0.a_2.r(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(new TouchSwitchListener(this,13));
        //**********   Swipe to refresh
        swipeRefresh.setOnRefreshListener(new MultiHandler(this,24));
        //   ***********Recycler To load more
        recyclerView.i(new PagedScrollListener(this,14));
    }


    /**
     * Shows the progress bar and queues one list request for url. Success goes to
     * ActivityEventHandler and failure to CallbackDispatcher.
     */
    public final void loadFeed() {
        pb.setVisibility(View.VISIBLE);
        ActivityEventHandler jsonObjectRequest = new ActivityEventHandler(this,29);
        CallbackDispatcher errorListener = new CallbackDispatcher(this,28);
        ListRequest jsonArrayRequest = new ListRequest(this,url, jsonObjectRequest,errorListener,19 );
        a_2.w(this).a( jsonArrayRequest);
    }

    @Override
    public final void setTitle(CharSequence title) {
        TextView mTitle = findViewById(R.id.toolbar_title);
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }



}
