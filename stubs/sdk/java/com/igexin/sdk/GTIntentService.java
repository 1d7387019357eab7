/*
 * Stand-in for the Getui push SDK's intent service (not served by any registry): the base class of
 * com.cyraren.archaism.push.GetuiIntentService. There is no push network here: only the PushManager
 * stand-in calls it (onReceiveClientId once initialised); an intent that does reach it is handled
 * on a worker thread and handed to
 * the callback its EXTRA_EVENT names, with the message built from the other extras:
 *   EVENT_CLIENT_ID             EXTRA_CLIENT_ID (String)                 -> onReceiveClientId
 *   EVENT_MESSAGE_DATA          EXTRA_PAYLOAD (byte[])                   -> onReceiveMessageData
 *   EVENT_NOTIFICATION_ARRIVED  EXTRA_INTENT_URI (String)                -> onNotificationMessageArrived
 *   EVENT_NOTIFICATION_CLICKED  EXTRA_INTENT_URI (String)                -> onNotificationMessageClicked
 *   EVENT_COMMAND_RESULT        EXTRA_ACTION (int)                       -> onReceiveCommandResult
 *   EVENT_ONLINE_STATE          EXTRA_ONLINE (boolean)                   -> onReceiveOnlineState
 *   EVENT_SERVICE_PID           EXTRA_PID (int)                          -> onReceiveServicePid
 * The callbacks are the ones GetuiIntentService overrides; by default they do nothing.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_EVENT = "com.igexin.sdk.EVENT";
    public static final String EXTRA_CLIENT_ID = "com.igexin.sdk.CLIENT_ID";
    public static final String EXTRA_PAYLOAD = "com.igexin.sdk.PAYLOAD";
    public static final String EXTRA_INTENT_URI = "com.igexin.sdk.INTENT_URI";
    public static final String EXTRA_ACTION = "com.igexin.sdk.ACTION";
    public static final String EXTRA_ONLINE = "com.igexin.sdk.ONLINE";
    public static final String EXTRA_PID = "com.igexin.sdk.PID";

    public static final String EVENT_CLIENT_ID = "client_id";
    public static final String EVENT_MESSAGE_DATA = "message_data";
    public static final String EVENT_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String EVENT_NOTIFICATION_CLICKED = "notification_clicked";
    public static final String EVENT_COMMAND_RESULT = "command_result";
    public static final String EVENT_ONLINE_STATE = "online_state";
    public static final String EVENT_SERVICE_PID = "service_pid";

    private HandlerThread worker;
    private Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        worker = new HandlerThread("GTIntentService");
        worker.start();
        handler = new Handler(worker.getLooper());
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (intent != null) {
                        dispatch(intent);
                    }
                } finally {
                    stopSelf(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        worker.quitSafely();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void dispatch(Intent intent) {
        String event = intent.getStringExtra(EXTRA_EVENT);
        if (event == null) {
            return;
        }
        Context context = this;
        switch (event) {
            case EVENT_CLIENT_ID:
                onReceiveClientId(context, intent.getStringExtra(EXTRA_CLIENT_ID));
                break;
            case EVENT_MESSAGE_DATA:
                onReceiveMessageData(context, new GTTransmitMessage(intent.getByteArrayExtra(EXTRA_PAYLOAD)));
                break;
            case EVENT_NOTIFICATION_ARRIVED:
                onNotificationMessageArrived(context, new GTNotificationMessage(intent.getStringExtra(EXTRA_INTENT_URI)));
                break;
            case EVENT_NOTIFICATION_CLICKED:
                onNotificationMessageClicked(context, new GTNotificationMessage(intent.getStringExtra(EXTRA_INTENT_URI)));
                break;
            case EVENT_COMMAND_RESULT:
                onReceiveCommandResult(context, new GTCmdMessage(intent.getIntExtra(EXTRA_ACTION, 0)));
                break;
            case EVENT_ONLINE_STATE:
                onReceiveOnlineState(context, intent.getBooleanExtra(EXTRA_ONLINE, false));
                break;
            case EVENT_SERVICE_PID:
                onReceiveServicePid(context, intent.getIntExtra(EXTRA_PID, 0));
                break;
            default:
                break;
        }
    }

    public void onReceiveServicePid(Context context, int pid) {
    }

    public void onReceiveClientId(Context context, String clientId) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    public void onReceiveCommandResult(Context context, GTCmdMessage message) {
    }

    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
    }
}
