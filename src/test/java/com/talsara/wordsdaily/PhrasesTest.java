/*
 * Drives the phrase screens under Robolectric against a local web service that is started before
 * each test and closed after it, in the same flow as the idiom tests: categories, a category's
 * phrases, then one phrase. Each screen is built from the intent the previous tap started. It
 * loads asynchronously and is polled with waitUntil before its rows are read through RowTaps.
 * Further tests cover the error dialog, an empty category and the offline notice, with
 * detailsIntent opening the phrase list at a chosen category.
 */
package com.talsara.wordsdaily;

import static com.talsara.wordsdaily.RowTaps.last;
import static com.talsara.wordsdaily.RowTaps.shown;
import static com.talsara.wordsdaily.RowTaps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.talsara.wordsdaily.Activity.Pharase_DetailsviewActivity;
import com.talsara.wordsdaily.Activity.PhrasesActivity;
import com.talsara.wordsdaily.Activity.Phrases_DetailsActivity;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import webservice.LocalService;

/** Phrase categories, a category's phrases and one phrase. */
@RunWith(RobolectricTestRunner.class)
public class PhrasesTest {

    /**
     * Fresh for each test; requests() records the queries the screens send, and setFailing
     * switches every reply to an error.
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

    @Test
    public void aCategoryShowsOnlyItsPhrasesAndAPhraseShowsItsDetailsAndExample() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PhrasesActivity categories = Robolectric.buildActivity(PhrasesActivity.class,
                new Intent(context, PhrasesActivity.class)).setup().get();
        // Three rows mean the category reply has been bound; each name is read from the row's
        // Pname view.
        waitUntil(() -> categories.recyclerView.getChildCount() == 3);
        assertEquals(Arrays.asList("Greetings", "At work", "Travel"), shown(categories.recyclerView, R.id.Pname));

        // Index 2 is Travel, which the details screen sends as icategoryid=3, as the request check
        // below shows.
        tap(categories.recyclerView, 2);
        Intent open = shadowOf(categories).getNextStartedActivity();
        assertEquals(Phrases_DetailsActivity.class.getName(), open.getComponent().getClassName());
        Phrases_DetailsActivity phrases = Robolectric.buildActivity(Phrases_DetailsActivity.class, open).setup().get();
        waitUntil(() -> phrases.recyclerView.getChildCount() == 3);
        // The title is the category name followed by a space.
        assertEquals("Travel ", phrases.toolbar.getTitle().toString());
        assertEquals("POST www.lexicon.example/ws/phrase/getPhraseDataByCategory?icategoryid=3&", last(service.service.requests()));
        assertEquals(Arrays.asList("Hit the road", "Off the beaten track", "Travel light"),
                shown(phrases.recyclerView, R.id.textView3));

        // Binding the rows again shuts down the engine that the new one replaces.
        TextToSpeech replaced = (TextToSpeech) phrases.adapter.textToSpeech;
        // Rebinding swaps the adapter's engine. The 100 ms idle lets the old engine's shutdown
        // run, while the current engine must stay live.
        phrases.adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(replaced).isShutdown());
        assertFalse(shadowOf((TextToSpeech) phrases.adapter.textToSpeech).isShutdown());
        // Row 2's speaker must speak Travel light through the current engine.
        phrases.recyclerView.getChildAt(2).findViewById(R.id.image_sound).performClick();
        assertEquals("Travel light", shadowOf((TextToSpeech) phrases.adapter.textToSpeech).getLastSpokenText());

        // card_body of row 1 opens Pharase_DetailsviewActivity for Off the beaten track.
        phrases.recyclerView.getChildAt(1).findViewById(R.id.card_body).performClick();
        Intent detail = shadowOf(phrases).getNextStartedActivity();
        assertEquals(Pharase_DetailsviewActivity.class.getName(), detail.getComponent().getClassName());
        Pharase_DetailsviewActivity phrase = Robolectric.buildActivity(Pharase_DetailsviewActivity.class, detail)
                .setup().get();
        assertEquals("Off the beaten track", phrase.idiomTitle.getText().toString());
        assertEquals("In a place that few people visit.", phrase.detailsText.getText().toString());
        assertEquals("They found a village off the beaten track.", phrase.exampleText.getText().toString());
        // The shadow engine keeps the last spoken text, so the click can be checked without any
        // sound being produced.
        phrase.findViewById(R.id.speakBtn).performClick();
        assertEquals("Off the beaten track", shadowOf(phrase.textToSpeech).getLastSpokenText());
    }

    @Test
    public void aServerErrorShowsTheTimeoutDialog() throws Exception {
        // With every reply an error, the categories screen shows a dialog and keeps no phrases,
        // and the details screen creates and shows progressDialog.
        service.service.setFailing(true);
        PhrasesActivity categories = Robolectric.buildActivity(PhrasesActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, categories.phrases.size());

        Phrases_DetailsActivity phrases = Robolectric.buildActivity(Phrases_DetailsActivity.class,
                detailsIntent("1")).setup().get();
        waitUntil(() -> phrases.progressDialog != null);
        assertTrue(phrases.progressDialog.isShowing());
    }

    @Test
    public void anEmptyCategoryLeavesAnEmptyListWithoutTheSpinner() throws Exception {
        Phrases_DetailsActivity phrases = Robolectric.buildActivity(Phrases_DetailsActivity.class,
                detailsIntent("99")).setup().get();
        // An invisible spinner marks the empty reply as handled, and the request check proves that
        // id 99 was sent.
        waitUntil(() -> phrases.progressBar.getVisibility() == View.INVISIBLE);
        assertTrue(last(service.service.requests()).endsWith("icategoryid=99&"));
        // the follow-up posted for an empty reply runs after two seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds of idling covers the two-second follow-up, after which the list must still
        // be empty.
        assertEquals(0, phrases.recyclerView.getChildCount());
    }

    @Test
    public void offlineTheNoticesOkClosesEachScreen() throws Exception {
        // With no active network each screen shows the notice instead of asking the service. Ok
        // closes the screen, and nothingAsked confirms that no request arrived.
        OfflineNotice.goOffline();
        OfflineNotice.okCloses(Robolectric.buildActivity(PhrasesActivity.class).setup().get());
        OfflineNotice.okCloses(Robolectric.buildActivity(Phrases_DetailsActivity.class, detailsIntent("1")).setup().get());
        OfflineNotice.nothingAsked(service);
    }

    /**
     * Opens the phrase list directly at one category. cID becomes icategoryid in the query, KEY is
     * fixed to Phrases and isAd to 0.
     */
    private static Intent detailsIntent(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Phrases_DetailsActivity.class);
        intent.putExtra("KEY", "Phrases");
        intent.putExtra("cID", id);
        intent.putExtra("isAd", "0");
        return intent;
    }
}
