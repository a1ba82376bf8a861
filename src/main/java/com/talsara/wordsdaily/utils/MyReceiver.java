/*
 * Posts a high-priority Words of the Day notification whenever the broadcast arrives, opening
 * HomeActivity on tap. It creates a channel with lights, vibration and the notification sound,
 * then builds the notification on that channel and posts it under a fixed id, so a repeat
 * broadcast replaces the earlier one.
 */
package com.talsara.wordsdaily.utils;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.talsara.wordsdaily.Activity.HomeActivity;
import com.talsara.wordsdaily.R;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        String type = extras.getString("type");
        String title = extras.getString("title");
        String message = extras.getString("message");
        int notificationId = 100;
        String channelId = "10001";
        String channelName = ("NOTIFICATION_CHANNEL_NAME");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent notificationIntent = new Intent(context, HomeActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE keeps the tap intent unchangeable by whoever fires it; request code 100
        // keeps it distinct from HomeActivity pending intents with other codes.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 100, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, (String) null);
            notificationBuilder.setContentIntent(contentIntent);

            notificationBuilder.setSmallIcon(R.drawable.ic_stat_internet);
            notificationBuilder.setContentTitle("Words Coach - Dictionary");
            notificationBuilder.setContentText("Words of the Day");
            notificationBuilder.setAutoCancel(true);

            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);

            Uri defaultSound = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
            notificationBuilder.setSound(defaultSound);

            int importance = NotificationManager.IMPORTANCE_HIGH;
            // Creating a channel whose id already exists only updates its name and description, so
            // these light, vibration and sound settings take effect the first time only.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION), new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
            // Values alternate off and on durations in milliseconds, starting with a 100 ms wait.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            notificationBuilder.setChannelId(channelId);

            // Of the three setSound calls the last wins, so the builder's sound is the system
            // default notification URI; likewise the later priority call is the one kept.
            notificationBuilder.setSound(defaultSound);

            Uri defaultNotificationUri=Settings.System.DEFAULT_NOTIFICATION_URI;
            notificationBuilder.setSound(defaultNotificationUri);
            notificationBuilder.setPriority(Notification.PRIORITY_HIGH);

            // The channel is created before notify so the channel id set on the builder refers to
            // an existing channel.
            notificationManager.createNotificationChannel(notificationChannel);

            notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
