/*
 * Robolectric tests for QuoteCategoryActivity, which loads ten categories from LocalService into
 * ten tiles; for QuotecatdetailActivity, which fetches the quotes of one category by its id; and
 * for QuotescatDetailviewActivity, which shows a single quote. The helpers chain these screens:
 * openCategories waits for all ten categories, and openCategory clicks a tile and replays the
 * started intent into a new category screen. It then waits for the first quotes and idles the
 * looper so the RecyclerView binds its rows. The tests then check intent extras, clipboard
 * contents, share choosers, the shutdown of speech engines, and the failure and offline paths.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import app.model.QuoteCategory;

import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;
import com.talsara.wordsdaily.Activity.QuotescatDetailviewActivity;

import java.time.Duration;
import java.util.List;

import model.Quote;

import org.robolectric.android.controller.ActivityController;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import webservice.LocalService;

/** The quote categories (GET getQuoteCategory), one category's quotes and the quote they open. */
@RunWith(RobolectricTestRunner.class)
public class QuoteCategoriesTest {

    /**
     * Local server whose recorded requests show which category page was asked for and whether any
     * request was made at all.
     */
    private LocalService service;

    @Before
    public void startService() throws Exception {
        service = LocalService.start();
    }

    @After
    public void stopService() throws Exception {
        service.close();
    }

    /** Starts the categories as MainPageQuoteCategoryClickListener does and waits for the rows. */
    private QuoteCategoryActivity openCategories() throws Exception {
        QuoteCategoryActivity categories = Robolectric.buildActivity(QuoteCategoryActivity.class).setup().get();
        // The categories load asynchronously; all ten must be present before any tile is clicked.
        waitUntil(() -> categories.categories.size() == 10);
        return categories;
    }

    /** Opens tile n (1-10) and the category screen it starts, with its first page of quotes. */
    private QuotecatdetailActivity openCategory(QuoteCategoryActivity categories, int n) throws Exception {
        // The tile's view id is looked up by the name "category_" plus n, so n=3 finds category_3
        // and a tile can be opened by its number.
        categories.findViewById(categories.getResources().getIdentifier("category_" + n, "id", categories.getPackageName())).performClick();
        Intent open = shadowOf(categories).getNextStartedActivity();
        QuotecatdetailActivity quotes = Robolectric.buildActivity(QuotecatdetailActivity.class, open).setup().get();
        waitUntil(() -> !quotes.quotesArray.isEmpty());
        // Runs 100 ms of posted main-looper work so the RecyclerView lays out and binds its rows
        // before a test looks for view holders.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return quotes;
    }

    /**
     * For each tile at index i, the started intent must carry cID equal to i + 1 and to that
     * category's id, and KEY equal to its name; the first tile sends "1".
     */
    @Test
    public void theTenTilesShowAndEachOpensItsOwnCategory() throws Exception {
        QuoteCategoryActivity categories = openCategories();
        LinearLayout[] tiles = {categories.category1, categories.category2, categories.category3, categories.category4,
                categories.category5, categories.category6, categories.category7, categories.category8, categories.category9,
                categories.category10};
        for (int i = 0; i < 10; i++) {
            assertEquals(View.VISIBLE, tiles[i].getVisibility());
            tiles[i].performClick();
            Intent open = shadowOf(categories).getNextStartedActivity();
            // The categories list is in the same order as the tiles, so index i matches tile i +
            // 1.
            QuoteCategory category = (QuoteCategory) categories.categories.get(i);
            assertEquals(QuotecatdetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), open.getStringExtra("cID"));
            assertEquals(category.id, open.getStringExtra("cID"));
            assertEquals(category.name, open.getStringExtra("KEY"));
        }
    }

    /**
     * Category 3 is titled "Friendship " (with a trailing space), every quote in it carries
     * category id "3", and two quotes are shown.
     */
    @Test
    public void aCategoryShowsOnlyItsQuotesUnderItsName() throws Exception {
        QuotecatdetailActivity quotes = openCategory(openCategories(), 3);
        assertEquals("Friendship ", quotes.toolbar.getTitle().toString());
        for (Object row : quotes.quotesArray) {
            assertEquals("3", ((Quote) row).quoteCategoryID);
        }
        List<String> requests = service.service.requests();
        // The newest recorded request is the category's quote fetch, which must ask for category 3
        // from start=0.
        String last = requests.get(requests.size() - 1);
        assertTrue(last, last.contains("getQuoteByCategory?") && last.contains("iQuoteCategoryId=3") && last.contains("start=0"));
        assertEquals(2, quotes.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aCardSharesItsButtonCopiesAndTheRowOpensTheQuote() throws Exception {
        QuotecatdetailActivity quotes = openCategory(openCategories(), 1);
        Quote first = (Quote) quotes.quotesArray.get(0);
        // The card and copy texts begin with the quote in double quotes, three spaces, a dash and
        // the author; for example, quote X by A gives "X"   -A.
        String text = "\"" + first.text + "\"   -" + first.author;
        // Each new quote of a reply sets the adapter again, so its rows get new holders: the engine
        // that each new holder's replaces is shut down.
        TextToSpeech replaced = quotes.adapter.tts;
        // Setting the adapter again creates new holders, just as a new reply does, so the old
        // engine must be shut down while the current one stays live.
        quotes.recyclerView.setAdapter(quotes.adapter);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(replaced).isShutdown());
        assertFalse(shadowOf(quotes.adapter.tts).isShutdown());
        View row = quotes.recyclerView.findViewHolderForAdapterPosition(0).itemView;

        // Tapping the card starts a chooser that wraps a send intent whose text begins with the
        // card text.
        row.findViewById(R.id.cardView).performClick();
        Intent chooser = shadowOf(quotes).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith(text));

        row.findViewById(R.id.copyContent).performClick();
        ClipboardManager clipboard = (ClipboardManager) quotes.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(text));

        // Tapping the row container opens the detail screen for that quote.
        row.findViewById(R.id.container).performClick();
        Intent open = shadowOf(quotes).getNextStartedActivity();
        QuotescatDetailviewActivity quote = Robolectric.buildActivity(QuotescatDetailviewActivity.class, open).setup().get();
        assertEquals(first.text, quote.quotes.getText().toString());
        assertEquals("- " + first.author, quote.quotesby.getText().toString());
        // The detail screen uses a different layout for the text: two spaces, two newlines, a
        // space and then the dash before the author.
        String shared = "\"" + first.text + "\"  \n\n -" + first.author;
        quote.share.performClick();
        Intent send = shadowOf(quote).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(shared));
        quote.clip.performClick();
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains(shared));
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theToolbarReturnsToTheCategories() throws Exception {
        QuotecatdetailActivity quotes = openCategory(openCategories(), 2);
        // The toolbar's navigation control is found as its ImageButton child and clicked.
        for (int i = 0; i < quotes.toolbar.getChildCount(); i++) {
            if (quotes.toolbar.getChildAt(i) instanceof ImageButton) {
                quotes.toolbar.getChildAt(i).performClick();
            }
        }
        Intent back = shadowOf(quotes).getNextStartedActivity();
        assertEquals(QuoteCategoryActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings back a running categories screen by clearing the
        // activities above it, instead of adding a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aServerErrorShowsTheTimeoutDialogOnTheCategoryQuotes() throws Exception {
        QuoteCategoryActivity categories = openCategories();
        // Failure is switched on only after the categories have loaded, so only the category's
        // quote fetch fails.
        service.service.setFailing(true);
        categories.category4.performClick();
        QuotecatdetailActivity quotes = Robolectric.buildActivity(QuotecatdetailActivity.class,
                shadowOf(categories).getNextStartedActivity()).setup().get();
        waitUntil(() -> quotes.progressDialog != null);
        assertTrue(quotes.progressDialog.isShowing());
        assertTrue(shadowOf(quotes.progressDialog).getMessage().toString().startsWith("The server is taking too long to respond"));
    }

    @Test
    public void offlineTheTilesStayHiddenAndOkClosesTheCategories() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        QuoteCategoryActivity categories = Robolectric.buildActivity(QuoteCategoryActivity.class).setup().get();
        assertEquals(View.GONE, categories.category1.getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(categories.isFinishing());
        assertTrue(service.service.requests().isEmpty());
    }

    @Test
    public void leavingACategoryReleasesItsSpeechEngine() throws Exception {
        QuoteCategoryActivity categories = openCategories();
        categories.findViewById(R.id.category_1).performClick();
        ActivityController<QuotecatdetailActivity> screen = Robolectric.buildActivity(QuotecatdetailActivity.class,
                shadowOf(categories).getNextStartedActivity()).setup();
        waitUntil(() -> !screen.get().quotesArray.isEmpty());
        android.speech.tts.TextToSpeech speech = screen.get().tts;
        // The controller runs pause, stop and destroy in lifecycle order; by the end, the screen's
        // engine must be both stopped and shut down.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(speech).isStopped());
        assertTrue(shadowOf(speech).isShutdown());
    }
}
