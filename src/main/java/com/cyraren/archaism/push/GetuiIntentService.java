/*
 * Handles push SDK callbacks: it stores and reports the device client id when it changes, and
 * turns pass-through payloads into local notifications that open a URL. A payload goes from bytes
 * to a UTF-8 string, then to a PushMessage, through mute, URL and permission checks, and into a
 * notification whose tap starts SchemeActivity with that URL. Client id state lives in the shared
 * AppSettings singleton, and the side channel in NotifyManager is static and guarded by its lock.
 */
package com.cyraren.archaism.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.SchemeActivity;

import unnamed.AppSettings;
import unnamed.ChannelFactory;
import kotlin.text.Charsets;
import com.cyraren.archaism.utils.json.JsonUtil;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import unnamed.PushMessage;
import unnamed.PushReporter;
import unnamed.PushSwitches;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GetuiIntentService extends GTIntentService {

    @Override
    public final void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
        message.getIntentUri();
    }

    @Override
    public final void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
        message.getIntentUri();
    }

    @Override
    public final void onReceiveClientId(Context context, String rawClientId) {
        // Whitespace is trimmed first, so an id differing only by surrounding spaces matches the
        // stored one, and a whitespace-only id is skipped.
        String clientId = StringsKt.trim(rawClientId).toString();
        if (!StringsKt.isBlank(clientId)) {
            AppSettings settings = AppSettings.INSTANCE;
            // Store and report the client id when it changed or was not reported yet.
            if (!clientId.equals(settings.getGetuiCid())
                    || !(Boolean) AppSettings.getuiCidReported.getValue(settings, AppSettings.delegatedProperties[9])) {
                // Clearing the reported flag right after saving marks the new id as pending before
                // reportClientId runs; if the id matches and was already reported, none of these
                // three calls happens.
                AppSettings.getuiCid.setValue(settings, AppSettings.delegatedProperties[8], clientId);
                settings.setGetuiCidReported(false);
                PushReporter.reportClientId(true);
            }
        }
    }

    @Override
    public final void onReceiveCommandResult(Context context, GTCmdMessage message) {
        message.getAction();
    }

    @Override
    public final void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] bytes = msg.getPayload();
        String payload;
        if (bytes != null) {
            payload = new String(bytes, Charsets.UTF_8);
        } else {
            payload = null;
        }
        // A null payload becomes an empty string, which the parser then sees instead of null.
        if (payload == null) {
            payload = "";
        }
        msg.toString();
        Object parsed = null;
        // Any throwable from parsing is swallowed and leaves parsed null, so bad input posts
        // nothing.
        try {
            parsed = JsonUtil.gson.fromJson(payload, PushMessage.class);
        } catch (Throwable e) {
            // malformed payloads are ignored
        }
        PushMessage pushMessage = (PushMessage) parsed;
        // Nothing is shown when parsing failed, pushes are muted, or the URL is blank, since the
        // URL is the tap target.
        if (pushMessage != null && (!PushSwitches.muted && !StringsKt.isBlank(pushMessage.url))) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 33 notifications need no runtime permission; from 33 on POST_NOTIFICATIONS
            // must be granted, and a result of 0 means granted.
            if (sdkInt < 33 || ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                // Notification channels exist from API 26; creating a channel whose id already
                // exists does not add a second one, so repeating this on every message leaves one
                // channel.
                if (sdkInt >= 26) {
                    Object systemService = context.getSystemService("notification");
                    NotificationManager manager;
                    if (systemService instanceof NotificationManager) {
                        manager = (NotificationManager) systemService;
                    } else {
                        manager = null;
                    }
                    if (manager != null) {
                        manager.createNotificationChannel(ChannelFactory.createTransmitChannel());
                    }
                }
                // The request code comes from the URL hash, so pushes with the same URL share one
                // PendingIntent that FLAG_UPDATE_CURRENT refreshes, while different URLs get their
                // own.
                int requestCode = pushMessage.url.hashCode();
                Intent intent = new Intent(context, SchemeActivity.class);
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(pushMessage.url));
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
                PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "getui_transmit");
                builder.setSmallIcon(R.mipmap.ic_launcher);
                String title = pushMessage.title;
                if (StringsKt.isBlank(title)) {
                    title = context.getString(R.string.app_name);
                }
                builder.setContentTitle(title);
                builder.setContentText(pushMessage.content);
                builder.setContentIntent(contentIntent);
                // Flag 16 is Notification.FLAG_AUTO_CANCEL, so a tap removes the notification;
                // priority 1 is the high level and category reminder marks its kind.
                builder.setAutoCancel(true);
                builder.setPriority(1);
                builder.setCategory("reminder");

                // Build the notification, applying the style around the platform build.
                // Style hooks run in a fixed order: apply before the platform build, the content
                // view next, then big content, heads-up and compat extras after the build; with no
                // style every hook is skipped.
                // From API 26 the platform applies group alert behavior itself, so the
                // notification is used as built.
                    // Below API 24 the wrapper's extras are attached before build so they end up
                    // in the notification, and the same group silencing follows.
                Notification notification = builder.build();

                NotificationManagerCompat notifyManager = NotificationManagerCompat.from(context);
                // The remainder modulo Integer.MAX_VALUE lies between 0 and 2147483646, so the
                // cast to int never overflows and the id is never negative.
                int notificationId = (int) (System.currentTimeMillis() % 2147483647L);
                // When the extras ask for the side channel, the notification is queued there
                // instead of posted, and any notification already shown under this id is
                // cancelled.
                    // The lock makes the lazy creation of the shared side channel happen once
                    // across threads; it is built from the application context, so it does not
                    // hold on to this service.
                notifyManager.notify(null, notificationId, notification);
            }
        }
    }

    @Override
    public final void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public final void onReceiveServicePid(Context context, int pid) {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
    }
}
