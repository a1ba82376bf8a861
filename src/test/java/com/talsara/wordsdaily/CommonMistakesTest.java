/*
 * Drives the common-mistakes screen against a fresh LocalService for each test. The main test
 * reads the first ten words and pages twice by scrolling, checking each request's start offset. It
 * then follows the toolbar's navigation back to the main page. The other two tests check that a
 * failing service, and a later page whose row lacks vWord, both end with the timeout dialog
 * showing.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.handlers.ActivityEventHandler;

import com.talsara.wordsdaily.Activity.CommanmistakesActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

import java.util.List;

import model.CommonMistake;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import webservice.LocalService;

/** The common-mistakes screen: all words, a page at a time, and its way back home. */
@RunWith(RobolectricTestRunner.class)
public class CommonMistakesTest {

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
    public void pagesTheServedWordsAndReturnsHome() throws Exception {
        CommanmistakesActivity screen = Robolectric.buildActivity(CommanmistakesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommanmistakesActivity.class)).setup().get();
        waitUntil(() -> screen.wordList.size() == 10);
        // Idling runs whatever is queued on the main thread, so the row views and the progress bar
        // reflect the loaded page before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Abate", ((CommonMistake) screen.wordList.get(0)).word);
        // An applied page must leave the progress bar invisible.
        assertEquals(View.INVISIBLE, screen.progressBar.getVisibility());
        TextView firstRow = screen.recyclerView.getChildAt(0).findViewById(R.id.list_item_text);
        assertEquals("Abate", firstRow.getText().toString());

        screen.recyclerView.scrollBy(0, 10000);
        // A little up and down again before the next page is in asks nothing more.
        screen.recyclerView.scrollBy(0, -5);
        screen.recyclerView.scrollBy(0, 5);
        waitUntil(() -> screen.wordList.size() == 20);
        // The sleep and idle give any duplicate request from the extra scrolling time to reach the
        // service before exactly two requests are counted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, screen.wordList.size());
        List<String> asked = service.service.requests();
        assertEquals(2, asked.size());
        // The pattern accepts the query with or without a trailing ampersand. The request string
        // is passed as the message, so a failure shows what was actually sent.
        assertTrue(asked.get(0), asked.get(0).matches("POST .*/getallwords\\?start=0&?"));
        assertTrue(asked.get(1), asked.get(1).matches("POST .*/getallwords\\?start=10&?"));
        // With that page in, the next scroll down asks for the one after it.
        screen.recyclerView.scrollBy(0, 10000);
        // Twenty rows are held, so the third request asks from 20.
        waitUntil(() -> service.service.requests().size() == 3);
        assertTrue(service.service.requests().get(2).matches("POST .*/getallwords\\?start=20&?"));

        // The toolbar's navigation icon is an ImageButton child, so clicking every ImageButton
        // child presses it without needing a view id.
        for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
            if (screen.toolbar.getChildAt(i) instanceof ImageButton) {
                screen.toolbar.getChildAt(i).performClick();
            }
        }
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void aServerErrorShowsTheTimeoutDialog() throws Exception {
        service.service.setFailing(true);
        CommanmistakesActivity screen = Robolectric.buildActivity(CommanmistakesActivity.class).setup().get();
        // No dialog field is read here; the test waits until the latest dialog Robolectric tracked
        // is a ProgressDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("The server is taking too long to respond"));
        assertEquals(0, screen.wordList.size());
    }

    @Test
    public void aMalformedPageHidesTheBarAndShowsTheTimeoutDialog() throws Exception {
        CommanmistakesActivity screen = Robolectric.buildActivity(CommanmistakesActivity.class).setup().get();
        waitUntil(() -> screen.wordList.size() == 10);
        shadowOf(Looper.getMainLooper()).idle();
        // The next page is asked; its reply lacks a row's vWord.
        screen.recyclerView.scrollBy(0, 10000);
        // Scrolling to the end starts the next-page request, which shows the bar. The reply below
        // is fed straight to the handler while the bar is still visible.
        assertEquals(View.VISIBLE, screen.progressBar.getVisibility());
        // With only an id in its one row, this reply must still hide the bar, and it must bring up
        // the timeout dialog.
        new ActivityEventHandler(screen, 8).onResponse("{\"SUCCESS\":1,\"DATA\":[{\"iTodaysword\":\"11\"}]}");
        assertEquals(View.INVISIBLE, screen.progressBar.getVisibility());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("The server is taking too long to respond"));
    }
}
