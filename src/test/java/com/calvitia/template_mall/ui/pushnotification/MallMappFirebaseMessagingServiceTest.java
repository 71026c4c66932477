/*
 * Hands the push messaging service a message shaped as Firebase delivers it, then checks the
 * notification it posts: its title, the message's body, and a tap intent that opens the main
 * activity.
 */
package com.calvitia.template_mall.ui.pushnotification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calvitia.template_mall.ui.main.CalvitiaAppTemplateMainActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class MallMappFirebaseMessagingServiceTest {

    @Test
    public void aReceivedMessageShowsAsANotificationThatOpensTheMainActivity() throws Exception {
        // the host's part: Firebase hands the service a message with a notification payload
        Bundle data = new Bundle();
        // Together these keys make the bundle a notification payload with a body and a title,
        // which is what RemoteMessage reads from it.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.body", "Late opening on Friday");
        data.putString("gcm.n.title", "Harbour Point");
        // setupService creates the service through its lifecycle before onMessageReceived is
        // called on it.
        Robolectric.setupService(MallMappFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The first notification posted is the one this message produced.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        // The title is the app's fixed title, not the message's "Harbour Point". The service sets
        // its own title and passes only the body through.
        assertEquals("Mall Mapp", shadowOf(shown).getContentTitle().toString());
        assertEquals("Late opening on Friday", shadowOf(shown).getContentText().toString());
        // getSavedIntent gives the intent that the content PendingIntent wraps. Its component is
        // the activity a tap starts.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(CalvitiaAppTemplateMainActivity.class.getName(), opens.getComponent().getClassName());
    }
}
