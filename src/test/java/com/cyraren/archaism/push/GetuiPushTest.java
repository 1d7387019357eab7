/*
 * Feeds pass-through push messages straight into GetuiIntentService and inspects what the
 * NotificationManager shadow then holds, and separately checks the client-id flow that the SDK
 * set-up starts. receive encodes a JSON payload as UTF-8 bytes, hands it to onReceiveMessageData
 * and idles the main looper, so any notification is posted before the assertions run. setUp grants
 * the notification permission for every case.
 */
package com.cyraren.archaism.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cyraren.archaism.AppInitializer;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.activity.SchemeActivity;
import com.igexin.sdk.message.GTTransmitMessage;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class GetuiPushTest {
    private Application app;
    private GetuiIntentService service;

    @Before
    public void setUp() {
        TestSupport.setUp();
        app = TestSupport.app();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // setupService creates the service and runs its onCreate, so it is ready to take messages
        // the way the push SDK would deliver them.
        service = Robolectric.setupService(GetuiIntentService.class);
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private void receive(String json) {
        service.onReceiveMessageData(app, new GTTransmitMessage(json.getBytes(StandardCharsets.UTF_8)));
        TestSupport.idle();
    }

    // Job 4: a pass-through message becomes a getui_transmit notification whose tap opens SchemeActivity with its URL
    @Test
    public void messageBecomesNotificationOpeningTheLink() {
        receive("{\"title\":\"今日复习\",\"content\":\"还有 3 题待复习\",\"url\":\"kzai://buy_vip\"}");
        List<Notification> all = notifications();
        // Exactly one notification is expected, so a single message must not post duplicates.
        assertEquals(1, all.size());
        Notification n = all.get(0);
        assertEquals("getui_transmit", n.getChannelId());
        assertEquals("今日复习", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("还有 3 题待复习", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // The shadow of the content PendingIntent exposes the intent a tap would fire, so its
        // target and data URL can be checked without tapping.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SchemeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("kzai://buy_vip", tap.getDataString());
    }

    // Job 4: a message with a blank URL posts no notification
    @Test
    public void messageWithoutUrlIsSkipped() {
        // A URL of one space counts as blank here, so the skip depends on trimming and not only on
        // the string being empty.
        receive("{\"title\":\"今日复习\",\"content\":\"x\",\"url\":\" \"}");
        assertTrue(notifications().isEmpty());
    }

    // Job 4: once the SDK set-up runs (at a start with consent), the push SDK's client id reaches
    // the intent service, which stores it and reports it (users/push/report); the reported flag
    // follows the server's reply
    @Test
    public void clientIdIsStoredAndReported() {
        TestSupport.logIn(TestSupport.newPhone());
        AppInitializer.initThirdPartySdks(app);
        // getuiCidReported is a delegated property read through its getter with the
        // descriptor-array entry that the settings object keeps. The wait ends once the server's
        // reply has set it to true.
        assertTrue(TestSupport.waitUntil(() -> (Boolean) AppSettings.getuiCidReported.getValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[9])));
        // The stored client id must be non-blank, showing that the service saved what the SDK
        // handed it.
        assertFalse(AppSettings.INSTANCE.getGetuiCid().isBlank());
    }
}
