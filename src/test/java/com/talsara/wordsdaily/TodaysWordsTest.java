/*
 * Robolectric tests of the home words screen, run against a local web service that is started
 * before each test and closed after it. Each test opens HomeActivity, either through the main
 * page's tile or directly. It waits until the word list fills from the service's answer, then
 * checks the toolbar title, the request strings the service recorded, the dialogs, and the intents
 * the screen starts. The service's request log is the state the tests share with the screen. The
 * offline test removes the active network first, so it can also check that no request was sent.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.Activity.HomeDetailActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.dictonaryActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import webservice.LocalService;

/** HomeActivity: the words of a day (gettodaywords), the date picker, the word and navigation buttons. */
@RunWith(RobolectricTestRunner.class)
public class TodaysWordsTest {

    /**
     * Started before each test and closed after it; tests read the requests it recorded and can
     * switch it to failing.
     */
    private LocalService service;

    @Before
    public void startService() throws Exception {
        // Started before any activity is built, so the load request that HomeActivity makes during
        // setup can reach it.
        service = LocalService.start();
    }

    @After
    public void stopService() throws Exception {
        // Runs as an @After method, so the service is closed even when a test fails.
        service.close();
    }

    /** Home as the main page's "topics" tile opens it. */
    private ActivityController<HomeActivity> openHome() {
        // setup() takes the main page through create, start and resume, so its tiles are laid out
        // and can take clicks.
        MainPageActivity main = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        main.findViewById(R.id.topics_layout).performClick();
        // Under Robolectric the click only records the started intent. Home is then built from
        // that same intent, so it gets exactly the extras the tile sets.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup();
    }

    /**
     * Returns the tail of the service's request log. For example, with 7 requests and n = 1 it is
     * subList(6, 7). If n exceeds the log size, the negative start index makes subList throw.
     */
    private static List<String> lastRequests(LocalService service, int n) {
        List<String> all = service.service.requests();
        return all.subList(all.size() - n, all.size());
    }

    @Test
    public void homeListsTheWordsOfTheDayAndAPickedDateReloadsThatDay() throws Exception {
        HomeActivity home = openHome().get();
        // An English-locale "dd MMM yyyy" format gives a date like "01 Jan 2024". The title is
        // expected to have one trailing space after it.
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());
        assertEquals(today + " ", home.toolbar.getTitle().toString());
        waitUntil(() -> WordCards.shown(home.wordsList).size() == 5);
        // Each space of the date becomes '+' in the query, as in "01 Jan 2024" becoming
        // "01+Jan+2024".
        assertEquals("POST www.dailyvocab.example/ws/admin/gettodaywords?dDate=" + today.replace(' ', '+') + "&",
                lastRequests(service, 1).get(0));

        home.findViewById(R.id.date_picker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // The picker's maximum date is no later than the current time, so future days cannot be
        // chosen.
        assertTrue(picker.getDatePicker().getMaxDate() <= System.currentTimeMillis());
        // DatePickerDialog months are zero-based, so (2024, 0, 1) is 1 January 2024.
        picker.updateDate(2024, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper tasks queued by the OK click, so the title change and the reload
        // are processed before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("01 Jan 2024 ", home.toolbar.getTitle().toString());
        waitUntil(() -> WordCards.shown(home.wordsList).size() == 5);
        // The words the local service returns for that date, in the order the cards show them.
        assertEquals(Arrays.asList("Hinder", "Harvest", "Impartial", "Improve", "Journey"), WordCards.shown(home.wordsList));
        assertEquals("POST www.dailyvocab.example/ws/admin/gettodaywords?dDate=01+Jan+2024&", lastRequests(service, 1).get(0));

        // After a pick, the toolbar also opens the picker, at the picked date.
        home.toolbar.performClick();
        DatePickerDialog again = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // A new dialog instance must be showing, not the earlier picker shown again.
        assertTrue(again != picker && again.isShowing());
        // The second picker opens at the date chosen earlier, not at today.
        assertEquals(2024, again.getDatePicker().getYear());
        assertEquals(1, again.getDatePicker().getDayOfMonth());
    }

    @Test
    public void aWordOpensItsDetailsAndTheButtonsAndBackNavigate() throws Exception {
        HomeActivity home = openHome().get();
        waitUntil(() -> WordCards.shown(home.wordsList).size() == 5);
        // The second word is read from the screen's data before the tap, to compare with the
        // intent's extras.
        String second = home.wordItems.get(1).word;

        WordCards.tap(home.wordsList, 1);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(second, detail.getStringExtra("Word"));
        assertEquals(home.wordItems.get(1).definition, detail.getStringExtra("Definition"));
        // A word opened from the list is sent with isAd set to "0".
        assertEquals("0", detail.getStringExtra("isAd"));

        // The previous button leads to the dictionary screen, and the next button to the main
        // page.
        home.findViewById(R.id.previousBtn).performClick();
        assertEquals(dictonaryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.nextBtn).performClick();
        assertEquals(MainPageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Back returns to the main page with FLAG_ACTIVITY_CLEAR_TOP and also finishes Home.
        home.onBackPressed();
        Intent back = shadowOf(home).getNextStartedActivity();
        assertEquals(MainPageActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aServerErrorShowsTheTimeoutDialog() throws Exception {
        // The service is set to fail before Home is built, so Home's very first load gets the
        // error.
        service.service.setFailing(true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A failed load leaves the screen's progressDialog field set and showing, with no words
        // loaded.
        waitUntil(() -> home.progressDialog != null);
        assertTrue(home.progressDialog.isShowing());
        assertTrue(home.wordItems.isEmpty());
    }

    @Test
    public void offlineTheNoticeClosesHomeAndAPickedDateLoadsNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the app.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The offline notice is the latest dialog once setup has finished.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Moves the main looper's clock forward 100 ms, so tasks posted after the click, including
        // delayed ones, run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(home.isFinishing());

        // A second Home in the same offline state, used to check the date picker path.
        HomeActivity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
        other.findViewById(R.id.date_picker).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, 0, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a date while offline shows another notice instead of loading that day.
        Dialog dateNotice = ShadowDialog.getLatestDialog();
        assertTrue(dateNotice instanceof AlertDialog && dateNotice.isShowing());
        ((AlertDialog) dateNotice).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(other.isFinishing());
        // List equality compares elements, so an empty list confirms that neither offline screen
        // sent any request.
        assertEquals(Arrays.asList(), service.service.requests());
    }
}
