/*
 * Builds a system notification for one marketing campaign. createNotification first reduces the
 * campaign to a NotificationObject via buildNotificationObject. It then makes a launch intent for
 * the app carrying the positive-button data as JSON and wraps it in a PendingIntent used both for
 * tapping the notification and for its single action button. It optionally downloads the first
 * image as a big picture and, on Android O and later, registers the channel before building. It
 * returns the Notification without posting it; showing it is left to the caller.
 */
package com.calvitia.locmarketing;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.calvitia.locmarketing.datasource.remote.response.Campaign;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.NotificationObject;
import com.calvitia.locmarketing.model.PositiveButtonData;
import com.calvitia.positioning.core.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Helper factory to do the instantiation of a {@link Notification}.
 */
public class NotificationFactory {
    private static String channelId = "LOC_MARKETING_NOTIFICATION_CHANNEL";
    private static String channelName = "Mall mApp Notification";
    /**
     * Captured once at construction; a locale change afterwards is not seen by title lookups.
     */
    private final String language = Locale.getDefault().getLanguage();
    private Context context;

    /**
     * Constructor.
     *
     * @param context context to build the notification with.
     */
    public NotificationFactory(Context context) {
        this.context = context;
    }

    private NotificationObject buildNotificationObject(Campaign campaign) {
        // A null campaign or one with no creatives yields null, which createNotification logs and
        // passes on as null.
        if (campaign == null || campaign.creatives.isEmpty()) {
            return null;
        }

        // Only the first creative is read; headline and body lose their HTML markup through
        // fromHtml.
        Campaign.Creative creative = campaign.creatives.get(0);
        String headline = Html.fromHtml(creative.getLocalizedHeadline(), Html.FROM_HTML_MODE_LEGACY).toString();
        String body = Html.fromHtml(creative.getLocalizedBody(), Html.FROM_HTML_MODE_LEGACY).toString();
        String negativeText = creative.negativeButtonAction.getLocalizedText();

        // Positive action data
        String positiveText = creative.positiveButtonAction.getLocalizedText();
        String positiveAction = creative.positiveButtonAction.action;
        String websiteUrl = creative.positiveButtonAction.websiteUrl;
        List<HomeEntity> homeEntities = new ArrayList<>();
        List<Campaign.HomeEntity> campaignHomeEntities = campaign.homeEntities;
        for (Campaign.HomeEntity entity : campaignHomeEntities) {
            String name = entity.name;
            int propertyId = entity.propertyId;
            int buildingId = entity.buildingId;
            int entityId = entity.entityId;
            homeEntities.add(new HomeEntity(name, propertyId, buildingId, entityId));
        }

        PositiveButtonData positiveButtonData = new PositiveButtonData(positiveText, positiveAction, homeEntities, websiteUrl);
        String title = creative.title.get(language);
        List<Campaign.Creative.Filer> images = creative.getLocalizedImages();
        List<String> imageUrls = images != null ? images.stream()
                .map(i -> buildImageUrl(campaign, i)).collect(Collectors.toList()) : new ArrayList<>();
        // Only the first image URL is kept; with no images this is null, and the big-picture step
        // is skipped later.
        String imgUrl = (imageUrls != null && !imageUrls.isEmpty()) ? imageUrls.get(0) : null;

        return new NotificationObject(
                campaign._id,
                headline,
                body,
                title,
                imgUrl,
                negativeText,
                positiveButtonData
        );
    }

    private static String buildImageUrl(Campaign campaign, Campaign.Creative.Filer filer) {
        return campaign.baseImageUrl + filer.filerId;
    }

    /**
     * Creates a notification.
     *
     * @param campaign the campaign to show.
     * @return the {@link Notification} object (or null reference if the campaign has no creative).
     */
    public Notification createNotification(Campaign campaign) {
        // Build notification object data.
        NotificationObject notificationObject = buildNotificationObject(campaign);
        if (notificationObject == null) {
            Logger.e("createNotification: notificationObject was null");
            return null;
        }

        // Intent that gets called from notification.
        PackageManager packageManager = context.getPackageManager();
        Intent launchIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        launchIntent.setAction("com.calvitia.notification");
        Gson gson = new Gson();
        // The positive-button data travels as a Gson JSON string extra alongside the campaign id.
        launchIntent.putExtra("POSITIVE_ACTION_DATA_JSON", gson.toJson(notificationObject.getPositiveButtonData()));
        launchIntent.putExtra("NOTIFICATION_ID", 875);
        launchIntent.putExtra("CAMPAIGN_ID", campaign._id);

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification from this factory
        // shares one PendingIntent, and creating a new one replaces the extras seen by earlier,
        // still-visible notifications.
        PendingIntent callingIntent = PendingIntent.getActivity(
                context,
                0,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // The same callingIntent serves the content tap and the action button, so both open the
        // app with identical extras; auto-cancel removes the notification after a tap.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notificationObject.getTitle())
                .setContentText(Html.fromHtml(notificationObject.getBody(), Html.FROM_HTML_MODE_LEGACY).toString())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setContentIntent(callingIntent)
                .addAction(0, notificationObject.getPositiveButtonData().getText(), callingIntent);

        // Set a large image if available.
        String imageUrl = notificationObject.getImageUrl();
        if (imageUrl != null) {
            // Downloads on the calling thread before building. A failed download leaves the
            // notification without a big picture instead of failing the call.
            Bitmap bmp = downloadBitmap(imageUrl);
            if (bmp != null) {
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bmp));
            }
        }

        // Create a channel for Android O if needed.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel whose id already exists does not
        // change its importance, so repeated calls keep the first settings apart from the name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        }

        return builder.build();
    }

    private Bitmap downloadBitmap(String imageUrl) {
        // Returns null for a null or empty URL, an IOException, or a stream BitmapFactory cannot
        // decode; try-with-resources closes the stream on every path.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            try {
                URL url = new URL(imageUrl);
                try (InputStream in = url.openConnection().getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                }
            } catch (IOException ioe) {
                Logger.w(ioe, "createBitMapFromUrl: ");
            }
        }

        return null;
    }
}
