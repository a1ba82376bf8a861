/*
 * Drives the wordbook screens under Robolectric against the LocalService replacement web service,
 * which is started before each test and closed after it. The first test taps a category, then an
 * entry, and builds each next activity from the Intent the previous one started, because
 * Robolectric only records that start. The second makes the service fail and expects both list
 * screens to keep their progress dialog showing. The third goes offline and checks that each
 * screen's notice closes it.
 */
package com.talsara.wordsdaily;

import static com.talsara.wordsdaily.RowTaps.last;
import static com.talsara.wordsdaily.RowTaps.shown;
import static com.talsara.wordsdaily.RowTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.talsara.wordsdaily.Activity.WordbookActivity;
import com.talsara.wordsdaily.Activity.Wordbook_DetailsActivity;
import com.talsara.wordsdaily.Activity.wordbookwebviewActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import webservice.LocalService;

/** Wordbook categories, a category's entries and an entry's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h640dp")
public class WordbookTest {

    private LocalService service;

    @Before
    public void startService() throws Exception {
        // LocalService reads the app's request queue, so it must start after Robolectric has set
        // up the application, which @Before guarantees.
        service = LocalService.start();
    }

    @After
    public void stopService() throws Exception {
        // Cancels the app's Volley queue and waits for requests already in flight, so this test's
        // replies and retries cannot reach the next test.
        service.close();
    }

    @Test
    public void aCategoryShowsItsEntriesAndAnEntryOpensItsPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        WordbookActivity categories = Robolectric.buildActivity(WordbookActivity.class,
                new Intent(context, WordbookActivity.class)).setup().get();
        // waitUntil idles the main looper, where Volley delivers replies, because the rows appear
        // only after the asynchronous reply arrives.
        waitUntil(() -> categories.recyclerView.getChildCount() == 3);
        assertEquals(Arrays.asList("Kitchen", "Body", "Colours"), shown(categories.recyclerView, R.id.text_content));
        assertEquals(Arrays.asList("1", "2", "3"), shown(categories.recyclerView, R.id.Text_title));
        assertEquals(Arrays.asList("3 words", "3 words", "3 words"), shown(categories.recyclerView, R.id.Textview_number));

        // Row index 1 is Body, category 2, so the entries request must carry icategoryid=2.
        tap(categories.recyclerView, 1);
        Intent open = shadowOf(categories).getNextStartedActivity();
        assertEquals(Wordbook_DetailsActivity.class.getName(), open.getComponent().getClassName());
        // The recorded Intent carries the chosen category, so the details screen is built from it
        // here.
        Wordbook_DetailsActivity entries = Robolectric.buildActivity(Wordbook_DetailsActivity.class, open).setup().get();
        waitUntil(() -> entries.recyclerView.getChildCount() == 3);
        // The expected title keeps a trailing space after the category name.
        assertEquals("Body ", entries.toolbar.getTitle().toString());
        assertEquals("POST www.vocabserver.example/ws/wordbook/getWordBookDataByCategory?icategoryid=2&", last(service.service.requests()));
        assertEquals(Arrays.asList("Hand", "Eye", "Head"), shown(entries.recyclerView, R.id.Textview_text));
        assertEquals(Arrays.asList("हाथ", "आँख", "सिर"), shown(entries.recyclerView, R.id.Textview_text2));

        // Clicks the card_body view of row index 1, the Eye entry.
        entries.recyclerView.getChildAt(1).findViewById(R.id.card_body).performClick();
        Intent page = shadowOf(entries).getNextStartedActivity();
        assertEquals(wordbookwebviewActivity.class.getName(), page.getComponent().getClassName());
        wordbookwebviewActivity web = Robolectric.buildActivity(wordbookwebviewActivity.class, page).setup().get();
        assertEquals("Eye", web.toolbar.getTitle().toString());
        WebView webView = web.findViewById(R.id.webview);
        // Robolectric's WebView shadow records the loaded URL and does not fetch it, so the page
        // needs no answer from the service.
        assertEquals("https://www.vocabserver.example/wordbook/eye", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aServerErrorShowsTheTimeoutDialog() throws Exception {
        service.service.setFailing(true);
        WordbookActivity categories = Robolectric.buildActivity(WordbookActivity.class).setup().get();
        // Polls until the progressDialog field is set, then expects the dialog still showing and
        // no categories loaded.
        waitUntil(() -> categories.progressDialog != null);
        assertTrue(categories.progressDialog.isShowing());
        assertEquals(0, categories.items.size());

        // The failed category list has no rows to tap, so the extras a tap would pass are supplied
        // by hand.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wordbook_DetailsActivity.class);
        intent.putExtra("KEY", "Kitchen");
        intent.putExtra("cID", "1");
        intent.putExtra("isAd", "0");
        Wordbook_DetailsActivity entries = Robolectric.buildActivity(Wordbook_DetailsActivity.class, intent).setup().get();
        waitUntil(() -> entries.progressDialog != null);
        assertTrue(entries.progressDialog.isShowing());
    }
    @Test
    public void offlineTheNoticesOkClosesEachScreen() throws Exception {
        // Goes offline before any screen is built, so each screen starts without a network.
        OfflineNotice.goOffline();
        OfflineNotice.okCloses(Robolectric.buildActivity(WordbookActivity.class).setup().get());
        Intent entries = new Intent(RuntimeEnvironment.getApplication(), Wordbook_DetailsActivity.class);
        entries.putExtra("cID", "1");
        entries.putExtra("isAd", "0");
        OfflineNotice.okCloses(Robolectric.buildActivity(Wordbook_DetailsActivity.class, entries).setup().get());
        Intent page = new Intent(RuntimeEnvironment.getApplication(), wordbookwebviewActivity.class);
        page.putExtra("url", "https://www.vocabserver.example/wordbook/eye");
        page.putExtra("isAd", "0");
        OfflineNotice.okCloses(Robolectric.buildActivity(wordbookwebviewActivity.class, page).setup().get());
        // Runs last, once all three screens have been built offline and dismissed.
        OfflineNotice.nothingAsked(service);
    }

}
