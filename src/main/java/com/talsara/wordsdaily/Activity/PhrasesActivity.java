/*
 * Lists phrase categories in a RecyclerView. onCreate loads two banners and an interstitial from
 * one AdRequest, reads a stored counter, and sets up a MultiTypeListAdapter over the phrases list.
 * When a network is available it queues one ListRequest for categoryUrl; otherwise a dialog that
 * cannot be cancelled appears. Taps on rows pass through RecyclerTouchListener to an
 * ActivityEventHandler with code 23. onPause and onDestroy dismiss progressDialog if it has been
 * assigned; this class reads that field but never assigns it.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.support.MultiHandler;

import com.google.android.gms.ads.AdRequest;
import app.listeners.EmptyCallbackListener;
import app.listeners.PhrasesCloseListener;
import app.listeners.AdLoadCallback;
import app.listeners.ListRequest;
import app.listeners.ExitDialogListener;

import androidx.appcompat.app.AlertDialog;

import app.ui.MultiTypeListAdapter;
import app.ui.RecyclerTouchListener;

import app.handlers.ActivityEventHandler;

import network.RequestQueueSingleton;

import android.app.ProgressDialog;
import android.content.Context;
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

import util.RecyclerViewSetup;

import androidx.appcompat.app.AppCompatActivity;


import java.util.ArrayList;

import model.PhraseItem;


public class PhrasesActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public AdView topAdView, bottomAdView;
    /**
     * onCreate replaces this with a fresh list before the adapter takes it, so the field and the
     * adapter share that second list.
     */
    public ArrayList<PhraseItem> phrases = new ArrayList();
    public MultiTypeListAdapter adapter;
    public final String categoryUrl = "https://www.lexicon-service.example/ws/phrase/getPhraseCategory";
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public String savedKey;
    public Toolbar toolbar;
    public InterstitialAd interstitialAd;
    public int counter;

    @Override
    public final void onBackPressed() {

        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_phrases);
        MobileAds.initialize(this, new EmptyCallbackListener());
        topAdView = new AdView(this);
        bottomAdView = new AdView(this);
        topAdView = (AdView) findViewById(R.id.adView);
        bottomAdView = (AdView) findViewById(R.id.adViewBottom);

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();
        topAdView.loadAd(adRequest);
        bottomAdView.loadAd(adRequest);

        getSharedPreferences("prefpharses", Context.MODE_PRIVATE);
        // getPreferences opens the file private to this activity class. counter defaults to 1, and
        // the editor goes to AdLoadCallback with code 13.
        SharedPreferences pref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        counter = pref.getInt("counter", 1);
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new AdLoadCallback(this, editor, 13));
        progressBar = (ProgressBar) findViewById(R.id.loadingMainpage);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        recyclerView = findViewById(R.id.recycler_list_view);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new PhrasesCloseListener(this));


        SharedPreferences setting = getSharedPreferences("pref", MODE_PRIVATE);
        savedKey = setting.getString("key", "");
        phrases = new ArrayList();
        MultiTypeListAdapter listAdapter = new MultiTypeListAdapter(1);
        // adapter.items and phrases are the same list object, and host gives the adapter a
        // reference to this activity.
        listAdapter.items = phrases;
        listAdapter.host = this;
        adapter = listAdapter;
        listAdapter.notifyDataSetChanged();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewSetup.prepare(recyclerView);
        recyclerView.setAdapter(adapter);
        // RecyclerTouchListener receives the application context, the list itself and, as its
        // callback, an ActivityEventHandler bound to this activity with code 23.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ActivityEventHandler(this, 23)));

        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // Unlike MisprowordActivity's call, this ListRequest takes a trailing false. Its
            // CallbackDispatcher code is 22, its MultiHandler code is 19, and its numeric argument
            // is 14.
            ListRequest request = new ListRequest(this, categoryUrl, new CallbackDispatcher(this, 22), new MultiHandler(this, 19), 14, false);
            RequestQueueSingleton.getInstance(PhrasesActivity.this).addToRequestQueue(request);

        } else {

            // With setCancelable(false), only the Ok button, handled by ExitDialogListener with
            // code 5, closes the dialog. An exception here is printed, and onCreate ends normally.
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(PhrasesActivity.this);
                builder.setCancelable(false);
                builder.setMessage(R.string.no_internet);
                builder.setPositiveButton("Ok", new ExitDialogListener(this, 5));
                builder.create();
                builder.show();

                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // The null check covers the case where no dialog was ever assigned; dismiss runs here
        // without checking whether the dialog is showing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        // Unlike onPause, this also checks isShowing, so dismiss runs only on a dialog still on
        // screen, and before the superclass tears the activity down.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
