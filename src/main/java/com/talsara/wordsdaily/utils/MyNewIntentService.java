/*
 * Posts a notification titled Words Coach with a fixed body whenever the service handles an
 * intent; tapping it opens HomeActivity through a pending intent with request code 2 that updates
 * any matching one.
 */
package com.talsara.wordsdaily.utils;

import androidx.core.app.NotificationManagerCompat;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.R;

public class MyNewIntentService extends IntentService {

    public MyNewIntentService() {
        // The name labels the worker thread IntentService creates.
        super("MyNewIntentService");
    }

    /**
     * Runs once per queued intent on the service's worker thread; the intent's content is not
     * read, so every call builds the same notification.
     */
    @Override
    public final void onHandleIntent(Intent workIntent) {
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
        // The fixed id 3 makes each run replace the earlier notification.
        NotificationManagerCompat.from(this).notify(3, notification);
    }
}
