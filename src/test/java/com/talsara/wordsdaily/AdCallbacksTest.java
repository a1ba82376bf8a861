package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talsara.wordsdaily.Activity.IdiomsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webservice.LocalService;

/** A screen with banners and an interstitial runs the app's own ad callbacks (AdLoadCallback 10, then DelayedTaskRunnable 23). */
@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {

    private LocalService service;

    @Before
    public void startService() throws Exception {
        service = LocalService.start();
    }

    @After
    public void stopService() throws Exception {
        service.close();
    }

    /** Opens IdiomsActivity, waits for its interstitial and returns the open counter it kept. */
    private static int openIdioms() throws Exception {
        IdiomsActivity idioms = Robolectric.buildActivity(IdiomsActivity.class).setup().get();
        LocalService.waitUntil(() -> idioms.interstitialAd != null);
        return idioms.getPreferences(Context.MODE_PRIVATE).getInt("counter", 0);
    }

    @Test
    public void idiomsCountsItsOpensForTheInterstitial() throws Exception {
        assertEquals(2, openIdioms());
        assertEquals(3, openIdioms());
        // The fifth open is the one that shows the interstitial; counting goes on past it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Activity.IdiomsActivity", Context.MODE_PRIVATE)
                .edit().putInt("counter", 5).commit();
        assertEquals(6, openIdioms());
    }
}
