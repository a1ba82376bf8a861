/*
 * Shows a screen listing idiom categories. It loads top and bottom banner ads, starts an
 * interstitial load, and binds a list adapter to a RecyclerView. It then either shows a
 * no-connection dialog or queues a network request for the categories. The request's handlers, and
 * the touch and dialog listeners, all receive this activity, whose fields are public.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.listeners.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.DelayedDialogListener;
import app.listeners.IdiomsCloseListener;
import app.listeners.ListRequest;
import app.listeners.NoOpCallback;

import androidx.appcompat.app.AlertDialog;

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

import util.NetworkUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


import app.support.MultiHandler;

import network.RequestQueueSingleton;

import java.util.ArrayList;

import model.IdiomItem;

public class IdiomsActivity extends AppCompatActivity {
    public Toolbar toolbar;

    public ProgressBar progressBar;
    public AdView adViewTop;
    public int launchCounter;
    public InterstitialAd interstitialAd;
    /**
     * Replaced by a new list in onCreate; the adapter is given that same list object, so items
     * added to it appear after notifyDataSetChanged.
     */
    public ArrayList<IdiomItem> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public AdView adViewBottom;
    public MultiTypeListAdapter adapter;
    public String storedKey;
    public final String categoryUrl = "https://www.vocabapp.example/ws/idiom/getIdiomCategory";

    @Override
    public final void onBackPressed() {
        // finish() runs first so the activity is already marked finishing when the default back
        // handling runs.
        finish();
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idioms_category_fragment);


        // Initializes the Mobile Ads SDK before any banner or interstitial request below; the
        // completion callback is NoOpCallback.
        MobileAds.initialize(this, new NoOpCallback());

        this.adViewTop = new AdView(this);
        this.adViewBottom = new AdView(this);

        // The layout's banner views replace the AdView objects created just above, so the layout's
        // views are the ones that load ads.
        adViewTop = findViewById(R.id.adViewBannerTop);
        adViewBottom = findViewById(R.id.adViewBannerBottom);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // One request object is shared by both banners and the interstitial load.
        final AdRequest adRequest = adRequestBuilder.build();

        adViewTop.loadAd(adRequest);
        adViewBottom.loadAd(adRequest);

        this.getSharedPreferences("prefidioms", Context.MODE_PRIVATE);
        // getPreferences uses a file private to this activity class; "counter" defaults to 1 when
        // nothing is stored, and the editor goes to AdLoadCallback.
        final SharedPreferences preferences = this.getPreferences(Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        this.launchCounter = preferences.getInt("counter", 1);

        // The interstitial loads asynchronously; its result is delivered to AdLoadCallback, which
        // holds this activity and the editor.
        InterstitialAd.load(this, this.getString(R.string.ad_id), adRequest, new AdLoadCallback(this, editor, 10));

        this.progressBar = findViewById(R.id.progress);

        toolbar = findViewById(R.id.toolbar);
        this.recyclerView = this.findViewById(R.id.recyclerview_categories);

        final SharedPreferences sharedPreferences = this.getSharedPreferences("pref", 0);
        // Empty string when the "pref" file has no "key" entry.
        this.storedKey = sharedPreferences.getString("key", "");

        this.setSupportActionBar(toolbar);
        // getSupportActionBar() is set here because the toolbar was just installed as the action
        // bar.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new IdiomsCloseListener(this));

        this.items = new ArrayList<>();
        this.adapter = new MultiTypeListAdapter(0);
        // The adapter shares this list object rather than a copy, so handlers that fill this.items
        // fill the adapter too.
        this.adapter.items = this.items;
        this.adapter.host = this;
        this.adapter.notifyDataSetChanged();

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(layoutManager);
        util.RecyclerViewSetup.prepare(recyclerView);
        this.recyclerView.setAdapter(adapter);

        this.adViewBottom.loadAd(adRequest);
        // Item touches go through RecyclerTouchListener to an ActivityEventHandler bound to this
        // activity.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ActivityEventHandler( this, 18)));


        // Exactly one of the two branches runs: the dialog without a connection, or the category
        // request with one.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            // No connection: show a dialog instead of loading the categories
            try {
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                // Not cancelable, so only the Ok button, handled by DelayedDialogListener,
                // dismisses it.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(R.string.no_internet);
                dialogBuilder.setPositiveButton("Ok", new DelayedDialogListener( this, 28));
                dialogBuilder.create();
                dialogBuilder.show();
                progressBar.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
            // The request gets this activity, the category URL and two handlers bound to this
            // activity; the remaining arguments are passed unchanged.
            ListRequest categoryRequest = new ListRequest(this, this.categoryUrl,
                    new CallbackDispatcher( this, 17),
                    new MultiHandler(this, 16),
                    11, false);

            // Queued on the app-wide queue singleton; the reply arrives later through the handlers
            // above, not within this method.
            RequestQueueSingleton.getInstance(this).addToRequestQueue(categoryRequest);
        }
    }
}
