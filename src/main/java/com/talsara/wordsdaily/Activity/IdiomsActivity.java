package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.listeners.AdLoadCallback;
import app.listeners.AdRequestConfig;
import app.listeners.DelayedDialogListener;
import app.listeners.IdiomsCloseListener;
import app.listeners.ListRequest;
import app.listeners.NoOpCallback;

import L.i;

import app.ui.MultiTypeListAdapter;
import app.ui.RecyclerTouchListener;

import app.handlers.ActivityEventHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b3.u0_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ba;
import com.talsara.wordsdaily.R;

import h.c_2;
import h.g_2;

import j1.e;

import app.support.MultiHandler;

import T1.a_2;

import java.util.ArrayList;

/**
 * Screen listing idiom categories fetched from categoryUrl, with top and bottom banners and an
 * interstitial. Without a connection it shows a dialog instead of requesting the list.
 */
public class IdiomsActivity extends g_2 {
    public Toolbar toolbar;

    public ProgressBar progressBar;
    public AdView adViewTop;
    public int launchCounter;
    public ba interstitialAd;
    public ArrayList items = new ArrayList<>();
    public RecyclerView recyclerView;
    public AdView adViewBottom;
    public MultiTypeListAdapter adapter;
    public String storedKey;
    public final String categoryUrl = "https://www.vocabapp.example/ws/idiom/getIdiomCategory";

    @Override
    public final void onBackPressed() {
        // Finish first, then let the default back handling run.
        finish();
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idioms_category_fragment);


        MobileAds.a(this, new NoOpCallback());

        this.adViewTop = new AdView(this);
        this.adViewBottom = new AdView(this);

        // The banners from the layout replace the AdView objects created just above. Only these
        // receive the ad request.
        adViewTop = findViewById(R.id.adViewBannerTop);
        adViewBottom = findViewById(R.id.adViewBannerBottom);

        AdRequestConfig config = new AdRequestConfig(25);
        // One request object serves both banners and the interstitial load below.
        final e adRequest = new e(config);

        adViewTop.b(adRequest);
        adViewBottom.b(adRequest);

        this.getSharedPreferences("prefidioms", Context.MODE_PRIVATE);
        final SharedPreferences sp = this.getPreferences(Context.MODE_PRIVATE);
        final SharedPreferences.Editor editDialog = sp.edit();
        // The counter is read from this activity's own preferences, not the "prefidioms" file
        // opened above. It defaults to 1 when never stored.
        this.launchCounter = sp.getInt("counter", 1);

        // The callback gets an editor for the same preferences the counter came from.
        v1.a_2.a(this, this.getString(R.string.ad_id), adRequest, new AdLoadCallback(this, editDialog, 10));

        this.progressBar = findViewById(R.id.progress);

        toolbar = findViewById(R.id.toolbar);
        this.recyclerView = this.findViewById(R.id.recyclerview_categories);

        final SharedPreferences sharedPreferences = this.getSharedPreferences("pref", 0);
        // Empty string when no key has been saved.
        this.storedKey = sharedPreferences.getString("key", "");

        this.D(toolbar);
        this.t().D(true);

        toolbar.setNavigationOnClickListener(new IdiomsCloseListener(this));

        // The adapter is given this list itself, not a copy, so later changes to items reach it
        // directly.
        this.items = new ArrayList<>();
        this.adapter = new MultiTypeListAdapter(0);
        this.adapter.items = this.items;
        this.adapter.context = this;
        this.adapter.d();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        this.recyclerView.setLayoutManager(layoutManager);
        j0.a_2.r(recyclerView);
        this.recyclerView.setAdapter(adapter);

        this.adViewBottom.b(adRequest);
        recyclerView.h(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ActivityEventHandler( this, 18)));


        if (!u0_2.p(getApplicationContext())) {
            // No connection: show a dialog instead of loading the categories
            try {
                final i materialAlertDialogBuilder = new i(this);
                ((c_2) materialAlertDialogBuilder.s).l = false;
                materialAlertDialogBuilder.k();
                materialAlertDialogBuilder.i("Ok", new DelayedDialogListener( this, 28));
                materialAlertDialogBuilder.h();
                materialAlertDialogBuilder.l();
                // The progress bar is shown in the offline branch as well.
                progressBar.setVisibility(View.VISIBLE);

            } catch (Exception e1) {
                e1.printStackTrace();
            }
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
            ListRequest categoryProgress = new ListRequest(this, this.categoryUrl,
                    new CallbackDispatcher( this, 17),
                    new MultiHandler(this, 16),
                    11, false);

            a_2.w(this).a(categoryProgress);
        }
    }
}
