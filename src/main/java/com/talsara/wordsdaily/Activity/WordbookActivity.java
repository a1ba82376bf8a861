/*
 * Shows the wordbook categories in a list, with two banner ads and an interstitial ad. onCreate
 * loads the banners and reads the stored key and counter. It then builds an adapter that holds the
 * same items list as this activity and attaches it with a touch dispatcher. When online, it queues
 * one ListRequest for categoryUrl on the shared request queue, giving this activity to both its
 * listener and its error handler; when offline, it shows a notice instead. onPause and onDestroy
 * dismiss progressDialog if something has set it.
 */
package com.talsara.wordsdaily.Activity;

import app.listeners.ActionDispatcher;
import listeners.ActionListener;
import app.listeners.AdLoadCallback;
import app.listeners.ExitDialogListener;
import app.listeners.EmptyCallbackListener;
import app.listeners.FinishWordbookClick;
import app.listeners.ListRequest;

import androidx.appcompat.app.AlertDialog;

import app.ui.MultiTypeListAdapter;
import app.ui.RecyclerTouchListener;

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

import app.support.MultiHandler;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import network.RequestQueueSingleton;
import util.RecyclerViewSetup;

public class WordbookActivity extends AppCompatActivity {

    /**
     * Public list of category rows. onCreate replaces it and gives the same object to the adapter,
     * so rows added here are the rows the adapter reads after a notify.
     */
    public ArrayList items = new ArrayList<>();

    public RecyclerView recyclerView;
    public final String categoryUrl = "https://www.vocabserver.example/ws/wordbook/getWordBookCategory";

    /**
     * Read from this activity's own preferences, with a default of 1. The ad load callback is
     * given an editor on that same file.
     */
    public int counter;
    public InterstitialAd interstitialAd;

    public AdView firstAdView;
    public AdView secondAdView;

    /**
     * Value of "key" in the "pref" file, or an empty string when it is unset.
     */
    public String prefKey;
    /**
     * No code in this class assigns it, so each use checks for null first.
     */
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;
    public MultiTypeListAdapter adapter;
    public Toolbar toolbar;


    @Override
    public final void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wordbook);

        MobileAds.initialize(this, new EmptyCallbackListener());

        firstAdView = new AdView(this);
        secondAdView = new AdView(this);
        // The banners used are the ones in the layout; these replace the AdViews created just
        // above.
        firstAdView = findViewById(R.id.adView);
        secondAdView = findViewById(R.id.adView2);
        SharedPreferences prfs = getSharedPreferences("pref", Context.MODE_PRIVATE);
        prefKey = prfs.getString("key", "");

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // One request object is shared by both banners and the interstitial load below.
        AdRequest adRequest = adRequestBuilder.build();
        firstAdView.loadAd(adRequest);
        secondAdView.loadAd(adRequest);
        SharedPreferences wordbookPrefs = getSharedPreferences("prefwordbook", Context.MODE_PRIVATE);
        // getPreferences opens a file private to this activity, separate from "pref" and
        // "prefwordbook".
        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();
        counter = prefs.getInt("counter",1);
        // The interstitial reuses the banners' ad request; its callback gets this activity and the
        // editor opened above.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,new AdLoadCallback(this, editor, 19));


        progressBar = findViewById(R.id.pb);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recycler_list_view);

        setSupportActionBar( toolbar );
        // Because setSupportActionBar was just called with the toolbar, getSupportActionBar
        // returns that toolbar's action bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new FinishWordbookClick(this));

        // A fresh list is made before the adapter exists, and the adapter gets this reference
        // rather than a copy, so both read the same rows.
        items = new ArrayList();
        adapter = new MultiTypeListAdapter(2);
        adapter.items = items;
        adapter.host = this;
        adapter.notifyDataSetChanged();


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerViewSetup.prepare(recyclerView);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ActionDispatcher(this, 1)));


        // With no network, no request is sent and the progress bar stays visible behind the
        // dialog.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            // Offline: show a non-cancelable notice instead of loading categories
            try {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        WordbookActivity.this);
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setMessage(R.string.no_internet);
                alertDialogBuilder.setPositiveButton("Ok",
                        new ExitDialogListener(this, 15));
                alertDialogBuilder.create();
                alertDialogBuilder.show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            progressBar.setVisibility(View.VISIBLE);

            progressBar.setVisibility(View.VISIBLE);
            // The listener and the handler both get this activity, which exposes items and adapter
            // to them as public fields.
            ListRequest categoriesRequest = new ListRequest(this, categoryUrl, new ActionListener(this, 0),  new MultiHandler(WordbookActivity.this, 25),21,false);

            // Queued on the app-wide queue from RequestQueueSingleton. Nothing in this class hides
            // the progress bar again.
            RequestQueueSingleton.getInstance(this).addToRequestQueue(categoriesRequest);
        }
    }



    @Override
    public final void onBackPressed() {

        // The activity is finished first, and then the default back handling runs.
        finish();
        super.onBackPressed();
    }

}
