/*
 * Drives MainPageActivity against a local service: the rate dialog appears on open 15 but not on
 * 14 or 16, two back presses within two seconds exit, and every tile starts its screen with the
 * expected reference_id and bar title. It also covers the offline and failing-service dialogs,
 * replies that lack DATA, and the ad-refresh scheduler shutting down on destroy. openHome passes
 * the open count in the APP_OPEN_COUNTER extra, which decides whether the rate dialog shows.
 * Dialogs are found through ShadowDialog's latest and shown lists, so several tests count them
 * before triggering the next one.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.talsara.wordsdaily.Activity.*;
import com.talsara.wordsdaily.features.mainmenu.MainMenuActivity;

import java.time.Duration;

import org.robolectric.android.controller.ActivityController;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.callbacks.CallbackDispatcher;
import app.listeners.MainPageResponseHandler;
import app.listeners.RateAppDialog;
import webservice.LocalService;

/** The home screen (MainPageActivity): rate dialog, two-press exit, tiles, offline and timeout dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private LocalService service;

    @Before
    public void startService() throws Exception {
        service = LocalService.start();
    }

    @After
    public void stopService() throws Exception {
        service.close();
    }

    /** The home screen as the launcher opens it on the given app open. */
    private static MainPageActivity openHome(int appOpen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class)
                .putExtra("APP_OPEN_COUNTER", appOpen);
        return Robolectric.buildActivity(MainPageActivity.class, intent).setup().get();
    }

    /**
     * Returns the latest dialog only if it is a showing RateAppDialog, otherwise null, so opens 14
     * and 16 give null.
     */
    private static RateAppDialog rateDialogOnOpen(int appOpen) {
        openHome(appOpen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof RateAppDialog && dialog.isShowing() ? (RateAppDialog) dialog : null;
    }

    @Test
    public void rateDialogOnTheFifteenthOpen() {
        assertNull(rateDialogOnOpen(14));
        assertNull(rateDialogOnOpen(16));

        RateAppDialog dialog = rateDialogOnOpen(15);
        for (int id : new int[] {R.id.tv_dialog_star, R.id.tv_remind_me, R.id.tv_no_thanks}) {
            assertTrue(((TextView) dialog.findViewById(id)).getText().length() > 0);
        }
        // "No thanks" closes the dialog without starting any activity.
        dialog.findViewById(R.id.tv_no_thanks).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(dialog.activity).getNextStartedActivity());

        // Rating (the star text, the bar, "remind me") opens the store page, and the dialog closes.
        Application app = RuntimeEnvironment.getApplication();
        String store = "market://details?id=" + app.getPackageName();
        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        // A fresh home screen and dialog for each control, since every click closes the dialog;
        // each one must start a view intent for the store url.
        for (int id : new int[] {R.id.tv_dialog_star, R.id.ratingBar1, R.id.tv_remind_me}) {
            dialog = rateDialogOnOpen(15);
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
            Intent market = shadowOf(dialog.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, market.getAction());
            assertEquals(store, market.getDataString());
        }

        // Without a store app the page opens in a browser.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checking on, starting an intent no activity resolves throws, so the store
        // intent fails and the dialog falls back to the web url, which the browser entry above
        // resolves.
        shadowOf(app).checkActivities(true);
        dialog = rateDialogOnOpen(15);
        dialog.findViewById(R.id.tv_dialog_star).performClick();
        assertEquals(web, shadowOf(dialog.activity).getNextStartedActivity().getDataString());
    }

    private static void pressBack(MainPageActivity home) {
        // A down and an up event, as the back key sends them.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void secondBackWithinTwoSecondsExits() {
        MainPageActivity home = openHome(1);
        pressBack(home);
        assertFalse(home.isFinishing());
        // The first press only shows the toast and does not finish the screen.
        assertEquals("Please press Back again to exit", ShadowToast.getTextOfLatestToast());
        // After 2 s the first press is forgotten.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds on, this press counts as a first press again; the next one, a second later,
        // falls within the window and finishes the screen.
        pressBack(home);
        assertFalse(home.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pressBack(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void eachTileOpensItsScreen() {
        // View id, expected screen, and expected reference_id extra, null for tiles that pass
        // none. The id's entry name only labels failures, so ids and screens need not share names.
        Object[][] tiles = {
            {R.id.topics_layout, HomeActivity.class, null}, {R.id.quotes_layout, MainMenuActivity.class, null},
            {R.id.idiom_layout, FillWordsActivity.class, null}, {R.id.phraselayout, MenuActivity.class, null},
            {R.id.game_layout, PlayQuizActivity.class, null}, {R.id.quiz_layout, dictonaryActivity.class, null},
            {R.id.dictionary_layout, BloglistActivity.class, null}, {R.id.favorites_layout, WordbookActivity.class, null},
            {R.id.settings_layout, AboutUsActivity.class, null}, {R.id.share_layout, IdiomsActivity.class, null},
            {R.id.rate_layout, PhrasesActivity.class, null}, {R.id.quotes_layout_two, QuotesActivity.class, null},
            {R.id.positive_layout, QuoteCategoryActivity.class, null}, {R.id.mispro_layout, IdiomDetail.class, null},
            {R.id.levelButton1, GrewordsActivity.class, "1"}, {R.id.levelButton2, IeltswordsActivity.class, "2"},
            {R.id.levelButton3, TofeelvocabActivity.class, "3"}, {R.id.practice_words_button, MisprowordActivity.class, "4"},
            {R.id.review_button, ConfusingwordActivity.class, "5"}, {R.id.shuffle_layout, WaytosayActivity.class, "6"},
            {R.id.speakButton, GredefinitionActivity.class, "7"}, {R.id.copyButton, CommonverbsActivity.class, "8"},
            {R.id.shareButton, CommonNounActivity.class, "9"}, {R.id.saveButton, CommonAdjectiveActivity.class, "10"},
            {R.id.likeButton, CommonWordsActivity.class, "11"}, {R.id.nextButton, CommonWordlistActivity.class, "12"},
        };
        // With activity checking on, a tile that starts an unregistered activity fails instead of
        // being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainPageActivity home = openHome(1);
        for (Object[] tile : tiles) {
            View view = home.findViewById((Integer) tile[0]);
            String name = home.getResources().getResourceEntryName(view.getId());
            // A tile is either a TextView or a group whose first child is its label, and that
            // label must not be empty.
            TextView word = view instanceof TextView ? (TextView) view : (TextView) ((ViewGroup) view).getChildAt(0);
            assertTrue(name, word.getText().length() > 0);
            // performClick returns true only when a click listener is set, so this also proves
            // each tile is wired.
            assertTrue(name, view.performClick());
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(name, ((Class<?>) tile[1]).getName(), next.getComponent().getClassName());
            // getStringExtra gives null when reference_id is absent or is not a String, so the
            // null rows also prove nothing is passed as a string.
            assertEquals(name, tile[2], next.getStringExtra("reference_id"));
        }
    }

    @Test
    public void eachListShowsItsTileLabelInItsBar() throws Exception {
        MainPageActivity home = openHome(1);
        for (int id : new int[] {R.id.levelButton1, R.id.levelButton2, R.id.levelButton3, R.id.practice_words_button,
                R.id.review_button, R.id.shuffle_layout, R.id.speakButton, R.id.copyButton, R.id.shareButton,
                R.id.saveButton, R.id.likeButton, R.id.nextButton, R.id.quotes_layout_two}) {
            View tile = home.findViewById(id);
            TextView label = tile instanceof TextView ? (TextView) tile : (TextView) ((ViewGroup) tile).getChildAt(0);
            tile.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            // The started screen is built with the same intent, so it sees the reference_id the
            // tile passed.
            android.app.Activity list = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(android.app.Activity.class), next).setup().get();
            // The feed lists show their title in their own toolbar_title view, the others as the bar's title.
            TextView own = list.findViewById(R.id.toolbar_title);
            CharSequence shown = own != null ? own.getText() : ((androidx.appcompat.widget.Toolbar) list.findViewById(R.id.toolbar)).getTitle();
            assertEquals(label.getText().toString(), shown.toString());
        }
    }

    @Test
    public void offlineShowsADialogWhoseOkClosesTheScreen() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the home screen must show the offline dialog before sending any
        // request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainPageActivity home = openHome(1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, so Ok is the only way out, and it finishes the screen.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(home.getString(R.string.no_internet),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(home.isFinishing());
        assertTrue(service.service.requests().isEmpty());
    }

    @Test
    public void serviceErrorShowsTheTimeoutDialog() throws Exception {
        service.service.setFailing(true);
        MainPageActivity home = openHome(1);
        // Opening sends two requests, and each failure shows its own timeout dialog.
        waitUntil(() -> ShadowDialog.getShownDialogs().size() == 2);
        // One for each request: the quote's (ActivityEventHandler 21) and the idiom's (MainPageResponseHandler).
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertTrue(dialog.isShowing());
            assertTrue(shadowOf((ProgressDialog) dialog).getMessage().toString()
                    .startsWith("The server is taking too long to respond"));
        }
        // Neither the quote nor the word text is filled when both requests fail.
        assertEquals(0, home.quoteText.getText().length());
        assertEquals(0, home.wordText.getText().length());
    }

    @Test
    public void aReplyWithoutDataHidesTheBarAndShowsTheTimeoutDialog() throws Exception {
        String noData = "{\"SUCCESS\":1,\"MESSAGE\":\"\"}";
        // The quote's reply (MainPageResponseHandler), then the idiom's (CallbackDispatcher 20).
        MainPageActivity home = openHome(1);
        // Dialogs already shown, so exactly one more must follow the reply.
        int shown = ShadowDialog.getShownDialogs().size();
        // The reply reports SUCCESS but has no DATA field, and it is handed straight to a handler
        // bound to this screen.
        new MainPageResponseHandler(home).onResponse(noData);
        assertTimeoutDialogInsteadOfTheBar(home, shown);
        // The second handler gets a fresh screen, so its bar and dialog are checked apart from the
        // first.
        MainPageActivity again = openHome(1);
        shown = ShadowDialog.getShownDialogs().size();
        new CallbackDispatcher(again, 20).onResponse(noData);
        assertTimeoutDialogInsteadOfTheBar(again, shown);
    }

    private static void assertTimeoutDialogInsteadOfTheBar(MainPageActivity home, int shownBefore) {
        // Handling the failed reply sets the bar to INVISIBLE rather than leaving it showing.
        assertEquals(View.INVISIBLE, home.progressBar.getVisibility());
        assertEquals(shownBefore + 1, ShadowDialog.getShownDialogs().size());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("The server is taking too long to respond"));
    }

    @Test
    public void leavingTheHomeScreenEndsItsAdRefresh() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainPageActivity.class)
                .putExtra("APP_OPEN_COUNTER", 1);
        ActivityController<MainPageActivity> screen = Robolectric.buildActivity(MainPageActivity.class, intent).setup();
        // The scheduler is captured before teardown. awaitTermination returns true only once it
        // has shut down, so a scheduler left running fails after 5 seconds.
        ScheduledExecutorService refresh = screen.get().scheduler;
        screen.pause().stop().destroy();
        assertTrue(refresh.awaitTermination(5, TimeUnit.SECONDS));
    }
}
