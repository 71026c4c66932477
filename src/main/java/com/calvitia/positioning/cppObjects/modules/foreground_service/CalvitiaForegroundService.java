/*
 * Android service that owns the wireless, sensor and network modules for one engine and keeps them
 * alive in the foreground. Local clients bind to get the instance and then call startTracking,
 * which builds the modules and a notification and calls startForeground with id 1; the getters
 * return null until then. The notification's Stop action sends an intent with the action
 * "stopService" back to onStartCommand, which cancels the notification, leaves the foreground and
 * ends the process. onDestroy goes through stopListeners, which cancels the notification and
 * unregisters the sensor and wireless listeners.
 */
package com.calvitia.positioning.cppObjects.modules.foreground_service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.core.models.internal.PropertyDownloadManager;
import com.calvitia.positioning.cppObjects.modules.network.CalvitiaNetwork;
import com.calvitia.positioning.cppObjects.modules.sensors.CalvitiaSensors;
import com.calvitia.positioning.cppObjects.modules.wireless.CalvitiaWireless;

public class CalvitiaForegroundService extends Service {

    private CalvitiaSensors sensors;
    private CalvitiaWireless wireless;
    private CalvitiaNetwork network;

    // Binder given to clients
    private final LocalBinder binder = new LocalBinder();

    /**
     * Only set on Android O and later inside startTracking, so it stays null on older versions and
     * before tracking starts; every use checks for null.
     */
    private NotificationManager notificationManager;

    /**
     * Binder handing out this service instance to local clients.
     */
    public final class LocalBinder extends Binder {

        public CalvitiaForegroundService getService() {
            return CalvitiaForegroundService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        stopListeners();
        super.onDestroy();
    }

    /**
     * Each step is null-checked, so this can run before startTracking or more than once; the
     * network module is left as it is.
     */
    public void stopListeners() {
        if (notificationManager != null) {
            notificationManager.cancel(1);
        }
        if (sensors != null) {
            sensors.unRegisterListeners();
        }
        if (wireless != null) {
            wireless.unRegisterListeners();
        }
    }

    public CalvitiaWireless getWireless() {
        return wireless;
    }

    public CalvitiaSensors getSensors() {
        return sensors;
    }

    public CalvitiaNetwork getNetwork() {
        return network;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may pass a null intent when it restarts the service, so the action is read
        // defensively.
        final String action = intent != null ? intent.getAction() : null;
        if ("stopService".equals(action)) {
            if (notificationManager != null) {
                notificationManager.cancel(1);
            }
            stopForeground(true);
            // System.exit ends the whole app process, not only this service.
            System.exit(0);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void startTracking(Context context,
                              @NonNull CalvitiaForegroundServiceDetails serviceDetails,
                              CalvitiaCore engine,
                              PropertyDownloadManager downloadManager) {
        // activate wireless handler
        wireless = new CalvitiaWireless(context.getApplicationContext(), engine);
        // activate sensor framework
        sensors = new CalvitiaSensors(context.getApplicationContext(), engine);
        // The network module takes the wireless module as its WirelessCallback, so wireless must
        // be built first.
        network = new CalvitiaNetwork(context.getApplicationContext(), wireless, engine, downloadManager);

        Notification.Builder notificationBuilder;
        // From Android O a notification needs a channel; the channel id here must match the one
        // given to the builder below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "com.calvitia.positioning",
                    "Foreground Service",
                    NotificationManager.IMPORTANCE_LOW);

            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            assert notificationManager != null;
            notificationManager.createNotificationChannel(notificationChannel);

            notificationBuilder = new Notification.Builder(this, "com.calvitia.positioning")
                    .setCategory(Notification.CATEGORY_SERVICE);

        } else {
            notificationBuilder = new Notification.Builder(this)
                    .setPriority(Notification.PRIORITY_LOW)
                    .setOngoing(true);
        }

        if (serviceDetails.getActivityClass() != null) {
            Intent notificationIntent = new Intent(this, serviceDetails.getActivityClass());
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0 for this
            // activity intent, so the newest one is used.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);
        }

        notificationBuilder.setSmallIcon(Icon.createWithResource(context, serviceDetails.getSmallIcon()));
        notificationBuilder.setContentText(context.getString(serviceDetails.getContentText()));
        notificationBuilder.setContentTitle(context.getString(serviceDetails.getContentTitle()));

        // Targets this service with the "stopService" action, which onStartCommand matches to shut
        // down.
        Intent stopSelf = new Intent(this, CalvitiaForegroundService.class);
        stopSelf.setAction("stopService");
        PendingIntent pendingStopSelf = PendingIntent.getService(this, 0, stopSelf, PendingIntent.FLAG_CANCEL_CURRENT);
        Notification.Action action = new Notification.Action.Builder(Icon.createWithResource(context, android.R.drawable.ic_media_pause),
                "Stop", pendingStopSelf).build();
        notificationBuilder.addAction(action);

        // Id 1 is the same id cancelled in stopListeners and onStartCommand.
        startForeground(1, notificationBuilder.build());
    }
}
