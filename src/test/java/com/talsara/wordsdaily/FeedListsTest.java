/*
 * Runs every feed screen against a local web service, one run per parameter row, and checks four
 * things: the list shows the served rows, it asks for the next page when scrolled to its end, it
 * does not ask twice while a page is still out, and it falls back to the timeout or offline
 * dialogs. Each row pairs a screen class with the reference_id it requests and the reply field
 * whose text its rows are expected to contain. A LocalService is started before each test and
 * closed after it, and every count of requests is read from that instance. okCloses is static so
 * FeedRowsTest can reuse the offline-dialog check.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CallbackDispatcher;
import app.handlers.ActivityEventHandler;
import app.listeners.WaytosayResponseHandler;

import com.android.volley.Response;

import com.talsara.wordsdaily.Activity.CommonAdjectiveActivity;
import com.talsara.wordsdaily.Activity.CommonNounActivity;
import com.talsara.wordsdaily.Activity.CommonWordlistActivity;
import com.talsara.wordsdaily.Activity.CommonWordsActivity;
import com.talsara.wordsdaily.Activity.CommonverbsActivity;
import com.talsara.wordsdaily.Activity.ConfusingwordActivity;
import com.talsara.wordsdaily.Activity.GredefinitionActivity;
import com.talsara.wordsdaily.Activity.GrewordsActivity;
import com.talsara.wordsdaily.Activity.IeltswordsActivity;
import com.talsara.wordsdaily.Activity.MisprowordActivity;
import com.talsara.wordsdaily.Activity.TofeelvocabActivity;
import com.talsara.wordsdaily.Activity.WaytosayActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.shadows.ShadowDialog;

import webservice.LocalService;

/** The twelve feed lists (getFeedData by reference_id): rows, paging, and their error and offline paths. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FeedListsTest {

    /**
     * Runs are named by their screen class. The ConfusingwordActivity and WaytosayActivity rows
     * check the "vTitle" field, and every other row checks "vWord".
     */
    @Parameters(name = "{0}")
    public static List<Object[]> lists() {
        return Arrays.asList(new Object[][] {
                {GrewordsActivity.class, 1, "vWord"}, {IeltswordsActivity.class, 2, "vWord"},
                {TofeelvocabActivity.class, 3, "vWord"}, {MisprowordActivity.class, 4, "vWord"},
                {ConfusingwordActivity.class, 5, "vTitle"}, {WaytosayActivity.class, 6, "vTitle"},
                {GredefinitionActivity.class, 7, "vWord"}, {CommonverbsActivity.class, 8, "vWord"},
                {CommonNounActivity.class, 9, "vWord"}, {CommonAdjectiveActivity.class, 10, "vWord"},
                {CommonWordsActivity.class, 11, "vWord"}, {CommonWordlistActivity.class, 12, "vWord"}});
    }

    private final Class<? extends Activity> screen;
    private final int referenceId;
    /**
     * Name of the served field whose values must appear in the row texts, passed to
     * FeedLists.served.
     */
    private final String shownKey;
    /**
     * Replaced before each test, so one run's requests never mix with another's.
     */
    private LocalService service;

    /**
     * The parameterized runner calls this with one row's three values in the order they are
     * listed.
     */
    public FeedListsTest(Class<? extends Activity> screen, int referenceId, String shownKey) {
        this.screen = screen;
        this.referenceId = referenceId;
        this.shownKey = shownKey;
    }

    @Before
    public void startService() throws Exception {
        service = LocalService.start();
    }

    @After
    public void stopService() throws Exception {
        service.close();
    }

    @Test
    public void showsTheServedRowsAndLoadsTheNextPageOnScroll() throws Exception {
        Activity activity = FeedLists.start(screen, referenceId);
        RecyclerView list = FeedLists.list(activity);
        // Waits for a full first page of 10 and for at least one laid-out child, because rowTexts
        // reads bound views and not adapter data.
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        // The query may carry reference_id and start in either order, so the pattern accepts both;
        // start=0 marks the first page.
        assertTrue(FeedLists.appRequests(service).get(0).matches(".*getFeedData\\?(reference_id=" + referenceId + "&start=0|start=0&reference_id="
                + referenceId + ").*"));
        List<String> firstPage = FeedLists.served(referenceId, 0, shownKey);
        // Only rows laid out as children are compared, child p against served item p, which holds
        // while the list sits at its top with child 0 as item 0.
        for (int p = 0; p < list.getChildCount(); p++) {
            assertTrue(FeedLists.rowTexts(list, p) + " shows " + firstPage.get(p), FeedLists.rowTexts(list, p).contains(firstPage.get(p)));
        }

        // Scrolling far past the end reaches the last row, which should request the page whose
        // start equals the rows held, here start=10.
        list.scrollBy(0, 100_000);
        List<String> secondPage = FeedLists.served(referenceId, 10, shownKey);
        // The second page's size comes from the served data, so a short last page passes too; a
        // full one gives 20 items.
        waitUntil(() -> list.getAdapter().getItemCount() == 10 + secondPage.size());
        // One request per page; a repeated request for the second page would make this 3.
        assertEquals(2, FeedLists.appRequests(service).size());
        assertTrue(FeedLists.appRequests(service).get(1).contains("start=10"));
        // The last item sits at 9 + size, e.g. 19 for a second page of 10. Idling the main looper
        // lays it out so rowTexts can read it.
        list.scrollToPosition(9 + secondPage.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FeedLists.rowTexts(list, 9 + secondPage.size()).contains(secondPage.get(secondPage.size() - 1)));
    }

    @Test
    public void aPageStillAskedForIsNotAskedAgainAndPagingGoesOn() throws Exception {
        Activity activity = FeedLists.start(screen, referenceId);
        RecyclerView list = FeedLists.list(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        // Total items expected once the second page is in, e.g. 10 + 10 = 20; it is also the start
        // value of the third request.
        int pages = 10 + FeedLists.served(referenceId, 10, shownKey).size();
        // To the last row, then a little up and down again before the next page is in.
        list.scrollBy(0, 100_000);
        // The nudge fires more scroll events at the end while the second request is still out;
        // none of them may send it again.
        list.scrollBy(0, -5);
        list.scrollBy(0, 5);
        waitUntil(() -> list.getAdapter().getItemCount() == pages);
        // The pause and the idle give any duplicate request time to reach the service before the
        // count is read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pages, list.getAdapter().getItemCount());
        assertEquals(2, FeedLists.appRequests(service).size());

        // With that page in, the next scroll down asks for the one after it.
        list.scrollBy(0, 100_000);
        list.scrollBy(0, -5);
        list.scrollBy(0, 5);
        waitUntil(() -> FeedLists.appRequests(service).size() == 3);
        // The third request starts where the held rows end, e.g. start=20.
        assertTrue(FeedLists.appRequests(service).get(2).contains("start=" + pages));
    }

    @Test
    public void serverErrorShowsTheTimeoutDialog() throws Exception {
        // With the service failing, the screen shows a ProgressDialog carrying the timeout text
        // rather than an AlertDialog, and the list stays at 0 items.
        service.service.setFailing(true);
        Activity activity = FeedLists.start(screen, referenceId);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString()
                .contains("The server is taking too long to respond"));
        assertEquals(0, FeedLists.list(activity).getAdapter().getItemCount());
    }

    @Test
    public void aMalformedPageHidesTheBarAndShowsTheTimeoutDialog() throws Exception {
        Activity activity = FeedLists.start(screen, referenceId);
        RecyclerView list = FeedLists.list(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        list.scrollBy(0, 100_000); // the next page is asked, the bar shows
        // visibleBars counts over the whole window, so exactly one bar is showing while the second
        // page is awaited.
        assertEquals(1, visibleBars(activity.getWindow().getDecorView()));
        // Dialogs shown so far, so the check below proves that exactly one new dialog appears.
        int shown = ShadowDialog.getShownDialogs().size();
        // The reply's row has none of the fields the list reads.
        replyListener(activity).onResponse("{\"SUCCESS\":1,\"MESSAGE\":\"\",\"DATA\":[{\"id\":\"11\"}]}");
        assertEquals(0, visibleBars(activity.getWindow().getDecorView()));
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("The server is taking too long to respond"));
    }

    /** The listener each screen hands its page requests for their replies. */
    static Response.Listener<String> replyListener(Activity activity) {
        // Builds a new listener of the kind each screen uses: WaytosayActivity gets its own
        // handler, IeltswordsActivity and TofeelvocabActivity an ActivityEventHandler with 20 and
        // 29, and the rest a CallbackDispatcher.
        if (activity instanceof WaytosayActivity) {
            return new WaytosayResponseHandler((WaytosayActivity) activity);
        }
        if (activity instanceof IeltswordsActivity) {
            return new ActivityEventHandler(activity, 20);
        }
        if (activity instanceof TofeelvocabActivity) {
            return new ActivityEventHandler(activity, 29);
        }
        Class<?>[] byKind = {CommonAdjectiveActivity.class, CommonNounActivity.class, CommonWordlistActivity.class,
                CommonWordsActivity.class, CommonverbsActivity.class, ConfusingwordActivity.class,
                GredefinitionActivity.class, GrewordsActivity.class};
        // MisprowordActivity gets 21; the others get 8 plus their index in byKind, so
        // CommonAdjectiveActivity gives 8 and GrewordsActivity gives 15. A class missing from
        // byKind would get 8 + (-1) = 7.
        int kind = activity instanceof MisprowordActivity ? 21 : 8 + Arrays.asList(byKind).indexOf(activity.getClass());
        return new CallbackDispatcher(activity, kind);
    }

    /**
     * Depth-first count of ProgressBars whose own visibility flag is VISIBLE. A bar inside a
     * hidden parent still counts, since only the bar's own flag is read.
     */
    private static int visibleBars(View view) {
        if (view instanceof ProgressBar) {
            return view.getVisibility() == View.VISIBLE ? 1 : 0;
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += visibleBars(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }

    @Test
    public void offlineAtStartOkClosesTheScreen() throws Exception {
        // Offline is set before the screen starts, so it must show the dialog without sending any
        // request: 0 requests.
        FeedLists.offline();
        Activity activity = FeedLists.start(screen, referenceId);
        assertEquals(0, service.service.requests().size());
        okCloses(activity);
    }

    @Test
    public void offlineWhilePagingOkClosesTheScreen() throws Exception {
        Activity activity = FeedLists.start(screen, referenceId);
        RecyclerView list = FeedLists.list(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        // Going offline after the first page has loaded means the scroll to the end must not add a
        // second request, so the count stays 1.
        FeedLists.offline();
        list.scrollBy(0, 100_000);
        assertEquals(1, FeedLists.appRequests(service).size());
        okCloses(activity);
    }

    /**
     * The offline dialog's Ok closes the screen. CommonAdjectiveActivity's Ok is labelled "" in the
     * code (a blanked string, kept), so there the button is wired but shows no label.
     */
    static void okCloses(Activity activity) {
        // The cast fails if the latest dialog is a ProgressDialog, so this also proves that the
        // offline path shows an AlertDialog with the no_internet text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.no_internet),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling for a second also runs main-looper tasks posted with a delay, so a delayed finish
        // after Ok still counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }
}
