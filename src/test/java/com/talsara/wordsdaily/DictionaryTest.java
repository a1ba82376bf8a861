/*
 * Exercises dictonaryActivity against a fresh LocalService for each test, mostly opened the way
 * Home's previous button opens it. The tests cover paging on scroll without duplicate requests, a
 * typed search and its clearing, and a stale search reply kept out of the list. They also cover a
 * tapped word's details intent, the timeout dialog for a failing service or a malformed later
 * page, and the offline notice that closes the screen before any request is made.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.listeners.DictionaryFetchCallback;

import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.Activity.HomeDetailsActivity;
import com.talsara.wordsdaily.Activity.dictonaryActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import model.DictionaryWord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import webservice.LocalService;

/** dictonaryActivity: all words (getallwords), paged as the list scrolls, searched as the user types. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    private LocalService service;

    @Before
    public void startService() throws Exception {
        service = LocalService.start();
    }

    @After
    public void stopService() throws Exception {
        service.close();
    }

    /** The dictionary as Home's "previous" button opens it. */
    static dictonaryActivity openDictionary() {
        // Going through Home, rather than building the dictionary directly, means the test uses
        // whatever extras Home's button puts in the intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.previousBtn).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(dictonaryActivity.class, intent).setup().get();
    }

    private String lastRequest() {
        List<String> all = service.service.requests();
        // This throws on an empty record, so call it only after at least one request has been
        // made.
        return all.get(all.size() - 1);
    }

    private static String word(dictonaryActivity dictionary, int i) {
        // The cast assumes every item in words is a DictionaryWord.
        return ((DictionaryWord) dictionary.words.get(i)).word;
    }

    /** Scrolls down to the last card, then waits for the next page to be appended. */
    private static void scrollToTheEnd(dictonaryActivity dictionary, int expected) throws Exception {
        dictionary.recyclerView.scrollBy(0, 100_000);
        // expected is the total row count, not the page size: one more page of ten after the first
        // gives 20.
        waitUntil(() -> dictionary.words.size() == expected);
    }

    @Test
    public void theListPagesAsItScrollsDown() throws Exception {
        dictonaryActivity dictionary = openDictionary();
        // Ten rows must be held, and some cards laid out, before the card texts are compared.
        waitUntil(() -> dictionary.words.size() == 10 && !WordCards.shown(dictionary.recyclerView).isEmpty());
        assertTrue(lastRequest().startsWith("POST www.vocabserver.example/ws/admin/getallwords?"));
        assertTrue(lastRequest().contains("start=0"));
        assertEquals(Arrays.asList("Abate", "Abundant", "Accurate"), WordCards.shown(dictionary.recyclerView).subList(0, 3));

        dictionary.recyclerView.scrollBy(0, 100_000);
        // A little up and down again before the next page is in asks nothing more.
        dictionary.recyclerView.scrollBy(0, -5);
        dictionary.recyclerView.scrollBy(0, 5);
        waitUntil(() -> dictionary.words.size() == 20);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Only getallwords requests are counted. Exactly two, at start=0 and start=10, show that
        // the scroll back and forth during the pending page asked nothing more.
        assertEquals(2, service.service.requests().stream().filter(r -> r.contains("/getallwords?")).count());
        assertTrue(lastRequest().contains("start=10"));
        assertEquals(20, dictionary.recyclerView.getAdapter().getItemCount());
        // The last word of the first page sorts before the first word of the second, showing that
        // the new page is appended after the old rows.
        assertTrue(word(dictionary, 9).compareTo(word(dictionary, 10)) < 0);
        // With that page in, the next scroll down asks for the one after it.
        scrollToTheEnd(dictionary, 30);
        // Twenty rows are held, so the third page starts at 20.
        assertTrue(lastRequest().contains("start=20"));
    }

    @Test
    public void aTypedSearchShowsOnlyMatchesAndAnEmptyBoxPagesAgain() throws Exception {
        dictonaryActivity dictionary = openDictionary();
        waitUntil(() -> dictionary.words.size() == 10);

        dictionary.searchEditText.setText("ab");
        waitUntil(() -> dictionary.words.size() == 3 && WordCards.shown(dictionary.recyclerView).size() == 3);
        assertEquals(Arrays.asList("Abate", "Abundant", "Elaborate"), WordCards.shown(dictionary.recyclerView));
        // SearchTextWatcher sets page to 0 on every edit, so the search request starts at 0 and
        // carries the typed text as vsearch.
        assertTrue(lastRequest().contains("vsearch=ab") && lastRequest().contains("start=0"));

        dictionary.searchEditText.setText("");
        // Clearing the box is also an edit, so the list is emptied and the first unfiltered page
        // is fetched again.
        waitUntil(() -> dictionary.words.size() == 10);
        assertEquals("Abate", word(dictionary, 0));
        scrollToTheEnd(dictionary, 20);
        // Paging after the search is cleared still sends vsearch, now with an empty value directly
        // followed by the next parameter.
        assertTrue(lastRequest().contains("start=10") && lastRequest().contains("vsearch=&"));
    }

    @Test
    public void onlyTheReplyToTheTextInTheBoxFillsTheList() throws Exception {
        dictonaryActivity dictionary = openDictionary();
        waitUntil(() -> dictionary.words.size() == 10);
        // "a" (28 matches), then "ab" typed before the reply to "a" is in.
        dictionary.searchEditText.setText("a");
        dictionary.searchEditText.setText("ab");
        // On every edit SearchTextWatcher cancels the pending ListRequests of this activity and
        // clears the list, so the reply to "a" must append nothing. The half-second loop keeps
        // idling the main looper, so a reply that slipped through would be delivered, and push the
        // size past three, before the assertions run.
        waitUntil(() -> dictionary.words.size() >= 3);
        long settled = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < settled) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(3, dictionary.words.size());
        assertEquals(Arrays.asList("Abate", "Abundant", "Elaborate"), WordCards.shown(dictionary.recyclerView));
    }

    @Test
    public void aWordOpensItsDetails() throws Exception {
        dictonaryActivity dictionary = openDictionary();
        waitUntil(() -> WordCards.shown(dictionary.recyclerView).size() > 2);
        // Position 2 is the third card, Accurate. Its word, definition, sentence and synonyms
        // travel to the details screen as string extras under the keys checked below.
        WordCards.tap(dictionary.recyclerView, 2);
        Intent details = shadowOf(dictionary).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Accurate", details.getStringExtra("Word"));
        assertEquals("Correct and exact in every detail.", details.getStringExtra("Definition"));
        assertEquals("Her report was accurate.", details.getStringExtra("Sentences"));
        assertEquals("precise, exact", details.getStringExtra("Synonims"));
    }

    @Test
    public void aServerErrorShowsTheTimeoutDialog() throws Exception {
        service.service.setFailing(true);
        dictonaryActivity dictionary = Robolectric.buildActivity(dictonaryActivity.class).setup().get();
        waitUntil(() -> dictionary.progressDialog != null);
        assertTrue(dictionary.progressDialog.isShowing());
    }

    @Test
    public void aMalformedPageHidesTheBarAndShowsTheTimeoutDialog() throws Exception {
        // A body that is no JSON, then a row without its definition.
        for (String reply : new String[] {"<html>Service Unavailable</html>",
                "{\"SUCCESS\":1,\"DATA\":[{\"iTodaysword\":\"11\",\"vWord\":\"Zeal\"}]}"}) {
            dictonaryActivity dictionary = Robolectric.buildActivity(dictonaryActivity.class).setup().get();
            waitUntil(() -> dictionary.words.size() == 10 && !WordCards.shown(dictionary.recyclerView).isEmpty());
            dictionary.recyclerView.scrollBy(0, 100_000); // the next page is asked
            assertEquals(View.VISIBLE, dictionary.progressBar.getVisibility());
            // The callback is invoked directly with each malformed reply while the next-page
            // request keeps the bar visible. The reply is also each assertion's message, so a
            // failure names the body that caused it.
            new DictionaryFetchCallback(dictionary).onResponse(reply);
            assertEquals(reply, View.INVISIBLE, dictionary.progressBar.getVisibility());
            assertTrue(reply, dictionary.progressDialog != null && dictionary.progressDialog.isShowing());
        }
    }

    @Test
    public void offlineTheNoticeClosesTheDictionary() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the connectivity check reports no network, so the
        // dictionary shows its notice instead of fetching.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        dictonaryActivity dictionary = Robolectric.buildActivity(dictonaryActivity.class).setup().get();
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Advancing the main looper lets work queued by the button click run before isFinishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(dictionary.isFinishing());
        assertTrue(service.service.requests().isEmpty());
    }
}
