/*
 * Shows a system notification for each incoming Firebase message that carries a notification
 * payload, and logs each refreshed registration token. onMessageReceived passes only the message
 * body to sendNotification. That method builds a notification that opens the main activity when
 * tapped, makes sure the channel exists on Android O and later, and posts it under a freshly
 * generated ID.
 */
package com.calvitia.template_mall.ui.pushnotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.calvitia.positioning.core.utils.helpers.LogHelper;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.main.CalvitiaAppTemplateMainActivity;

public class MallMappFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MallMappFirebaseMessagingService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only messages carrying a notification payload are shown
        if (remoteMessage.getNotification() != null) {
            String messageBody = remoteMessage.getNotification().getBody();
            // Data-only messages skip this branch and show nothing; the notification title comes
            // from a string resource, not from the message.
            sendNotification(messageBody);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // The token is only logged; nothing here stores it or sends it anywhere.
        LogHelper.d(TAG, "Refreshed token: " + token);
    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, CalvitiaAppTemplateMainActivity.class);
        // If the main activity is already in the task, the activities above it are cleared, so
        // tapping the notification returns to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, View.generateViewId(), intent, PendingIntent.FLAG_ONE_SHOT);

        String channelId = getString(R.string.default_push_notification_channel_id);
        Uri defaultNotificationRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.foreground_service_content_title))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultNotificationRingtoneUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelTitle = getString(R.string.push_notification_channel_title);
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelTitle, NotificationManager.IMPORTANCE_DEFAULT);
            // Creating a channel whose ID already exists keeps the existing channel, so running
            // this for every message is harmless.
            notificationManager.createNotificationChannel(channel);
        }

        // Each call yields a new ID, so every message posts a separate notification instead of
        // replacing the previous one.
        int notificationId = View.generateViewId();
        notificationManager.notify(notificationId, /* ID of notification */
                notificationBuilder.build());
    }
}
