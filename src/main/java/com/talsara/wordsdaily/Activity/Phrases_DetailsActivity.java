/*
 * Shows the phrases of one category. onCreate loads two banner ads and, when the launching intent
 * asks for it, an interstitial, then sets up the toolbar from intent extras. If the network is up
 * and a "cID" extra is present, it queues a DetailsRequest for that category with separate success
 * and error handlers. The RecyclerView is then wired to an IdiomDetailAdapter that holds the same
 * ArrayList object as phraseList, so entries added to that list become the adapter's items.
 * onPause and onDestroy close progressDialog when one has been set.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.handlers.ActivityEventHandler;

import app.listeners.ActivityAdCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.DetailsRequest;
import app.listeners.ExitDialogListener;
import app.listeners.EmptyCallbackListener;
import listeners.NavigationClickListener;

import app.ui.IdiomDetailAdapter;

import androidx.appcompat.app.AlertDialog;

import android.app.ProgressDialog;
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

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Phrases_DetailsActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public AdView adView;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public IdiomDetailAdapter adapter;
    /**
     * onCreate replaces this with a fresh list before handing it to the adapter, so this initial
     * instance is never displayed.
     */
    public ArrayList phraseList = new ArrayList();

    public AdView adView2;
    public ProgressDialog progressDialog;
    public String userKey;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases_details);

        // Stored preference "key", or an empty string when none has been saved.
        userKey = getSharedPreferences("pref", MODE_PRIVATE)
                .getString("key", "");

        MobileAds.initialize(this, new EmptyCallbackListener());

        adView = new AdView(this);
        adView2 = new AdView(this);

        // The layout's banners replace the AdView objects created just above, and both banners
        // receive the same AdRequest.
        adView = findViewById(R.id.adView);
        adView2 = findViewById(R.id.adView2);

        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        adView2.loadAd(adRequest);

        // The launching intent must carry an "isAd" extra, because equals is called on it
        // directly; only the exact value "1" starts loading an interstitial.
        if (getIntent().getStringExtra("isAd").equals("1")) {
            InterstitialAd.load(this, getString(R.string.ad_unit_id_interstitial), adRequest,
                    new ActivityAdCallback(this, 14));
        }

        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.pb);
        recyclerView = findViewById(R.id.recycler_list_view);

        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The title comes from the "KEY" extra with one space appended; when the extra is absent
        // the toolbar keeps its default title.
        String title = getIntent().getStringExtra("KEY");
        if (title != null) {
            toolbar.setTitle(title + " ");
        }

        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        // When NetworkUtils.isNetworkAvailable(this) is false, only the dialog is shown, no request is sent, and the
        // progress bar stays visible.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(R.string.no_internet);
                builder.setPositiveButton("Ok", new ExitDialogListener(this, 6));
                builder.create().show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);

            // Without a "cID" extra no request is sent and the progress bar is left visible.
            String categoryId = getIntent().getStringExtra("cID");
            if (categoryId != null) {
                progressBar.setVisibility(View.VISIBLE);

                ActivityEventHandler successHandler = new ActivityEventHandler(this, 24);
                CallbackDispatcher errorHandler = new CallbackDispatcher(this, 23);

                // phraseUrl is an instance field initialized during construction, so it is already
                // set here even though it is declared after onCreate.
                DetailsRequest request = new DetailsRequest(
                        this,
                        phraseUrl,
                        successHandler,
                        errorHandler,
                        categoryId,
                        1
                );

                network.RequestQueueSingleton.getInstance(this).addToRequestQueue(request);
            } else {
                progressBar.setVisibility(View.VISIBLE);
            }
        }

        // adapter.items and phraseList refer to one list object, so adding to phraseList and then
        // notifying the adapter updates what is shown.
        phraseList = new ArrayList<>();
        adapter = new IdiomDetailAdapter(1);
        adapter.items = phraseList;
        adapter.host = this;
        adapter.notifyDataSetChanged();

        new DefaultItemAnimator();

        // Vertical and not reversed, so item 0 appears at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        util.RecyclerViewSetup.prepare(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onDestroy() {
        // The null check matters because nothing in onCreate creates progressDialog; the dialog is
        // dismissed only when it exists and is showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final String phraseUrl = "https://www.lexicon.example/ws/phrase/getPhraseDataByCategory";
}
