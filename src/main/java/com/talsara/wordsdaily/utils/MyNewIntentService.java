package com.talsara.wordsdaily.utils;

import notification.NotificationSender;
import notification.NotifyTask;
import notification.SideChannel;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BaseBundle;

import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.R;

/**
 * Posts the same fixed notification on every run; the incoming intent's contents are never read.
 */
public class MyNewIntentService extends IntentService {

    public MyNewIntentService() {
        super("MyNewIntentService");
    }

    @Override
    public final void onHandleIntent(Intent workIntent) {
        // Further down, request code 2 with FLAG_UPDATE_CURRENT makes repeated runs reuse one
        // pending intent and refresh its extras.
        Notification.Builder notificationBuilder = new Notification.Builder(this);

        notificationBuilder.setContentTitle("Words Coach");
// Set Text
        notificationBuilder.setContentText("This is the Body");
// Set Icon
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_internet);

// Create Intent
        Intent intent = new Intent(this, HomeActivity.class);

// Create PendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(

                this,
                2,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

// Set PendingIntent into Notification
        notificationBuilder.setContentIntent(pendingIntent);

        Notification notification = notificationBuilder.build();

        // Show the notification
        NotificationSender notificationManager = new NotificationSender(this);
        BaseBundle extras = notification.extras;
        // A notification that asks for the support side channel is queued to a lazily created
        // SideChannel, and any directly posted copy is cancelled.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotifyTask task = new NotifyTask(getPackageName(), notification);
            synchronized (NotificationSender.LOCK) {
                if (NotificationSender.sideChannel == null) {
                    NotificationSender.sideChannel = new SideChannel(getApplicationContext());
                }
                NotificationSender.sideChannel.handler.obtainMessage(0, task).sendToTarget();
            }
            notificationManager.manager.cancel(null, 3);
        } else {
            // The fixed id 3 makes each run replace the earlier notification.
            notificationManager.manager.notify(null, 3, notification);
        }
    }
}
