/*
 * Shows the words of one wordbook category, chosen by the cID extra of the starting intent, under
 * a title taken from the KEY extra. onCreate loads two banners and loads an interstitial only when
 * the isAd extra is "1". When online and cID is set, it queues a DetailsRequest to categoryDataUrl
 * whose two callbacks both receive this activity. It then builds an adapter that holds the same
 * items list as this activity. onPause and onDestroy dismiss progressDialog if something has set
 * it.
 */
package com.talsara.wordsdaily.Activity;

import app.listeners.ActionDispatcher;
import listeners.ActionListener;
import app.listeners.ActivityAdCallback;
import app.listeners.DetailsRequest;
import app.listeners.ExitDialogListener;
import app.listeners.EmptyCallbackListener;
import app.listeners.WordbookCloseListener;

import androidx.appcompat.app.AlertDialog;

import app.ui.MultiTypeListAdapter;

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
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.recyclerview.widget.DefaultItemAnimator;
import network.RequestQueueSingleton;
import util.RecyclerViewSetup;

public class Wordbook_DetailsActivity extends AppCompatActivity {

    /**
     * onCreate replaces this after the request is queued; the adapter gets the new list, not this
     * initial one.
     */
    public ArrayList items = new ArrayList<>();

    public RecyclerView recyclerView;

    public final String categoryDataUrl = "https://www.vocabserver.example/ws/wordbook/getWordBookDataByCategory";
    public String prefKey;
    /**
     * No code in this class assigns it, so each use checks for null first.
     */
    public ProgressDialog progressDialog;
    public ProgressBar progressBar;


    public AdView firstAdView;
    public AdView secondAdView;

    public MultiTypeListAdapter adapter;
    public Toolbar toolbar;

    /**
     * Dismisses any open dialog whenever the activity leaves the foreground.
     */
    public final void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wordbook_details);

        MobileAds.initialize(this, new EmptyCallbackListener());

        firstAdView = new AdView(this);
        secondAdView = new AdView(this);
        // The layout's banners replace the AdViews created just above.
        firstAdView = findViewById(R.id.adView);
        secondAdView = findViewById(R.id.adView2);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();

        firstAdView.loadAd(adRequest);
        secondAdView.loadAd(adRequest);




        // The isAd extra must be present, because equals is called on it. Only the value "1" loads
        // the interstitial, which reuses the banners' ad request.
        if (getIntent().getStringExtra("isAd").equals("1")) {
            InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,new ActivityAdCallback(this, 19));

        }



            SharedPreferences prfs = getSharedPreferences("pref", Context.MODE_PRIVATE);
            prefKey = prfs.getString("key", "");
            toolbar = findViewById(R.id.toolbar);
            progressBar = findViewById(R.id.pb);
            recyclerView = findViewById(R.id.recycler_list_view);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            String changeCID = getIntent().getStringExtra("cID");

            String title = getIntent().getStringExtra("KEY");
            final String categoryTextAppbar = title;
            // With no KEY extra, the layout's own title is kept; otherwise the title gets a
            // trailing space.
            if (categoryTextAppbar != null){
                toolbar.setTitle(categoryTextAppbar + " ");
            }
            // cID is read again into a final local, and this is the value the request uses.
            final String cID = getIntent().getStringExtra("cID");

            toolbar.setNavigationOnClickListener(new WordbookCloseListener(this));
            progressBar.setVisibility(View.VISIBLE);
            // Offline, nothing is requested and the progress bar stays visible behind the dialog.
            if (!NetworkUtils.isNetworkAvailable(this)) {
                // Offline: show a non-cancelable notice instead of loading the category
                try {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Wordbook_DetailsActivity.this);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.setMessage(R.string.no_internet);
                    alertDialogBuilder.setPositiveButton("Ok", new ExitDialogListener(this, 16));
                    alertDialogBuilder.create().show();
                    progressBar.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else {
                progressBar.setVisibility(View.VISIBLE);
                // Without a cID nothing is fetched, and the progress bar simply stays showing.
                if (cID != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    // The request carries the category id and gets this activity through both of
                    // its callbacks.
                    DetailsRequest wordsRequest = new DetailsRequest(this, categoryDataUrl, new ActionDispatcher(this, 2),new ActionListener(this, 1),cID, 3);
                    RequestQueueSingleton.getInstance(this).addToRequestQueue(wordsRequest);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            // This runs after the request has been queued. The adapter is given this same list
            // object, so the activity and the adapter read the same rows.
            items = new ArrayList();
            adapter = new MultiTypeListAdapter(3);
            adapter.items = items;
            adapter.host = this;
            adapter.notifyDataSetChanged();
            new DefaultItemAnimator();
            getApplicationContext();
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);

            recyclerView.setLayoutManager(layoutManager);

            RecyclerViewSetup.prepare(recyclerView);
            recyclerView.setAdapter(adapter);
    }
    }
