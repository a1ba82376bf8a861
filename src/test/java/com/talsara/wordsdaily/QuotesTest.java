/*
 * Tests the quotes list and the quote screen it opens against a local web service that is started
 * fresh before each test and closed after it. Each test either opens the list through openList,
 * which waits for the first ten quotes, or builds the list itself under no network or a failing
 * service. Rows are then read and tapped through row. The service's ordered request log shows
 * which pages were asked for, and Robolectric shadows show the chooser intents, clipboard, toasts,
 * dialogs and speech engines.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.model.QuoteItem;

import com.talsara.wordsdaily.Activity.QuotesActivity;
import com.talsara.wordsdaily.Activity.QuotesDetails;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import webservice.LocalService;

/** The quotes list (POST getQuotesData, paged by start) and the quote screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class QuotesTest {

    /**
     * A new service is made for each test, so its request log holds only that test's calls; the
     * offline tests count on this when they expect zero or one request.
     */
    private LocalService service;

    /**
     * Runs before every test so that each activity built afterwards has a service to call.
     */
    @Before
    public void startService() throws Exception {
        service = LocalService.start();
    }

    /**
     * Closes the service each test started, so the next test can start its own.
     */
    @After
    public void stopService() throws Exception {
        service.close();
    }

    /** Starts the list as MainPageQuotesClickListener does and waits for the first page. */
    private QuotesActivity openList() throws Exception {
        // setup() takes the list through create, start and resume, which is where it asks for its
        // first page (start=0).
        QuotesActivity list = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        // Ten is the size of one page here, so this waits until the first page is in the list's
        // data.
        waitUntil(() -> list.quotes.size() == 10);
        // Lets the main looper run the layout and bind work posted after the data arrived; without
        // it row() could find no view holder yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    /**
     * Works only for a position that is laid out; for any other, findViewHolderForAdapterPosition
     * gives null and this throws.
     */
    private static View row(QuotesActivity list, int position) {
        return list.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        QuotesActivity list = openList();
        QuoteItem first = (QuoteItem) list.quotes.get(0);
        // On a row the text is shown wrapped in double quotes, while the author and date are shown
        // exactly as received.
        assertEquals("\"" + first.text + "\"", ((TextView) row(list, 0).findViewById(R.id.Quote_item_Obj)).getText().toString());
        assertEquals(first.author, ((TextView) row(list, 0).findViewById(R.id.Quote_by_Item_Obj)).getText().toString());
        assertEquals(first.date, ((TextView) row(list, 0).findViewById(R.id.Quotes_date_item_Obj)).getText().toString());

        // Scrolls far past the end so that the last row of the first page comes into view, which
        // is what asks for the next page.
        list.recyclerView.scrollBy(0, 100000);
        // A little up and down again before the next page is in asks nothing more.
        list.recyclerView.scrollBy(0, -5);
        // If this back-and-forth sent a second request for start=10, the count of getQuotesData
        // calls checked below would be 3 instead of 2.
        list.recyclerView.scrollBy(0, 5);
        waitUntil(() -> list.quotes.size() == 20);
        // Gives any extra request time to reach the service and any posted work time to run before
        // the requests are counted, so a late duplicate would not go unseen.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, list.quotes.size());
        // Requests are kept in the order they were made, so the last two are the first and second
        // page.
        List<String> requests = service.service.requests();
        assertEquals(2, requests.stream().filter(r -> r.contains("getQuotesData?")).count());
        // Start offsets grow by the page size of ten: 0, then 10, then 20.
        assertTrue(requests.get(requests.size() - 2), requests.get(requests.size() - 2).contains("getQuotesData?start=0&"));
        assertTrue(requests.get(requests.size() - 1), requests.get(requests.size() - 1).contains("getQuotesData?start=10&"));
        // With that page in, the next scroll down asks for the one after it.
        list.recyclerView.scrollBy(0, 100000);
        // The third page adds two quotes, so the list grows from 20 to 22.
        waitUntil(() -> list.quotes.size() == 22);
        requests = service.service.requests();
        assertTrue(requests.get(requests.size() - 1), requests.get(requests.size() - 1).contains("getQuotesData?start=20&"));
    }

    @Test
    public void aRowSpeaksSharesAndCopiesItsQuote() throws Exception {
        QuotesActivity list = openList();
        QuoteItem second = (QuoteItem) list.quotes.get(1);
        // The text that share and copy produce: the quote in double quotes, three spaces, a dash
        // and the author, e.g. "Be kind"   -Anon. The checks use startsWith because more text may
        // follow it.
        String shared = "\"" + second.text + "\"   -" + second.author;

        // The row's share button starts a chooser whose EXTRA_INTENT is the send intent that
        // carries the text.
        row(list, 1).findViewById(R.id.open_quote_item_Obj).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(shared));

        // The copy button puts the same text on the clipboard and shows a toast.
        row(list, 1).findViewById(R.id.copy_quote_item_Obj).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(shared));
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        // Scrolling a row makes a new holder and binds a row: each engine these replace is shut down.
        TextToSpeech replacedBind = list.adapter.itemSpeaker, replacedHolder = list.adapter.speaker;
        // Scrolling by one row height brings a new row into view, which creates the replacements
        // for the two engines captured above.
        list.recyclerView.scrollBy(0, row(list, 0).getHeight());
        // Runs the layout pass and the binds that the scroll posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(replacedBind).isShutdown());
        assertTrue(shadowOf(replacedHolder).isShutdown());
        // The engines that did the replacing stay live.
        assertFalse(shadowOf(list.adapter.itemSpeaker).isShutdown());
        assertFalse(shadowOf(list.adapter.speaker).isShutdown());
        // Row 1 is still laid out after this small scroll, so it can be tapped.
        row(list, 1).findViewById(R.id.image_sound).performClick();
        TextToSpeech speaker = list.adapter.itemSpeaker;
        // The engine from the latest bind is the one that speaks, and it speaks the quoted text
        // without the author.
        assertEquals("\"" + second.text + "\"", shadowOf(speaker).getLastSpokenText());
    }

    @Test
    public void aRowOpensTheQuoteWithItsAuthorAndItsShareAndCopy() throws Exception {
        QuotesActivity list = openList();
        QuoteItem quote = (QuoteItem) list.quotes.get(1);
        // A tap on the card body opens the quote screen with this quote in its intent.
        row(list, 1).findViewById(R.id.card_body).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(QuotesDetails.class.getName(), open.getComponent().getClassName());

        // Builds the quote screen from the captured intent, as the system would start it.
        QuotesDetails details = Robolectric.buildActivity(QuotesDetails.class, open).setup().get();
        assertEquals("\"" + quote.text + "\"", details.quotes.getText().toString());
        // On this screen the author gets a "- " prefix, unlike the bare author on a list row.
        assertEquals("- " + quote.author, details.quotesby.getText().toString());

        String shared = "\"" + quote.text + "\"   -" + quote.author;
        details.share.performClick();
        // The next started activity is the chooser; the send intent is inside it under
        // EXTRA_INTENT.
        Intent send = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(shared));
        details.clip.performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(shared));
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFavouriteIsKeptWhenTheQuoteScreenIsOpenedAgain() throws Exception {
        QuotesActivity list = openList();
        row(list, 0).findViewById(R.id.card_body).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();

        // The controller is kept so the first screen can be taken through pause, stop and destroy
        // before a second one opens.
        ActivityController<QuotesDetails> first = Robolectric.buildActivity(QuotesDetails.class, open).setup();
        first.get().favoriteIcon.performClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        // With the first screen destroyed, the favourite can only be seen again if it was stored
        // outside that screen.
        first.pause().stop().destroy();

        // The same intent names the same quote, so the toggle now removes it, which shows the
        // earlier add was kept.
        QuotesDetails again = Robolectric.buildActivity(QuotesDetails.class, open).setup().get();
        again.favoriteIcon.performClick();
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aServerErrorShowsTheTimeoutDialog() throws Exception {
        // Must be set before the list is built, because the first request is made during setup.
        service.service.setFailing(true);
        QuotesActivity list = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        // The dialog exists only once the failed request has come back, so this waits for it
        // rather than checking right away.
        waitUntil(() -> list.progressDialog != null);
        assertTrue(list.progressDialog.isShowing());
        assertTrue(shadowOf(list.progressDialog).getMessage().toString().startsWith("The server is taking too long to respond"));
        // A failed request adds nothing to the list.
        assertTrue(list.quotes.isEmpty());
    }

    @Test
    public void offlineTheListAsksNothingAndOkClosesIt() throws Exception {
        // The application's connectivity service is changed before the activity exists, so the
        // network check made during setup sees no network.
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the offline state is set up here.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        QuotesActivity list = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        // The offline dialog is already showing once setup returns.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // OK finishes the list.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so isFinishing reflects it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(list.isFinishing());
        // Offline at start, not even the first page is asked for.
        assertTrue(service.service.requests().isEmpty());
    }

    @Test
    public void offlineAtTheEndOfThePageTheListAsksNothingAndOkClosesIt() throws Exception {
        QuotesActivity list = openList();
        // Here the first page is already in, and the network goes away only afterwards.
        ConnectivityManager connectivity = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Reaching the end would normally ask for start=10, but offline it shows the dialog
        // instead.
        list.recyclerView.scrollBy(0, 100000);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(list.isFinishing());
        // The one request is the first page made before going offline.
        assertEquals(1, service.service.requests().size());
    }

    @Test
    public void leavingTheListReleasesItsSpeechEngine() throws Exception {
        // The controller is kept so the screen can be driven through its whole lifecycle.
        ActivityController<QuotesActivity> screen = Robolectric.buildActivity(QuotesActivity.class).setup();
        waitUntil(() -> screen.get().quotes.size() == 10);
        // The engine is captured before destroy, while the list still holds it.
        TextToSpeech speech = screen.get().tts;
        screen.pause().stop().destroy();
        // Leaving the screen both stops any speech and shuts the engine down.
        assertTrue(shadowOf(speech).isStopped());
        assertTrue(shadowOf(speech).isShutdown());
    }
}
