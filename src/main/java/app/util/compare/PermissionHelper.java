/*
 * Collects an activity's missing runtime permissions into groups and starts requesting them one
 * group at a time. It also builds the localized text shown after a refusal and shows the dialog
 * that leads to the settings screen. getInstance sets up static state: a worker HandlerThread, its
 * handler and a store. queryIdentifier posts to that handler and waits on lock, so getInstance
 * must run first. Instances differ only by kind, which decides what accepts admits; getNetworkType
 * builds a kind-26 instance for its timed NetworkInfo lookup. The bitmap methods never keep a
 * bitmap: each get allocates a new one and put recycles at once.
 */
package app.util.compare;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.WebViewActivity;

import app.codec.CacheKey;
import app.lottie.cache.FetchResult;
import app.permission.DialogDismissCallback;
import app.permission.PermissionDialogHelper;
import app.permission.PermissionResources;
import app.permission.SettingsIntentListener;
import app.permission2.PermissionGroupTask;

import app.adapter.BitmapCache;
import app.adapter.PermissionCallbackAdapter;

import app.grant.PermissionUtils;

import app.pool.Pool;

import h.z_2;

import app.settings.PermissionSettings;

import app.marker.Marker;

import app.recycle.Recycler;


import app.entry.CacheEntry;

import app.sizing.Sizer;


import app.logging.LogLevel;

import app.timeout.ContextTask;
import app.timeout.TimeoutExecutor;
import app.timeout.Validator;

import app.callback.PermissionCallback;

import pa.e_2;
import pa.l_2;
import pa.n_2;


import app.orientation.OrientationLock;

import app.network.NetworkTypeIds;

import app.request.ManifestInfo;

import app.model.PermissionInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public class PermissionHelper
        implements BitmapCache, Pool, Marker, Recycler, Sizer, Validator, l_2 {
    /**
     * Created by the first getInstance call with kind 0 and returned by every later call.
     */
    public static volatile PermissionHelper instance;
    public static PermissionHelper cachedInstance;
    /**
     * A null value means the worker thread and store have not been set up yet; getInstance tests
     * it inside the class lock before building them.
     */
    public static volatile SqlStore sqlStore;
    /**
     * Handler on sqlWorkThread's looper; queryIdentifier dereferences it, so it stays null until
     * getInstance has run.
     */
    public static WorkHandler workHandler;
    /**
     * True only when the system property read in checkIdentifierSupported is exactly "1".
     */
    public static boolean identifierSupported;
    /**
     * Monitor for queryIdentifier: its wait releases this lock, so another thread can take it
     * while the query is pending.
     */
    public static final Object lock = new Object();
    public static volatile PermissionHelper lazyInstance;
    /**
     * Chooses the accepts rule: 26 admits NetworkInfo or null; any other value admits String or
     * null.
     */
    public final int kind;
    public static IdentifierHelper helper;
    public static Context appContext;
    /**
     * Slot for the result of the current identifier query; queryIdentifier reads it after waking
     * and then clears it.
     */
    public static String queryResult;
    /**
     * Set only by a mode-0 query that returns within the timeout; it may be set to null if no
     * result arrived.
     */
    public static String oaid;
    public static HandlerThread sqlWorkThread;

    public PermissionHelper(int kind) {
        this.kind = kind;
    }

    /**
     * keyContent goes under KEY_URL, so it must be what WebViewActivity loads; printing is always
     * switched off. A null context fails the Kotlin null check before any intent is built.
     */
    public static void openWebView(Context context, String keyTitle, String keyContent) {
        int currentState = WebViewActivity.initialState;
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("KEY_TITLE", keyTitle);
        intent.putExtra("KEY_URL", keyContent);
        intent.putExtra("KEY_SUPPORT_PRINT", false);
        context.startActivity(intent);
    }

    public void showPermissionDialog(Activity activity,
                                     ArrayList settingsIntents,
                                     ArrayList fallbackIntents,
                                     PermissionCallbackAdapter adapter,
                                     String message) {
        // Showing a dialog on a finishing or destroyed activity fails, so the method does nothing
        // in that case.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        String title = activity.getString(R.string.common_permission_alert);
        String positiveText = activity.getString(R.string.common_permission_go_to_authorization);

        // The positive button's listener gets both intent lists and the adapter, so the listener
        // decides which settings screen to open.
        SettingsIntentListener listener = new SettingsIntentListener(this, activity, fallbackIntents, adapter, settingsIntents);

        Dialog dialog = (activity instanceof androidx.appcompat.app.AppCompatActivity)
                ? new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(positiveText, listener)
                    .create()
                : new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(positiveText, listener)
                    .create();

        dialog.show();

        // Registering the dismiss callback lets it react to the activity's lifecycle while the
        // dialog is open.
        DialogDismissCallback callback = new DialogDismissCallback(activity, dialog, 0);
        // Activity.registerActivityLifecycleCallbacks exists only from API 29; older devices
        // register on the Application, which reports every activity's lifecycle.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(callback);
        } else {
            activity.getApplication().registerActivityLifecycleCallbacks(callback);
        }
    }

    /**
     * Builds the list of groups still to request and starts the first one; later groups run
     * through PermissionGroupTask with the same iterator. permissions must really be an ArrayList,
     * or the cast throws ClassCastException.
     */
    public void requestPermissions(
            Activity activity,
            List permissions,
            z_2 requestCode,
            PermissionCallback callback,
            PermissionCallbackAdapter listener) {

        ArrayList permissionList = (ArrayList) permissions;
        ManifestInfo manifestInfo = new ManifestInfo(activity, permissionList, requestCode, this, (PermissionDialogHelper) callback, listener);

        // An empty list completes at once and returns here.
        if (permissionList.isEmpty()) {
            manifestInfo.complete();
            return;
        }

        ArrayList groupList = new ArrayList(permissionList.size());
        ArrayList allPermissions = new ArrayList(permissionList.size());

        // allPermissions records each entry already handled, so duplicates and group members
        // collected earlier are skipped when the loop reaches them.
        for (int i = 0; i < permissionList.size(); ++i) {
            PermissionInfo info = (PermissionInfo) permissionList.get(i);
            if (PermissionUtils.containsPermission(allPermissions, info)) {
                continue;
            }
            allPermissions.add(info);
            info.getClass();
            // Entries that need a newer SDK than the device, or that are already granted, need no
            // request.
            if (info.minSdk > Build.VERSION.SDK_INT || info.isGranted(activity)) {
                continue;
            }

            String group = info.group;
            // An entry with no group becomes a group of its own.
            if (TextUtils.isEmpty(group)) {
                PermissionInfo[] single = {info};
                ArrayList groupItems = new ArrayList(1);
                groupItems.add(single[0]);
                groupList.add(groupItems);
            } else {
                ArrayList groupItems = null;
                // The scan starts at i because earlier entries of the same group were either
                // handled already or were skipped as not applicable. For example, with [A1, B, A2]
                // where A1 and A2 share group A, reaching A1 yields [A1, A2]. A2 goes into
                // allPermissions, so the outer loop later skips it.
                for (int j = i; j < permissionList.size(); ++j) {
                    PermissionInfo next = (PermissionInfo) permissionList.get(j);
                    if (PermissionUtils.isSameGroup(next.group, group)) {
                        next.getClass();
                        if (next.minSdk <= Build.VERSION.SDK_INT && !next.isGranted(activity)) {
                            if (groupItems == null) {
                                groupItems = new ArrayList();
                            }
                            groupItems.add(next);
                            if (!PermissionUtils.containsPermission(allPermissions, next)) {
                                allPermissions.add(next);
                            }
                        }
                    }
                }

                // A group is dropped as a whole when isRequestBlocked reports it for this
                // activity.
                if (groupItems != null && !groupItems.isEmpty() && !PermissionUtils.isRequestBlocked(activity, groupItems)) {
                    for (int k = 0, size = groupItems.size(); k < size; ++k) {
                        ((PermissionInfo) groupItems.get(k)).getClass();
                    }
                    if (!groupItems.isEmpty()) {
                        groupList.add(groupItems);
                    }
                }
            }
        }

        if (groupList.isEmpty()) {
            manifestInfo.complete();
        } else {
            Iterator iter = groupList.iterator();
            List permGroup = null;

            // advance to the first non-empty group
            while (iter.hasNext()) {
                // The loop stops on the first non-empty group and leaves iter just past it. The
                // task built below gets that iterator, so it sees only the groups that follow.
                if (permGroup != null && !permGroup.isEmpty()) {
                    break;
                }
                permGroup = (List) iter.next();
            }

            if (permGroup != null && !permGroup.isEmpty()) {
                Activity act = (Activity) manifestInfo.activity;
                z_2 req = (z_2) manifestInfo.request;
                PermissionDialogHelper dlgHelper = (PermissionDialogHelper) manifestInfo.dialogHelper;

                HashMap savedOrientations = OrientationLock.savedOrientations;
                synchronized (OrientationLock.class) {
                    // Runs only when no orientation was requested (-1). The activity is pinned to
                    // its current portrait or landscape orientation, in the reversed variant when
                    // isReversed says so. The pinned value is stored under the activity's hashCode
                    // in savedOrientations.
                    if (act.getRequestedOrientation() == -1) {
                        try {
                            int orientation = act.getResources().getConfiguration().orientation;
                            if (orientation != Configuration.ORIENTATION_LANDSCAPE) {
                                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                                    int forced = OrientationLock.isReversed(act) ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                    act.setRequestedOrientation(forced);
                                    OrientationLock.savedOrientations.put(act.hashCode(), forced);
                                }
                            } else {
                                int forced = OrientationLock.isReversed(act) ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                                act.setRequestedOrientation(forced);
                                OrientationLock.savedOrientations.put(act.hashCode(), forced);
                            }
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }

                ManifestInfo.showWithDialog(act, dlgHelper, req, permGroup, new PermissionGroupTask(manifestInfo, iter, act, req, dlgHelper));
            } else {
                // Reached when the groups left hold nothing, so the request still completes.
                manifestInfo.complete();
            }
        }
    }

    /**
     * Thread-safe lazy setup in two stages. The instance is created first; the worker thread,
     * handler and store are built only while sqlStore is null. If another thread finished the
     * setup while this one waited for the lock, the re-check returns early.
     */
    public static PermissionHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                appContext = context.getApplicationContext();
                instance = new PermissionHelper(0);
            }
        }
        if (sqlStore == null) {
            synchronized (PermissionHelper.class) {
                if (sqlStore != null) {
                    return instance;
                }
                appContext = context.getApplicationContext();
                sqlWorkThread = new HandlerThread("SqlWorkThread");
                sqlWorkThread.start();
                Looper sqlWorkLooper = sqlWorkThread.getLooper();
                // The looper is read right after start(); HandlerThread.getLooper blocks until the
                // thread has made it, so the handler never gets a null looper.
                workHandler = new WorkHandler(sqlWorkLooper, 0);

                Context ctx = appContext;
                SqlStore store = new SqlStore();
                store.context = ctx;
                sqlStore = store;

                checkIdentifierSupported();
            }
        }
        return instance;
    }

    /**
     * Reads a system property through reflection on the hidden SystemProperties class, with
     * "unknown" as the default. If the lookup throws, the value stays "0", so the flag ends up
     * false.
     */
    public static void checkIdentifierSupported() {
        String identifierSupportProp = "0";
        try {
            Class clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            // get is static, so the clazz receiver passed to invoke is ignored.
            identifierSupportProp = (String) get.invoke(clazz, "persist.sys.identifierid.supported", "unknown");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            // treated as unsupported
        }
        identifierSupported = "1".equals(identifierSupportProp);
    }

    /**
     * Sends a message with what = 11 and the mode to the worker, then blocks up to 2000 ms on
     * lock. Modes 1 and 2 also carry a null appid. The result is read only when the wake-up comes
     * before the deadline.
     */
    public static void queryIdentifier(int mode) {
        Object lockObj = lock;

        synchronized (lockObj) {
            Message msg = workHandler.obtainMessage();
            msg.what = 11;
            Bundle bundle = new Bundle();
            bundle.putInt("type", mode);
            if (mode == 1 || mode == 2) {
                bundle.putString("appid", null);
            }
            msg.setData(bundle);
            workHandler.sendMessage(msg);

            long startTime = SystemClock.uptimeMillis();

            // wait for the worker thread to deliver the result
            try {
                lockObj.wait(2000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The elapsed time tells a notify apart from a timeout, since wait returns the same
            // way for both. For example, starting at 5000 ms and waking at 7000 ms counts as a
            // timeout, and queryResult is left as it is.
            if (SystemClock.uptimeMillis() - startTime >= 2000L) {
                Log.d("VMS_IDLG_SDK_Client", "query timeout");
                return;
            }

            switch (mode) {
                // Only mode 0 keeps the result, copying it to oaid. Modes 1, 2 and 4 clear
                // queryResult, and modes 1 and 2 log when it was null. Any other mode returns
                // without touching it.
                case 0:
                    oaid = queryResult;
                    queryResult = null;
                    break;
                case 1:
                    if (queryResult != null) {
                        queryResult = null;
                    } else {
                        Log.e("VMS_IDLG_SDK_Client", "get vaid failed");
                    }
                    break;
                case 2:
                    if (queryResult != null) {
                        queryResult = null;
                    } else {
                        Log.e("VMS_IDLG_SDK_Client", "get aaid failed");
                    }
                    break;
                case 4:
                    queryResult = null;
                    break;
                default:
                    return;
            }
        }
    }

    /**
     * Returns 1 for a type-1 network, or the first id from NetworkTypeIds.idsOf(16) whose mapped
     * value equals a type-0 network's subtype. It returns 16 when the lookup yields nothing,
     * nothing matches, or an exception is thrown.
     */
    public static int getNetworkType(Context context) {
        try {
            ConcurrentHashMap cache = TimeoutExecutor.cache;
            Context appCtx = context == null ? null : context.getApplicationContext();
            TimeUnit unit = TimeUnit.SECONDS;
            ContextTask ctxTask = new ContextTask(1, appCtx);
            // The NetworkInfo comes from a ContextTask run by TimeoutExecutor. The kind-26
            // instance passed with it accepts only NetworkInfo or null, which matches the cast
            // here.
            NetworkInfo networkInfo = (NetworkInfo) TimeoutExecutor.runWithTimeout(2, 10L, unit, new PermissionHelper(26), ctxTask, false, 10L, unit, null, false);

            if (networkInfo != null && networkInfo.getType() == 0) {
                int subType = networkInfo.getSubtype();
                int[] types = NetworkTypeIds.idsOf(16);
                // Each id maps to one subtype number. For example, if the subtype is 13, only id
                // 10 maps to 13, so 10 is returned once the loop reaches it. Id 16 maps to -1.
                for (int type : types) {
                    int mapped = -1;
                    switch (type) {
                        case 1:
                            mapped = 0;
                            break;
                        case 2:
                            mapped = 1;
                            break;
                        case 3:
                            mapped = 2;
                            break;
                        case 4:
                            mapped = 4;
                            break;
                        case 5:
                            mapped = 5;
                            break;
                        case 6:
                            mapped = 6;
                            break;
                        case 7:
                            mapped = 12;
                            break;
                        case 8:
                            mapped = 8;
                            break;
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                            switch (type) {
                                case 9:
                                    mapped = 3;
                                    break;
                                case 10:
                                    mapped = 13;
                                    break;
                                case 11:
                                    mapped = 11;
                                    break;
                                case 12:
                                    mapped = 9;
                                    break;
                                case 13:
                                    mapped = 10;
                                    break;
                                case 14:
                                    mapped = 15;
                                    break;
                                case 15:
                                    mapped = 20;
                                    break;
                                default:
                                    throw null;
                            }
                            break;
                        case 16:
                            mapped = -1;
                            break;
                        default:
                            throw null;
                    }
                    if (mapped == subType) {
                        return type;
                    }
                }
            } else if (networkInfo != null && networkInfo.getType() == 1) {
                return 1;
            }
        } catch (Exception e) {
            // falls through to the unknown type
        }
        return 16;
    }

    @Override
    public n_2 b(SSLSocket socket) throws NoSuchMethodException {
        Class className = socket.getClass();
        Class it = className;

        while (!it.getSimpleName().equals("OpenSSLSocketImpl")) {
            it = it.getSuperclass();
            if (it == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + className);
            }
        }

        return new e_2(it);
    }

    /**
     * Issues a GET at once; URL parsing and connection failures come out as IOException, and the
     * open connection is wrapped in FetchResult.
     */
    public static FetchResult openGetConnection(String urlString) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(urlString).openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new FetchResult(connection);
    }

    /**
     * Only invokes the adapter's onAllGranted function, with no arguments, and only when
     * allGranted is true.
     */
    public void notifyGranted(Activity activity,
                              ArrayList permGroup,
                              ArrayList permList,
                              boolean allGranted,
                              PermissionCallbackAdapter listener) {
        if (!allGranted) {
            return;
        }
        ((Function0) listener.onAllGranted).invoke();
    }

    /**
     * Picks a specific hint when every entry is in location_group or every entry is in
     * sensors_group. Otherwise it builds a generic message from the deduplicated permission
     * labels. isPermanent chooses between each pair of strings.
     */
    public static String buildPermissionRationale(Activity activity, ArrayList permissionInfos, boolean isPermanent) {
        int totalPermissions = permissionInfos.size();
        int locationCount = 0;
        int sensorCount = 0;

        for (int i = 0, size = permissionInfos.size(); i < size; ++i) {
            PermissionInfo info = (PermissionInfo) permissionInfos.get(i);
            String group = info.group;
            if (TextUtils.isEmpty(group)) {
                continue;
            }

            if ("location_group".equals(group)) {
                ++locationCount;
            } else if ("sensors_group".equals(group)) {
                ++sensorCount;
            }
        }

        // An empty list also enters here, since 0 equals 0, and it has no first element to
        // inspect.
        if (locationCount == totalPermissions) {
            if (locationCount == 1) {
                // A single entry gets its own hint only for background location on API 29 and up,
                // or for fine location on API 31 and up. Otherwise it falls to the generic
                // message.
                if (Build.VERSION.SDK_INT >= 29) {
                    boolean isBackgroundLocation = PermissionUtils.isPermission((PermissionInfo) permissionInfos.get(0), "android.permission.ACCESS_BACKGROUND_LOCATION");
                    if (isBackgroundLocation) {
                        int resId = isPermanent
                                ? R.string.common_permission_location_fail_hint_1
                                : R.string.common_permission_location_fail_hint_2;
                        return activity.getString(resId, getBackgroundOptionLabel(activity));
                    }
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    boolean isFineLocation = PermissionUtils.isPermission((PermissionInfo) permissionInfos.get(0), "android.permission.ACCESS_FINE_LOCATION");
                    if (isFineLocation) {
                        int resId = isPermanent
                                ? R.string.common_permission_location_fail_hint_3
                                : R.string.common_permission_location_fail_hint_4;
                        return activity.getString(resId);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= 29 && isPermanent) {
                boolean hasBackground = PermissionSettings.hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION", permissionInfos);
                if (hasBackground) {
                    boolean hasFine = (Build.VERSION.SDK_INT >= 31)
                            ? PermissionSettings.hasPermission("android.permission.ACCESS_FINE_LOCATION", permissionInfos)
                            : false;
                    return hasFine
                            ? activity.getString(R.string.common_permission_location_fail_hint_5, getBackgroundOptionLabel(activity))
                            : activity.getString(R.string.common_permission_location_fail_hint_6, getBackgroundOptionLabel(activity));
                }
            }
        } else if (sensorCount == totalPermissions) {
            if (totalPermissions == 1) {
                if (Build.VERSION.SDK_INT >= 33) {
                    boolean isBackgroundSensor = PermissionUtils.isPermission((PermissionInfo) permissionInfos.get(0), "android.permission.BODY_SENSORS_BACKGROUND");
                    if (isBackgroundSensor) {
                        int resId = isPermanent
                                ? R.string.common_permission_sensors_fail_hint_1
                                : R.string.common_permission_sensors_fail_hint_2;
                        return activity.getString(resId, getBackgroundOptionLabel(activity));
                    }
                }
            } else if (Build.VERSION.SDK_INT >= 33 && isPermanent) {
                return activity.getString(R.string.common_permission_sensors_fail_hint_3, getBackgroundOptionLabel(activity));
            }
        }

        // Generic path. Entries needing a newer SDK are skipped, and entries without a label
        // resource give an empty string that is left out.
        int baseResId = isPermanent
                ? R.string.common_permission_fail_assign_hint_1
                : R.string.common_permission_fail_assign_hint_2;

        HashMap labels = PermissionResources.permissionLabels;
        ArrayList labelList = new ArrayList();

        for (int i = 0, size = permissionInfos.size(); i < size; ++i) {
            PermissionInfo info = (PermissionInfo) permissionInfos.get(i);
            if (info.minSdk > Build.VERSION.SDK_INT) {
                continue;
            }

            Integer labelRes = PermissionResources.getLabelRes(info);
            String label;
            if (labelRes != null && labelRes != 0) {
                label = activity.getString(labelRes);
            } else {
                label = "";
            }

            // Equal labels are kept once. For example, labels Camera, Camera and Microphone join
            // as Camera, the comma string, then Microphone.
            if (!TextUtils.isEmpty(label) && !labelList.contains(label)) {
                labelList.add(label);
            }
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0, size = labelList.size(); i < size; ++i) {
            String label = (String) labelList.get(i);
            if (TextUtils.isEmpty(label)) {
                continue;
            }
            if (builder.length() == 0) {
                builder.append(label);
            } else {
                builder.append(activity.getString(R.string.common_permission_comma)).append(label);
            }
        }

        // If no label was found, the unknown string takes the place of the list.
        String permissionLabel = builder.length() == 0
                ? activity.getString(R.string.common_permission_unknown)
                : builder.toString();
        return activity.getString(baseResId, permissionLabel);
    }

    /**
     * From API 30 the system's own option label is used when it is non-empty; otherwise the app's
     * string for API 30 and up, or for older releases.
     */
    public static String getBackgroundOptionLabel(Activity activity) {
        PackageManager pm = activity.getPackageManager();
        if (pm != null && Build.VERSION.SDK_INT >= 30) {
            CharSequence label = pm.getBackgroundPermissionOptionLabel();
            if (!TextUtils.isEmpty(label)) {
                return label.toString();
            }
        }
        return (Build.VERSION.SDK_INT >= 30)
                ? activity.getString(R.string.common_permission_background_default_option_label_api30)
                : activity.getString(R.string.common_permission_background_default_option_label_api29);
    }

    @Override
    public Boolean accepts(Object value) {
        // Uses kind, set at construction. getNetworkType builds kind 26 to get the NetworkInfo
        // rule; getInstance uses kind 0, which gets the String rule.
        switch (kind) {
            case 26:
                return value instanceof NetworkInfo || value == null;
            default:
                return value instanceof String || value == null;
        }
    }

    @Override
    public boolean a(SSLSocket socket) {
        // True when the socket's class name starts with the given Conscrypt package prefix; the
        // match is case-sensitive.
        return StringsKt.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public File getFile(CacheKey key) {
        return null;
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // Nothing is reused, so each call allocates a fresh bitmap of the given size and config.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // The bitmap is recycled at once instead of kept, so callers must not use it after handing
        // it in.
        bitmap.recycle();
    }

    @Override
    public void clear() {
    }

    @Override
    public float getSizeMultiplier() {
        return 1.0f;
    }

    @Override
    public boolean tryReduce(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getCurrentSize() {
        return 0.0f;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void addCallback(CacheKey key, PermissionCallbackAdapter callback) {
    }

    @Override
    public CacheEntry getEntry() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public Object obtainList() {
        // Each call returns a new empty list.
        return new ArrayList();
    }

    @Override
    public boolean trimTo(float f) {
        return false;
    }

    @Override
    public void onEvent(int eventCode, Object payload) {
    }

    public void logAt(LogLevel level, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // the level is only compared; nothing is written
        LogLevel.NONE.compareTo(level);
    }

    /**
     * Forwards to logAt at DEBUG level.
     */
    public void logDebug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        logAt(LogLevel.DEBUG, msg);
    }
}
