/*
 * Shows a screen of ten fixed category rows with a banner ad and an interstitial ad, and fetches
 * the quote category list from the server when a network is available. onCreate first reads the
 * launch counter and the saved key from preferences and starts the interstitial load, handing its
 * callback a preferences editor. It then checks the network once: offline it shows a dialog,
 * online it queues a ListRequest whose reply and error go to handler objects holding this
 * activity. Each row gets its own click listener holding this activity, so those listeners can
 * reach the public fields set here.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AlertDialog;

import app.listeners.QuoteCategorySixthItemClickListener;
import com.google.android.gms.ads.AdRequest;
import app.listeners.EmptyCallbackListener;
import app.listeners.AdLoadCallback;
import app.listeners.ExitDialogListener;
import app.listeners.ListRequest;
import app.listeners.QuoteCategorySeventhItemClickListener;
import app.listeners.QuoteCategoryEighthItemClickListener;
import app.listeners.QuoteCategoryNinthItemClickListener;
import app.listeners.QuoteCategoryTenthItemClickListener;
import app.listeners.CloseQuoteCategoryClickListener;
import app.listeners.QuoteCategoryFirstItemClickListener;
import app.listeners.QuoteCategorySecondItemClickListener;
import app.listeners.QuoteCategoryThirdItemClickListener;
import app.listeners.QuoteCategoryFourthItemClickListener;
import app.listeners.QuoteCategoryFifthItemClickListener;

import app.ui.QuoteCategoryAdapter;

import app.handlers.ActivityEventHandler;


import network.RequestQueueSingleton;

import util.NetworkUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.talsara.wordsdaily.R;

import java.util.ArrayList;


public class QuoteCategoryActivity extends AppCompatActivity {
    /**
     * Taken from the "key" entry of the shared "pref" file in onCreate; it is an empty string when
     * nothing was saved.
     */
    public String savedKey;
    /**
     * Endpoint sent with the single category request queued in onCreate.
     */
    public final String url;
    public LinearLayout category1;
    public LinearLayout category10;
    public LinearLayout category2;
    public LinearLayout category3;
    public LinearLayout category4;
    public LinearLayout category5;
    public LinearLayout category6;
    public LinearLayout category7;
    public LinearLayout category8;
    public LinearLayout category9;
    /**
     * Backing list for QuoteCategoryAdapter; onCreate swaps in a fresh empty list just before
     * building the adapter on it.
     */
    public ArrayList categories;
    public QuoteCategoryAdapter wordAdapter;
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Value of "counter" in this activity's private preferences, or 1 when it was never stored; it
     * is read before the interstitial load starts.
     */
    public int openCount;
    public Toolbar toolbar;
    public ProgressBar progressBar;
    /**
     * url is final, so it can only be set here; categories is replaced again in onCreate before
     * the adapter is built.
     */
    public QuoteCategoryActivity() {
        url = "https://www.appserver.example/wordup_ws/quotes/getQuoteCategory";
        categories = new ArrayList();

    }

    @Override
    public final void onBackPressed() {

        // finish() marks this screen to close before the default back handling runs.
        finish();
        super.onBackPressed();
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotecategory);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        // Lifts every StrictMode thread check for the main thread, so work done on it here is not
        // flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        MobileAds.initialize(this, new EmptyCallbackListener());               // Initialize the Mobile Ads SDK.
        adView = new AdView(this);
        adView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        adView.loadAd(adRequest);
        String interstitialAdId = getString(R.string.fullscreen_ad_Id_2);
        getSharedPreferences("prefquotecat", 0);
        // getPreferences opens a file private to this activity, separate from the "pref" file read
        // further down.
        SharedPreferences sharedPreferences = getPreferences(Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();
        openCount = sharedPreferences.getInt("counter", 1);

        // The load is asynchronous, and its outcome goes to AdLoadCallback, which gets this
        // activity and the editor opened above, giving it write access to these preferences.
        InterstitialAd.load(this, interstitialAdId, adRequest, new AdLoadCallback(this, editor, 15));





        SharedPreferences pref = getSharedPreferences("pref", 0);
        savedKey = pref.getString("key", "");

        toolbar=findViewById(R.id.toolbar);
        category1=findViewById(R.id.category_1);
        category2=findViewById(R.id.category_2);
        category3=findViewById(R.id.category_3);
        category4=findViewById(R.id.category_4);
        category5=findViewById(R.id.category_5);
        category6=findViewById(R.id.category_6);
        category7=findViewById(R.id.category_7);
        category8=findViewById(R.id.category_8);
        category9=findViewById(R.id.category_9);
        category10=findViewById(R.id.category_10);

        ImageView img1=findViewById(R.id.imgleft_1);
        ImageView img2= findViewById(R.id.imgleft_2);
        ImageView img3=findViewById(R.id.imgleft_3);
        ImageView img4=findViewById(R.id.imgleft_4);
        ImageView img5=findViewById(R.id.imgleft_5);
        ImageView img6=findViewById(R.id.imgleft_6);
        ImageView img7=findViewById(R.id.imgleft_7);
        ImageView img8=findViewById(R.id.imgleft_8);
        ImageView img9=findViewById(R.id.imgleft_9);
        ImageView img10=findViewById(R.id.imgleft_10);

        toolbar.setTitle("Quotes Category");
        setSupportActionBar(toolbar);
        // getSupportActionBar only returns this toolbar's bar because setSupportActionBar ran on
        // the line before, so these two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new CloseQuoteCategoryClickListener(this));

        // The adapter is built on this new empty list; the request handlers are the ones that fill
        // it later.
        categories = new ArrayList();
        wordAdapter = new QuoteCategoryAdapter(this, 0, categories);
        wordAdapter.notifyDataSetChanged();


        // The network is checked only once, at creation, and nothing in this screen retries the
        // request later.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {

                // Offline: show a non-cancelable notice instead of loading
                try {
                    AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(this);
                    // Because the dialog cannot be cancelled, it only closes through the Ok button
                    // and ExitDialogListener.
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.setTitle("");
                    dialogBuilder.setPositiveButton("Ok", new ExitDialogListener(this,8));
                    dialogBuilder.setMessage(R.string.no_internet);
                    dialogBuilder.show();
                    progressBar.setVisibility(View.VISIBLE);
                }catch (Exception e){
                    e.printStackTrace();
                }



        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            // Both the success handler and the error handler receive this activity, so the
            // response can update its fields and views.
            ActivityEventHandler handler = new ActivityEventHandler(this, 26);
            CallbackDispatcher errorHandler = new CallbackDispatcher(this, 25);
            ListRequest categoryRequest = new ListRequest(this,this.url, handler, errorHandler, 17, false);
            // The request goes onto the shared queue, which is fetched here with the activity as
            // its context.
            RequestQueueSingleton.getInstance(this).addToRequestQueue(categoryRequest);


        }
        // These row listeners are attached in both branches, so the rows can be tapped even when
        // the device is offline.
        category1.setOnClickListener(new QuoteCategoryFirstItemClickListener(this));
        category2.setOnClickListener(new QuoteCategorySecondItemClickListener(this));
        category3.setOnClickListener(new QuoteCategoryThirdItemClickListener(this));
        category4.setOnClickListener(new QuoteCategoryFourthItemClickListener(this));
        category5.setOnClickListener(new QuoteCategoryFifthItemClickListener(this));
        category6.setOnClickListener(new QuoteCategorySixthItemClickListener(this));
        category7.setOnClickListener(new QuoteCategorySeventhItemClickListener(this));
        category8.setOnClickListener(new QuoteCategoryEighthItemClickListener(this));
        category9.setOnClickListener(new QuoteCategoryNinthItemClickListener(this));
        category10.setOnClickListener(new QuoteCategoryTenthItemClickListener(this));


    }
}
