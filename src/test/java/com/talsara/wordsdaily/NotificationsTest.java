/*
 * Exercises the app's three notification paths under Robolectric: a push message handled by the
 * messaging service, a broadcast to MyReceiver, and a run of MyNewIntentService. Each test
 * triggers one path and idles the main looper so that posted work finishes. It then reads the
 * notification from the shadow NotificationManager by id and checks its title, its text, its
 * channel where one is set, and that a tap opens HomeActivity. A local-broadcast listener
 * registered before each test records what the push path forwards.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.utils.MyFirebaseMessagingService;
import com.talsara.wordsdaily.utils.MyNewIntentService;
import com.talsara.wordsdaily.utils.MyReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's notifications: push messages, the daily-words receiver and the notification service. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = context.getSystemService(NotificationManager.class);
    /**
     * Filled by the listener from listenForPushBroadcasts with the message extra of every
     * pushNotification local broadcast.
     */
    private final List<String> localBroadcasts = new ArrayList<>();

    /**
     * Builds the message from a raw bundle. The gcm.n keys are Firebase's notification payload
     * fields, so without them the message is data-only.
     */
    private static RemoteMessage push(boolean withNotification) {
        Bundle data = new Bundle();
        data.putString("from", "/topics/words");
        if (withNotification) {
            data.putString("gcm.n.e", "1");
            data.putString("gcm.n.body", "Today's word: abate");
        }
        return new RemoteMessage(data);
    }

    @Before
    public void listenForPushBroadcasts() {
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                localBroadcasts.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter("pushNotification"));
    }

    private void deliver(RemoteMessage message) {
        // setupService takes the service through its creation lifecycle before the message is
        // handed over. The idle then runs anything it posted to the main thread.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpensHome(Notification notification) {
        // The intent saved inside the content PendingIntent is the screen that a tap on the
        // notification would open.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void pushMessageInTheForegroundPostsItsBodyAndBroadcastsIt() {
        deliver(push(true));

        // The push path posts under id 0. Because the default process state counts as foreground,
        // the body is also forwarded as a local broadcast.
        Notification posted = shadowOf(notifications).getNotification(0);
        assertEquals("Word Coach", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Today's word: abate", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertOpensHome(posted);
        assertEquals(Collections.singletonList("Today's word: abate"), localBroadcasts);
    }

    @Test
    public void pushMessageInTheBackgroundIsOnlyPostedAndDataOnlyMessagesAreIgnored() {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                context.getPackageName(), 1, new String[] {context.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
        // Marking the app's only process IMPORTANCE_SERVICE makes it count as background. The
        // notification is then posted, but no local broadcast is sent.
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));

        // The data-only message goes first, so the zero count shows it was ignored rather than
        // later overwritten.
        deliver(push(false));
        assertEquals(0, shadowOf(notifications).size());

        deliver(push(true));
        assertEquals("Today's word: abate",
                shadowOf(notifications).getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(localBroadcasts.isEmpty());
    }

    @Test
    public void broadcastToTheReceiverPostsTheWordsOfTheDayOnItsChannel() {
        Intent broadcast = new Intent(context, MyReceiver.class).putExtra("title", "Words").putExtra("message", "Daily");
        context.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();

        // MyReceiver posts under id 100 with a fixed title and text, whatever title and message
        // extras the broadcast carries.
        Notification posted = shadowOf(notifications).getNotification(100);
        assertEquals("Words Coach - Dictionary", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Words of the Day", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("10001", posted.getChannelId());
        // After the broadcast, channel 10001 exists with high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("10001").getImportance());
        assertOpensHome(posted);
    }

    @Test
    public void eachStartOfTheIntentServicePostsItsNotification() {
        // handleIntent runs the service's work synchronously on the test thread, so notification 3
        // is already posted when the checks run.
        Robolectric.buildIntentService(MyNewIntentService.class, new Intent(context, MyNewIntentService.class))
                .create().handleIntent();

        Notification posted = shadowOf(notifications).getNotification(3);
        assertEquals("Words Coach", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("This is the Body", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertOpensHome(posted);
    }
}
