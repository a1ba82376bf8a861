/*
 * Shows the idioms of one category. It reads the title and category id from the launching intent
 * and loads banner ads, plus an interstitial when the isAd extra is "1". With a connection and a
 * category id it queues a request for that category's idioms. The adapter shares the items list,
 * so handlers that fill items reach the screen through the adapter. A ProgressDialog field is
 * dismissed on pause and on destroy when set.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.listeners.ActivityAdCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.DelayedDialogListener;
import app.listeners.DetailsRequest;
import app.listeners.FinishClickListener;
import app.listeners.NoOpCallback;

import androidx.appcompat.app.AlertDialog;

import app.ui.IdiomDetailAdapter;

import app.handlers.ActivityEventHandler;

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
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


import java.util.ArrayList;

import androidx.recyclerview.widget.DefaultItemAnimator;

import network.RequestQueueSingleton;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Idioms_DetailsActivity extends AppCompatActivity {
    public IdiomDetailAdapter adapter;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    /**
     * Raw list; replaced by a new list in onCreate and shared with the adapter.
     */
    public ArrayList items = new ArrayList<>();
    /**
     * Never assigned in this class, so the null checks in onPause and onDestroy guard its
     * dismissal.
     */
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public String storedKey;
    public final String dataUrl = "https://www.vocabapp.example/ws/idiom/getIdiomDataByCategory";
    public AdView adViewTop;
    public AdView adViewBottom;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idioms_details_fragment);

        MobileAds.initialize(this, new NoOpCallback());

        // The interstitial is requested only when the launching intent's isAd extra equals "1".
        if (this.getIntent().getStringExtra("isAd").equals("1")) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            final AdRequest adRequest = adRequestBuilder.build();
            // ActivityAdCallback receives this activity and the load result.
            InterstitialAd.load(this, this.getString(R.string.ad_id), adRequest, new ActivityAdCallback(this, 10));
        }

        this.adViewTop = new AdView(this);

        this.adViewBottom = new AdView(this);

        // The layout's banners replace the AdView objects created above and are the ones loaded.
        adViewTop = findViewById(R.id.adViewBannerTop);
        adViewBottom = findViewById(R.id.adViewBannerBottom);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        final AdRequest adRequest = adRequestBuilder.build();
        adViewTop.loadAd(adRequest);
        adViewBottom.loadAd(adRequest);

        this.toolbar = findViewById(R.id.toolbar);

        this.progressBar = findViewById(R.id.progress);
        this.recyclerView = findViewById(R.id.recyclerview_categories);

        this.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Title from the KEY extra; when it is absent the toolbar keeps its default title,
        // otherwise a trailing space is appended.
        final String title = this.getIntent().getStringExtra("KEY");

        if (title != null) {
            toolbar.setTitle(title + " ");
        }
        toolbar.setNavigationOnClickListener(new FinishClickListener(this));

        // Made visible before the connectivity check, so it shows on every path below, including
        // when no cID was passed.
        progressBar.setVisibility(View.VISIBLE);

        final SharedPreferences sharedPreferences = this.getSharedPreferences("pref", 0);
        // Empty string when the "pref" file has no "key" entry.
        this.storedKey = sharedPreferences.getString("key", "");

        if (!NetworkUtils.isNetworkAvailable(this)) {
            // No connection: show a dialog instead of loading the idioms
            try {
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                // Not cancelable, so only the Ok button, handled by DelayedDialogListener,
                // dismisses it.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(R.string.no_internet);
                dialogBuilder.setPositiveButton("Ok", new DelayedDialogListener( this, 29));
                dialogBuilder.create().show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // Without a cID extra no request is made and only the progress bar remains.
            final String categoryId = this.getIntent().getStringExtra("cID");
            if (categoryId != null) {
                progressBar.setVisibility(View.VISIBLE);
                // The request gets the data URL, two handlers bound to this activity and the
                // category id read above.
                DetailsRequest idiomsRequest = new DetailsRequest(this, this.dataUrl,
                        new ActivityEventHandler( this, 19),
                        new CallbackDispatcher( this, 18),
                        categoryId, 0);
                // Queued on the app-wide queue singleton; the reply is handled later by the
                // handlers above.
                RequestQueueSingleton.getInstance(this).addToRequestQueue(idiomsRequest);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        // The list and adapter are built after the request is queued, but within the same onCreate
        // call; the adapter shares this list object.
        this.items = new ArrayList<>();

        this.adapter = new IdiomDetailAdapter(0);
        this.adapter.items = this.items;
        this.adapter.host = this;
        this.adapter.notifyDataSetChanged();

        new DefaultItemAnimator();
        getApplicationContext();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);

        util.RecyclerViewSetup.prepare(recyclerView);

        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final void onDestroy() {
        // Dismisses only a dialog that is still showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Dismissed on every pause, not only on destroy.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
