/*
 * Checks what a tap on a feed row does against a local service: the speaker reads the row's word
 * aloud, a word in the "common" lists opens a web view screen titled with it and loading its
 * served url, and a ways-to-say row opens its details. Each test starts its lists through
 * FeedLists and waits in loaded until the first page is bound, then acts on position 1. Target
 * screens are built with Robolectric from the very intent the list started, so the checks cover
 * the extras that intent carries. The web view screens are also shown to close through the shared
 * offline-dialog check.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ResultAdapter;

import com.talsara.wordsdaily.Activity.CommonAdjectiveActivity;
import com.talsara.wordsdaily.Activity.CommonNounActivity;
import com.talsara.wordsdaily.Activity.CommonWordlistActivity;
import com.talsara.wordsdaily.Activity.CommonWordsActivity;
import com.talsara.wordsdaily.Activity.CommonadjectivewebviewActivity;
import com.talsara.wordsdaily.Activity.CommonnounwebviewActivity;
import com.talsara.wordsdaily.Activity.CommonverbsActivity;
import com.talsara.wordsdaily.Activity.CommonverbswebviewActivity;
import com.talsara.wordsdaily.Activity.CommonwordlistwebviewActivity;
import com.talsara.wordsdaily.Activity.GredefinitionActivity;
import com.talsara.wordsdaily.Activity.GrewordsActivity;
import com.talsara.wordsdaily.Activity.GrewordwebviewActivity;
import com.talsara.wordsdaily.Activity.IeltswordsActivity;
import com.talsara.wordsdaily.Activity.TofeelvocabActivity;
import com.talsara.wordsdaily.Activity.WaytosayActivity;
import com.talsara.wordsdaily.Activity.Waytosay_DetailsActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import webservice.LocalService;

/** What a row of a feed list does: speak its word, open its web page, open its details. */
@RunWith(RobolectricTestRunner.class)
public class FeedRowsTest {

    private LocalService service;

    @Before
    public void startService() throws Exception {
        service = LocalService.start();
    }

    @After
    public void stopService() throws Exception {
        service.close();
    }

    /**
     * Needs 10 items and at least two laid-out children, because the tests act on the holder at
     * position 1.
     */
    private static RecyclerView loaded(Activity activity) throws Exception {
        RecyclerView list = FeedLists.list(activity);
        waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 1);
        return list;
    }

    /** Each of the four word lists with a speaker binds its own speak listener and holder. */
    @Test
    public void speakerSpeaksTheRowsWord() throws Exception {
        // Screen class and reference_id pairs; all four lists are checked against the "vWord"
        // field.
        Object[][] lists = {{GrewordsActivity.class, 1}, {GredefinitionActivity.class, 7}, {IeltswordsActivity.class, 2},
                {TofeelvocabActivity.class, 3}};
        for (Object[] each : lists) {
            @SuppressWarnings("unchecked")
            RecyclerView list = loaded(FeedLists.start((Class<? extends Activity>) each[0], (Integer) each[1]));
            // The expected word is item 1 of the first served page, matching the row the test
            // clicks.
            String word = FeedLists.served((Integer) each[1], 0, "vWord").get(1);
            // Binding the rows again shuts down the engine that the new one replaces.
            ResultAdapter adapter = (ResultAdapter) list.getAdapter();
            // Keep the engine in use before the rebind; afterwards adapter.tts must be a
            // different, live engine and this one shut down.
            TextToSpeech replaced = adapter.tts;
            adapter.notifyDataSetChanged();
            // 100 ms of main-looper time lets the rebind run before the engines are checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertTrue(each[0] + " shuts the replaced engine down", shadowOf(replaced).isShutdown());
            assertFalse(shadowOf(adapter.tts).isShutdown());
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_row_speak).performClick();
            // The adapter's tts is read again here because rebinding reassigns the field.
            assertEquals(each[0] + " speaks", word, shadowOf(((ResultAdapter) list.getAdapter()).tts).getLastSpokenText());
        }
    }

    /** Each "common" list opens a tapped word in its own web view screen, titled with the word. */
    @Test
    public void commonListWordOpensItsWebViewTitledWithTheWord() throws Exception {
        // Screen, reference_id, and the web view screen it opens. CommonWordsActivity opens
        // GrewordwebviewActivity, not a web view screen of its own.
        Object[][] lists = {{CommonverbsActivity.class, 8, CommonverbswebviewActivity.class},
                {CommonNounActivity.class, 9, CommonnounwebviewActivity.class},
                {CommonAdjectiveActivity.class, 10, CommonadjectivewebviewActivity.class},
                {CommonWordsActivity.class, 11, GrewordwebviewActivity.class},
                {CommonWordlistActivity.class, 12, CommonwordlistwebviewActivity.class}};
        for (Object[] each : lists) {
            @SuppressWarnings("unchecked")
            RecyclerView list = loaded(FeedLists.start((Class<? extends Activity>) each[0], (Integer) each[1]));
            String word = FeedLists.served((Integer) each[1], 0, "vWord").get(1);
            String url = FeedLists.served((Integer) each[1], 0, "url").get(1);
            // The primary text must show the served word before it is tapped.
            TextView shown = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.row_text_primary);
            assertEquals(word, shown.getText().toString());
            shown.performClick();

            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) each[2]).getName(), opened.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) each[2], opened).setup().get();
            assertEquals(word, ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());
            // GrewordwebviewActivity uses the view id webView and the other four use webview.
            WebView web = (WebView) (page instanceof GrewordwebviewActivity ? page.findViewById(R.id.webView) : page.findViewById(R.id.webview));
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void waysToSayTitleOpensItsDetails() throws Exception {
        WaytosayActivity waytosay = FeedLists.start(WaytosayActivity.class, 6);
        RecyclerView list = loaded(waytosay);
        List<String> titles = FeedLists.served(6, 0, "vTitle");
        List<String> details = FeedLists.served(6, 0, "tDetails");
        // The row is tapped through the list's own touch dispatch rather than with performClick on
        // the row.
        tap(list, list.findViewHolderForAdapterPosition(1).itemView);

        // Here the started intent is read from the list activity's shadow, whereas the common
        // lists' intents are read from the application's.
        Intent opened = shadowOf(waytosay).getNextStartedActivity();
        assertEquals(Waytosay_DetailsActivity.class.getName(), opened.getComponent().getClassName());
        Waytosay_DetailsActivity page = Robolectric.buildActivity(Waytosay_DetailsActivity.class, opened).setup().get();
        assertEquals(titles.get(1), page.toolbar.getTitle().toString());
        // The page shows tDetails rendered as HTML, so the expected text goes through
        // Html.fromHtml with flags 0 before comparing.
        assertEquals(android.text.Html.fromHtml(details.get(1), 0).toString(), page.detailsText.getText().toString());
    }

    @Test
    public void webViewOfflineOkClosesTheScreen() {
        // Offline is set once, before the loop, and applies to all five screens.
        FeedLists.offline();
        for (Class<? extends Activity> screen : List.of(CommonverbswebviewActivity.class, CommonnounwebviewActivity.class,
                CommonadjectivewebviewActivity.class, GrewordwebviewActivity.class, CommonwordlistwebviewActivity.class)) {
            // Each screen gets the same word, url and isAd extras, since offline it should stop at
            // the dialog whatever it was asked to load.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("word", "Abate").putExtra("url", "https://www.vocabfeed.example/word/abate").putExtra("isAd", "0");
            Activity page = Robolectric.buildActivity(screen, intent).setup().get();
            FeedListsTest.okCloses(page);
        }
    }

    /** A finger down and up on a row, as the RecyclerView receives it. */
    private static void tap(RecyclerView list, View row) {
        // getLeft and getTop are relative to the list, so this is the row's centre in the
        // coordinates the list's touch dispatch expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // Both events share the same down time; the up comes 50 ms later, a short press rather
        // than a long one.
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click on release is posted to the main looper, so idling runs it before the started
        // intent is read.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
