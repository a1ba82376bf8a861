/*
 * Tests the three word screens against a local web service started before each test and closed
 * after it. HomeDetailActivity is opened from a tapped Home card; its fields, speech, share and
 * link are compared with the entry the list held. HomeDetailsActivity is reached through the
 * dictionary, where the first entry has fixed field values; Back either only finishes or, with the
 * isNotificationClick extra, opens the dictionary. HomeWebviewActivity is checked for the URL it
 * loads, for closing from its toolbar, and for its offline notice. Before installSharingApp
 * registers a handler for shared text, the share button only shows a toast.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.Activity.HomeDetailActivity;
import com.talsara.wordsdaily.Activity.HomeDetailsActivity;
import com.talsara.wordsdaily.Activity.HomeWebviewActivity;
import com.talsara.wordsdaily.Activity.dictonaryActivity;

import java.time.Duration;

import model.DictionaryWord;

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

/** The word screens: HomeDetailActivity (from Home), HomeDetailsActivity (from the dictionary), HomeWebviewActivity. */
@RunWith(RobolectricTestRunner.class)
public class WordDetailTest {

    /**
     * Started before each test and closed after it.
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

    /**
     * Reads a view's text. A missing id gives a NullPointerException, and a view that is not a
     * TextView gives a ClassCastException.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** An app that takes shared text, so the share button has somewhere to go. */
    private static void installSharingApp() throws Exception {
        // This component exists only in Robolectric's package manager, so the share intent can
        // resolve to it.
        ComponentName sharer = new ComponentName("org.example.share", "org.example.share.ShareActivity");
        // The filter matches ACTION_SEND with type text/plain in the DEFAULT category, which an
        // implicit startActivity needs in order to resolve.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        // The activity is registered first because the shadow can attach an intent filter only to
        // an activity it already knows.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(sharer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(sharer, filter);
    }

    private static void assertSharedChooser(android.app.Activity screen, String word, String definition) {
        // The share is wrapped in an ACTION_CHOOSER intent, and the actual send intent is carried
        // in EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is used as the failure message. It must start with "Word: <word>" and
        // contain "Definition: <definition>" further on.
        assertTrue(shared, shared.startsWith("Word: " + word) && shared.contains("Definition: " + definition));
    }

    @Test
    public void homeWordShowsItsFieldsSpeaksSharesAndOpensItsLink() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until at least one card is laid out, so position 0 has a view to tap.
        waitUntil(() -> home.wordsList.getChildCount() > 0);
        DictionaryWord entry = home.wordItems.get(0);
        WordCards.tap(home.wordsList, 0);
        // Built from the intent the tap recorded, so the detail screen gets exactly the extras
        // Home set.
        HomeDetailActivity detail = Robolectric.buildActivity(HomeDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        assertEquals(entry.word, text(detail, R.id.word_text));
        assertEquals(entry.partOfSpeech, text(detail, R.id.pofspeech_text));
        assertEquals(entry.definition, text(detail, R.id.definition_text));
        assertEquals(entry.synonyms, text(detail, R.id.synonims_text));
        assertEquals(entry.opposite, text(detail, R.id.opposite_text));
        assertEquals(entry.sentences, text(detail, R.id.sentences_text));
        // The heading puts the word between "Words Related To " and " : ".
        assertEquals("Words Related To " + entry.word + " : ", text(detail, R.id.related_words_heading));

        detail.findViewById(R.id.btnSpeak).performClick();
        // The speak button passes the word to the screen's textToSpeech field.
        assertEquals(entry.word, shadowOf(detail.textToSpeech).getLastSpokenText());

        detail.findViewById(R.id.fab).performClick();
        // With no app that takes shared text, the share button shows this toast instead of
        // starting a chooser.
        assertEquals("No app found on your phone which can perform this action", ShadowToast.getTextOfLatestToast());
        installSharingApp();
        detail.findViewById(R.id.fab).performClick();
        assertSharedChooser(detail, entry.word, entry.definition);

        // The link view starts ACTION_VIEW with the entry's url as the data.
        detail.findViewById(R.id.url).performClick();
        Intent link = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(entry.url, link.getDataString());
    }

    @Test
    public void dictionaryWordShowsItsFieldsSpeaksSharesOpensItsLinkAndGoesBack() throws Exception {
        // The dictionary screen is opened the way DictionaryTest opens it.
        dictonaryActivity dictionary = DictionaryTest.openDictionary();
        waitUntil(() -> dictionary.recyclerView.getChildCount() > 0);
        // The list is not typed as DictionaryWord, hence the cast.
        DictionaryWord entry = (DictionaryWord) dictionary.words.get(0);
        WordCards.tap(dictionary.recyclerView, 0);
        Intent intent = shadowOf(dictionary).getNextStartedActivity();
        HomeDetailsActivity details = Robolectric.buildActivity(HomeDetailsActivity.class, intent).setup().get();

        // The fixed values of the first dictionary entry the local service returns.
        assertEquals("Abate", text(details, R.id.word_text));
        assertEquals("verb", text(details, R.id.pofspeech_text));
        assertEquals(entry.definition, text(details, R.id.definition_text));
        assertEquals("subside, lessen", text(details, R.id.synonims_text));
        assertEquals("intensify", text(details, R.id.opposite_text));
        assertEquals("The storm abated by the evening.", text(details, R.id.sentences_text));

        details.findViewById(R.id.btnSpeak).performClick();
        assertEquals("Abate", shadowOf(details.textToSpeech).getLastSpokenText());
        installSharingApp();
        details.findViewById(R.id.fab).performClick();
        assertSharedChooser(details, "Abate", entry.definition);
        details.findViewById(R.id.url).performClick();
        assertEquals(entry.url, shadowOf(details).getNextStartedActivity().getDataString());

        // Back without the notification extra only finishes, and starts no other screen.
        details.onBackPressed();
        assertTrue(details.isFinishing());
        assertEquals(null, shadowOf(details).getNextStartedActivity());

        // Opened from a notification, Back goes to the dictionary instead.
        intent.putExtra("isNotificationClick", true);
        // The same intent is reused, so only the added extra differs from the first build.
        HomeDetailsActivity fromNotification = Robolectric.buildActivity(HomeDetailsActivity.class, intent).setup().get();
        fromNotification.onBackPressed();
        assertEquals(dictonaryActivity.class.getName(),
                shadowOf(fromNotification).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromNotification.isFinishing());
    }

    @Test
    public void theWordPageShowsItsUrlAndOfflineTheNoticeClosesIt() throws Exception {
        // The page reads its address from the "url" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeWebviewActivity.class)
                .putExtra("url", "https://www.dailyvocab.example/word/abate").putExtra("isAd", "0");
        HomeWebviewActivity page = Robolectric.buildActivity(HomeWebviewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // The URL from the extra is loaded unchanged into the web view.
        assertEquals("https://www.dailyvocab.example/word/abate", shadowOf(web).getLastLoadedUrl());
        assertEquals("Word Details", page.toolbar.getTitle().toString());
        // The toolbar's navigation icon is an ImageButton child, so clicking each such child
        // presses it and closes the page.
        for (int i = 0; i < page.toolbar.getChildCount(); i++) {
            if (page.toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                page.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(page.isFinishing());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The device stays offline for the rest of this test.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeWebviewActivity offline = Robolectric.buildActivity(HomeWebviewActivity.class, intent).setup().get();
        // Offline, the web view loads nothing and a notice is shown instead.
        assertEquals(null, shadowOf((WebView) offline.findViewById(R.id.webView)).getLastLoadedUrl());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Moves the main looper's clock forward 100 ms, so work posted after the OK click, delayed
        // or not, runs before the finishing check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(offline.isFinishing());
    }
}
