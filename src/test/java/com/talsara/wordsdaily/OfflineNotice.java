package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import webservice.LocalService;

/** The no-connection notice a network screen shows at start instead of asking the web service. */
final class OfflineNotice {
    private OfflineNotice() {
    }

    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The notice on screen. */
    static AlertDialog shown() {
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet),
                ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        return notice;
    }

    /** Its "Ok" closes the screen a moment later. */
    static void okCloses(Activity screen) {
        AlertDialog notice = shown();
        assertEquals("Ok", notice.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
    }

    /** No request reached the web service (given a moment to arrive). */
    static void nothingAsked(LocalService service) throws InterruptedException {
        Thread.sleep(300);
        assertEquals(java.util.List.of(), service.service.requests());
    }
}
