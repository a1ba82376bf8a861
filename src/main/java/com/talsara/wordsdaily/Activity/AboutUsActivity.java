/*
 * Shows the About screen. It loads a banner ad into the layout's AdView, wires three link views
 * and one button to separate click listeners, and sets up a toolbar with an up arrow. It also
 * shows the app's version name, read from the package manager.
 */
package com.talsara.wordsdaily.Activity;

import app.listeners.AboutBlogClickListener;
import app.listeners.AboutButtonClickListener;
import app.listeners.AboutCloseListener;
import app.listeners.AboutFirstLinkClickListener;
import app.listeners.AboutSecondLinkClickListener;
import com.google.android.gms.ads.AdRequest;
import app.listeners.NoOpCallback;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


public class AboutUsActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public TextView versionView, firstLinkView, secondLinkView, thirdLinkView;
    public String versionName = null;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutus_main);

        MobileAds.initialize(this, new NoOpCallback());
        adView = new AdView(this);
        // The AdView that is used is the one from the layout; the instance made on the line above
        // is replaced.
        adView = (AdView) findViewById(R.id.adView);
        // start fetching a new ad
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        versionView = (TextView) findViewById(R.id.version);

        //Click handler
        firstLinkView = (TextView) findViewById(R.id.link_one);
        secondLinkView = (TextView) findViewById(R.id.link_two);
        thirdLinkView = (TextView) findViewById(R.id.link_three);

        firstLinkView.setOnClickListener(new AboutFirstLinkClickListener(this));
        secondLinkView.setOnClickListener(new AboutSecondLinkClickListener(this));
        thirdLinkView.setOnClickListener(new AboutBlogClickListener(this));

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("About Us");
        setSupportActionBar(toolbar);
        // setSupportActionBar on the line before makes getSupportActionBar return the toolbar's
        // action bar, so the up arrow can be turned on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("About Us ");
        // Taps on the toolbar's navigation icon go to AboutCloseListener, which receives this
        // activity.
        toolbar.setNavigationOnClickListener(new AboutCloseListener(this));
        TextView button = (TextView) findViewById(R.id.buttonViewShying);
        button.setOnClickListener(new AboutButtonClickListener(this));


        try {
            // Flag 0 asks for no extra package data; only versionName is read from the result.
            versionName = this.getPackageManager()
                    .getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionView.setText("Version: " + versionName.toString());
    }


    @Override
    public final void onBackPressed() {
        // finish is called before the framework's own back handling runs.
        finish();
        super.onBackPressed();

    }
}
