/*
 * Opens one blog page in a WebView. The page URL and an optional title come from the launching
 * intent. Banner ads load above and below the page, and an interstitial loads only when the intent
 * asks for one. When no title was passed, the WebView gets a TitleWebViewClient that holds the
 * support action bar.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.BlogWebviewCloseListener;
import app.listeners.NoOpCallback;
import app.listeners.TitleWebViewClient;
import app.listeners.ActivityAdCallback;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import androidx.appcompat.app.ActionBar;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;


public class BlogWebviewActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public AdView topAdView, bottomAdView;
    public String blogDetails, blogUrl;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        MobileAds.initialize(this, new NoOpCallback());


        // Only an "isAd" extra exactly equal to "1" starts the interstitial load; its callback
        // receives this activity.
        if (getIntent().getStringExtra("isAd").equals("1")) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            InterstitialAd.load(this, getString(R.string.banner_ad_unit_id), adRequest, new ActivityAdCallback(this, 0));
        }

        blogDetails = getIntent().getStringExtra("Blog details");
        blogUrl = getIntent().getStringExtra("url");
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(View.VISIBLE);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // With a title extra, the title is shown with the URL as subtitle; without one, the
            // URL itself becomes the title. This runs on whatever action bar exists before the
            // toolbar is installed below.
            if (blogDetails != null) {
                actionBar.setTitle(blogDetails);
                actionBar.setSubtitle(blogUrl);
            } else {
                actionBar.setTitle(blogUrl);
            }
        }
        // From here on, the toolbar is the support action bar, and its title is then set to a
        // fixed string.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Blog Details");
        toolbar.setNavigationOnClickListener(new BlogWebviewCloseListener(this));

        topAdView = new AdView(this);
        bottomAdView = new AdView(this);
        topAdView = (AdView) findViewById(R.id.topAdView);
        bottomAdView = (AdView) findViewById(R.id.bottomAdView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        // One request object serves both banners.
        topAdView.loadAd(adRequest);
        bottomAdView.loadAd(adRequest);

        final WebView webView = (WebView) findViewById(R.id.webpage);
        webView.loadUrl(blogUrl);
        // loadUrl only starts the load, so the progress bar is hidden as soon as loading begins
        // rather than when the page finishes.
        progressBar.setVisibility(View.INVISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        if (blogDetails == null) {

            webView.setWebViewClient(new TitleWebViewClient(getSupportActionBar(), 0));
        }
    }


    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
