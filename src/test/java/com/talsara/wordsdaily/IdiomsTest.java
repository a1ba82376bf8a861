/*
 * Drives the idiom screens under Robolectric against a local web service that is started before
 * each test and closed after it. A typical test builds an activity, waits with waitUntil for its
 * asynchronous load, and reads rows through the RowTaps helpers. It then builds the next screen by
 * hand from the intent the tap started, going from categories to a category's idioms to one idiom.
 * Other tests cover replaced speech engines being shut down, the idiom of the day read from the
 * home screen's cache, the failing-service dialog, an empty category and the offline notice.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.talsara.wordsdaily.RowTaps.last;
import static com.talsara.wordsdaily.RowTaps.shown;
import static com.talsara.wordsdaily.RowTaps.tap;
import static com.talsara.wordsdaily.RowTaps.text;
import static webservice.LocalService.waitUntil;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.talsara.wordsdaily.Activity.IdiomDetail;
import com.talsara.wordsdaily.Activity.IdiomsActivity;
import com.talsara.wordsdaily.Activity.Idioms_DetailsActivity;
import com.talsara.wordsdaily.Activity.Idioms_DetailsviewActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

import java.time.Duration;
import java.util.Arrays;

import org.robolectric.android.controller.ActivityController;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import webservice.LocalService;

/** Idiom categories, a category's idioms, one idiom, and the idiom of the day. */
@RunWith(RobolectricTestRunner.class)
public class IdiomsTest {

    /**
     * Replaced in every test by startService; its requests() list is what the sent queries are
     * checked against, and setFailing turns its replies into errors.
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
    public void aCategoryShowsOnlyItsIdiomsAndAnIdiomShowsItsMeaningAndExample() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        IdiomsActivity categories = Robolectric.buildActivity(IdiomsActivity.class,
                new Intent(context, IdiomsActivity.class)).setup().get();
        // Rows appear only after the category reply arrives off the main thread, so the count is
        // polled rather than read right after setup.
        waitUntil(() -> categories.recyclerView.getChildCount() == 3);
        assertEquals(Arrays.asList("Animals", "Food", "Weather"), shown(categories.recyclerView, R.id.textPrimary));
        // The second row, Food, shows its idiom count, which matches the three Food idioms listed
        // on the next screen.
        assertEquals("3 idioms", text(categories.recyclerView.getChildAt(1), R.id.textSecondary));

        // Index 1 picks Food, which the details screen sends as icategoryid=2, as the request
        // check further down shows.
        tap(categories.recyclerView, 1);
        Intent open = shadowOf(categories).getNextStartedActivity();
        assertEquals(Idioms_DetailsActivity.class.getName(), open.getComponent().getClassName());
        // Robolectric records the started intent but does not launch it, so each next screen is
        // built from that intent by hand.
        Idioms_DetailsActivity idioms = Robolectric.buildActivity(Idioms_DetailsActivity.class, open).setup().get();
        waitUntil(() -> idioms.recyclerView.getChildCount() == 3);
        // The toolbar title is the category name followed by a space, so the expected string keeps
        // that space.
        assertEquals("Food ", idioms.toolbar.getTitle().toString());
        assertEquals("POST www.vocabapp.example/ws/idiom/getIdiomDataByCategory?icategoryid=2&", last(service.service.requests()));
        assertEquals(Arrays.asList("A piece of cake", "Spill the beans", "Bread and butter"),
                shown(idioms.recyclerView, R.id.textView));

        // The click goes to the row's card_body view, whose listener opens the single idiom,
        // rather than to the row itself.
        idioms.recyclerView.getChildAt(0).findViewById(R.id.card_body).performClick();
        Intent detail = shadowOf(idioms).getNextStartedActivity();
        assertEquals(Idioms_DetailsviewActivity.class.getName(), detail.getComponent().getClassName());
        Idioms_DetailsviewActivity idiom = Robolectric.buildActivity(Idioms_DetailsviewActivity.class, detail)
                .setup().get();
        assertEquals("A piece of cake", idiom.idiomNameView.getText().toString());
        assertEquals("Something very easy.", idiom.idiomDetailsView.getText().toString());
        assertEquals("The test was a piece of cake.", idiom.exampleView.getText().toString());
        idiom.findViewById(R.id.speak).performClick();
        assertEquals("A piece of cake", shadowOf(idiom.textToSpeech).getLastSpokenText());
    }

    @Test
    public void aRowSpeakerSpeaksItsIdiom() throws Exception {
        Idioms_DetailsActivity idioms = Robolectric.buildActivity(Idioms_DetailsActivity.class,
                detailsIntent("1", "Animals")).setup().get();
        waitUntil(() -> idioms.recyclerView.getChildCount() == 3);
        // Binding the rows again shuts down the engine that the new one replaces.
        TextToSpeech replaced = (TextToSpeech) idioms.adapter.textToSpeech;
        idioms.adapter.notifyDataSetChanged();
        // Rebinding gives the adapter a new engine, and the short idle lets the posted shutdown of
        // the old one run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shadowOf(replaced).isShutdown());
        assertFalse(shadowOf((TextToSpeech) idioms.adapter.textToSpeech).isShutdown());
        // Row 1 of Animals is Hold your horses; the speaker must use the current engine, because
        // the replaced one is already shut down.
        idioms.recyclerView.getChildAt(1).findViewById(R.id.image_sound).performClick();
        assertEquals("Hold your horses", shadowOf((TextToSpeech) idioms.adapter.textToSpeech).getLastSpokenText());
    }

    @Test
    public void theIdiomOfTheDayIsWhatTheHomeScreenCached() throws Exception {
        MainPageActivity home = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // The home screen fetches the day's idiom asynchronously, so a non-empty word text marks
        // that the fetch has finished.
        waitUntil(() -> home.wordText.getText().length() > 0);
        home.mispronounceLayout.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(IdiomDetail.class.getName(), open.getComponent().getClassName());

        IdiomDetail today = Robolectric.buildActivity(IdiomDetail.class, open).setup().get();
        SharedPreferences cache = today.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        assertEquals(home.wordText.getText().toString(), today.idiomView.getText().toString());
        // The expected details and example are read from the same MySharedPref entries that
        // IdiomDetail reads, rather than being hard-coded. The non-empty example check stops two
        // empty strings from passing as equal.
        assertEquals(cache.getString("Idiom_details", null), today.idiomDetailView.getText().toString());
        assertEquals(cache.getString("example", null), today.exampleView.getText().toString());
        assertTrue(today.exampleView.getText().length() > 0);
        today.findViewById(R.id.btnSpeak).performClick();
        assertEquals(home.wordText.getText().toString(), shadowOf(today.textToSpeech).getLastSpokenText());
    }

    @Test
    public void aServerErrorShowsTheTimeoutDialog() throws Exception {
        // With failing on, every reply is an error. Each screen must then show a dialog while its
        // list stays empty.
        service.service.setFailing(true);
        IdiomsActivity categories = Robolectric.buildActivity(IdiomsActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString()
                .startsWith("The server is taking too long to respond"));
        assertEquals(0, categories.items.size());

        Idioms_DetailsActivity idioms = Robolectric.buildActivity(Idioms_DetailsActivity.class,
                detailsIntent("1", "Animals")).setup().get();
        // progressDialog stays null until the failed reply comes back, so the field is polled
        // before it is checked.
        waitUntil(() -> idioms.progressDialog != null);
        assertTrue(idioms.progressDialog.isShowing());
    }

    @Test
    public void anEmptyCategoryLeavesAnEmptyListWithoutTheSpinner() throws Exception {
        Idioms_DetailsActivity idioms = Robolectric.buildActivity(Idioms_DetailsActivity.class,
                detailsIntent("99", "None")).setup().get();
        // An invisible spinner marks that the empty reply was handled, and the request check shows
        // that category 99 was really asked for.
        waitUntil(() -> idioms.progressBar.getVisibility() == View.INVISIBLE);
        assertTrue(last(service.service.requests()).endsWith("icategoryid=99&"));
        // the follow-up posted for an empty reply runs after two seconds
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Even after the delayed follow-up has run, the list has no rows and the spinner stays
        // hidden.
        assertEquals(0, idioms.recyclerView.getChildCount());
        assertEquals(View.INVISIBLE, idioms.progressBar.getVisibility());
    }

    @Test
    public void offlineTheNoticesOkClosesEachScreen() throws Exception {
        // goOffline clears the active network, so each screen shows the no-internet notice at
        // start. nothingAsked then waits briefly and checks that neither screen sent a request.
        OfflineNotice.goOffline();
        OfflineNotice.okCloses(Robolectric.buildActivity(IdiomsActivity.class).setup().get());
        OfflineNotice.okCloses(Robolectric.buildActivity(Idioms_DetailsActivity.class, detailsIntent("1", "Animals"))
                .setup().get());
        OfflineNotice.nothingAsked(service);
    }

    /**
     * Starts the details screen straight at one category, as a category tap would. KEY and Word
     * both carry the name, and cID carries the id that becomes icategoryid in the query.
     */
    private static Intent detailsIntent(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Idioms_DetailsActivity.class);
        intent.putExtra("KEY", name);
        intent.putExtra("Word", name);
        intent.putExtra("cID", id);
        intent.putExtra("isAd", "0");
        return intent;
    }

    @Test
    public void leavingTheIdiomOfTheDayReleasesItsSpeechEngine() throws Exception {
        ActivityController<IdiomDetail> screen = Robolectric.buildActivity(IdiomDetail.class).setup();
        TextToSpeech speech = screen.get().textToSpeech;
        // The engine must be both stopped and shut down once the screen has gone through pause,
        // stop and destroy in that order.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(speech).isStopped());
        assertTrue(shadowOf(speech).isShutdown());
    }
}
