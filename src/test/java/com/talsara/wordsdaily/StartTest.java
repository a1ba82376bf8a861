package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.SplashScreen;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import webservice.LocalService;

/** The program's start, as the README's start command runs it: the launcher, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private LocalService service;

    @Before
    public void startService() throws Exception {
        service = LocalService.start();
    }

    @After
    public void stopService() throws Exception {
        service.close();
    }

    @Test
    public void launcherOpensHomeWithTheQuoteAndIdiomOfTheDay() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), next.getComponent().getClassName());
        System.out.println("Launcher " + splash.getClass().getSimpleName() + " opened " + next.getComponent().getShortClassName());

        MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class, next).setup().get();
        waitUntil(() -> home.quoteText.getText().length() > 0 && home.wordText.getText().length() > 0);
        SharedPreferences cache = home.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        System.out.println("Home: quote of the day:" + home.quoteText.getText() + " - " + home.idiomText.getText());
        System.out.println("Home: idiom of the day: " + home.wordText.getText());
        assertEquals(" \"" + cache.getString("Quote", null) + "\"", home.quoteText.getText().toString());
        assertEquals(cache.getString("quote_by", null), home.idiomText.getText().toString());
        assertEquals(cache.getString("Idiom", null), home.wordText.getText().toString());
    }
}
