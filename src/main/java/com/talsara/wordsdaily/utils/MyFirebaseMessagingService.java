/*
 * Turns incoming Firebase messages that carry a notification payload into user-facing alerts;
 * messages without one are ignored. When the app's package belongs to a foreground process, the
 * body is also sent as a local pushNotification broadcast and a bundled raw sound is played. In
 * every case with a payload, a system notification showing the body is posted that opens
 * HomeActivity when tapped.
 */
package com.talsara.wordsdaily.utils;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.R;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.getFrom();
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getBody();
            String message = remoteMessage.getNotification().getBody();

            Context context = getApplicationContext();
            // 1 means background and 0 foreground; it drops to 0 when any foreground-importance
            // process lists this app's package.
            int inBackground = 1;
            for (ActivityManager.RunningAppProcessInfo appProcess : ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : appProcess.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            inBackground = 0;
                        }
                    }
                }
            }

            if (inBackground==0) {
                    // The broadcast carries the body under the message extra for local receivers.
                    Intent pushNotification = new Intent("pushNotification");
                    pushNotification.putExtra("message", message);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(pushNotification);
                // Sound playback errors are caught and printed so the notification below is still
                // posted.
                try {
                    Context context2 = getApplicationContext();
                    Uri defaultSoundUri=Uri.parse("android.resource://"+context2.getPackageName()+"/raw/notification");

                    Ringtone ringtone = RingtoneManager.getRingtone(context2, defaultSoundUri);
                    ringtone.play();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Data-only messages have no notification part and produce nothing.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        String text = remoteMessage.getNotification().getBody();
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP removes activities above an existing HomeActivity instead of stacking another
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets the tap intent fire only once; every intent built here uses request
        // code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, (String) null);
        notificationBuilder.setSmallIcon(R.mipmap.ic_stat_notify);
        notificationBuilder.setContentTitle("Word Coach");
        notificationBuilder.setContentText(text);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(uri);
        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Fixed id 0 means a new message replaces the previous notification from this service.
        notificationManager.notify(0, notificationBuilder.build());

    }
}
