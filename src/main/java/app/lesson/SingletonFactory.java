/*
 * Supplies app-wide objects from one Function0 switched on kind. These include new DataHolder or
 * ScreenState instances, network-error toasts that return Unit, device identifiers, the saved
 * UserProgress read back from the disk cache, an OkHttpClient, the DiskCache itself, storage
 * directory paths ending in a separator, an AppStateMonitor and a coroutine scope. The identifier
 * and progress branches swallow their failures: s is returned unchanged, or a new UserProgress is
 * returned.
 */
package app.lesson;

import android.media.MediaDrm;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.data.UserProgress;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import appholder.ApplicationHolder;
import cache.CacheStore;
import app.diskcache.DiskCache;
import common.AppStateMonitor;
import common.CacheProviders;
import common.DataHolder;
import app.core.ToastUtil;
import coroutines.CoroutineLauncher;
import hashing.HashUtil;
import helpers.CurveInterpolator;
import okhttp3.OkHttpClient;
import okio.Okio;
import okio.Source;
import snapshots.Snapshot;
import text.TextCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonFactory implements Function0 {
    public final int kind;

    public SingletonFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // The identifier branches return s unchanged when their lookup fails.
        String s = "";
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return new DataHolder();
            case 1:
                return new ScreenState();
            case 2:
                return new DataHolder();
            case 3:
                return new DataHolder();
            case 4:
                // Kind 4 breaks straight to the final return of Unit without side effects; kind 5
                // shows the toast and then reaches the same return.
                break;
            case 5:
                ToastUtil.show(R.string.error_network);
                break;
            case 6:
                ToastUtil.show(R.string.error_network);
                return unit;
            // Kinds 6 through 14 behave the same as kind 5: show the network-error toast and
            // return Unit.
            case 7:
                ToastUtil.show(R.string.error_network);
                return unit;
            case 8:
                ToastUtil.show(R.string.error_network);
                return unit;
            case 9:
                ToastUtil.show(R.string.error_network);
                return unit;
            case 10:
                ToastUtil.show(R.string.error_network);
                return unit;
            case 11:
                ToastUtil.show(R.string.error_network);
                return unit;
            case 12:
                ToastUtil.show(R.string.error_network);
                return unit;
            case 13:
                ToastUtil.show(R.string.error_network);
                return unit;
            case 14:
                ToastUtil.show(R.string.error_network);
                return unit;
            case 15:
                return new DataHolder();
            case 16: {
                // Device id: SHA-256 of the DRM "deviceUniqueId" property, hex encoded; empty when unavailable
                MediaDrm drm;
                try {
                    // If the scheme is unsupported or the session cannot be created, s is returned
                    // at once and there is no session to release.
                    UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
                    drm = new MediaDrm(uuid);
                } catch (Throwable e) {
                    return s;
                }
                try {
                    // Any failure while reading the property or hashing leaves s as it was, and
                    // execution still reaches the release below.
                    byte[] propertyByteArray = drm.getPropertyByteArray("deviceUniqueId");
                    MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                    sha256.update(propertyByteArray);
                    byte[] digest = sha256.digest();
                    s = HashUtil.toHex(digest);
                } catch (Throwable e) {
                    // The id stays empty; the DRM session is still released below
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    drm.release();
                } else {
                    drm.release();
                }
                return s;
            }
            case 17:
                try {
                    ArchaismApplication instance = ArchaismApplication.instance;
                    // Read from Settings.System; any exception leaves s unchanged, and a missing
                    // setting makes getString return null, which is returned as is.
                    s = Settings.System.getString(ApplicationHolder.get().getContentResolver(), "android_id");
                } catch (Exception e) {
                }
                return s;
            case 18:
                return MMKV.h();
            case 19: {
                Serializable restored = null;
                try {
                    // Progress is kept in the disk cache under HashUtil.progressKey() as a Base64
                    // text entry. A null store or a missing entry leaves text null, so nothing is
                    // decoded.
                    DiskCache diskCache = (DiskCache) CacheProviders.diskCache.getValue();
                    Snapshot snapshot = null;
                    String text;
                    try {
                        CacheStore store = diskCache.store;
                        if (store != null) {
                            snapshot = store.get(HashUtil.progressKey());
                        }
                        if (snapshot != null) {
                            // Only the first source of the snapshot is read, as one string in
                            // TextCharsets.CHARSET.
                            text = Okio.buffer(((Source[]) snapshot.sources)[0]).readString(TextCharsets.CHARSET);
                        } else {
                            text = null;
                        }
                    } finally {
                        // Close quietly, but let runtime failures through
                        if (snapshot != null) {
                            try {
                                snapshot.close();
                            } catch (RuntimeException e) {
                                throw e;
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Missing or empty text skips decoding; Base64 flag 0 is DEFAULT.
                    if (text != null && text.length() != 0) {
                        byte[] bytes = text.getBytes(TextCharsets.CHARSET);
                        Serializable serializable = com.bumptech.glide.c_2.e(Base64.decode(bytes, 0));
                        if (serializable != null) {
                            restored = serializable;
                        }
                    }
                } catch (Exception e) {
                }
                // If nothing was restored, for example because there is no store, no entry, empty
                // text or a caught exception, a new UserProgress is returned, so this branch never
                // returns null.
                UserProgress progress = (UserProgress) restored;
                return progress == null ? new UserProgress() : progress;
            }
            case 20: {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // A read timeout of 0 disables the read timeout in OkHttp, so slow or long-lived
                // responses are not cut off.
                builder.readTimeout(0L, timeUnit);
                return new OkHttpClient(builder);
            }
            case 21: {
                ArchaismApplication instance = ArchaismApplication.instance;
                ArchaismApplication application = ApplicationHolder.get();
                File filesDir = ApplicationHolder.get().getFilesDir();
                // The cache directory is "data_cache" under the app's internal files directory.
                File file = new File(filesDir, "data_cache");
                return new DiskCache(application, file);
            }
            case 22: {
                ArchaismApplication instance = ArchaismApplication.instance;
                // Returned paths end with File.separator, so callers can append a file name
                // directly; a files path "…/files" becomes "…/files/".
                return CurveInterpolator.concat(ApplicationHolder.get().getFilesDir().getPath(), File.separator);
            }
            case 23: {
                ArchaismApplication instance = ArchaismApplication.instance;
                File externalFilesDir = ApplicationHolder.get().getExternalFilesDir(null);
                // getExternalFilesDir returns null when shared storage is unavailable, in which
                // case the internal files directory is used instead.
                return CurveInterpolator.concat((externalFilesDir == null ? ApplicationHolder.get().getFilesDir() : externalFilesDir)
                        .getPath(), File.separator);
            }
            case 24: {
                ArchaismApplication instance = ArchaismApplication.instance;
                return CurveInterpolator.concat(ApplicationHolder.get().getCacheDir().getPath(), File.separator);
            }
            case 25: {
                ArchaismApplication instance = ArchaismApplication.instance;
                ArchaismApplication application = ApplicationHolder.get();
                AppStateMonitor monitor = new AppStateMonitor();
                monitor.application = application;
                Looper mainLooper = Looper.getMainLooper();
                // The handler is bound to the main looper, so work the monitor posts runs on the
                // UI thread; its listener set starts empty.
                monitor.handler = new Handler(mainLooper);
                monitor.listeners = new HashSet<>();
                return monitor;
            }
            case 26:
                return CoroutineLauncher.newScope();
            default:
                return MMKV.g();
        }
        // Reached only by kinds 4 and 5.
        return unit;
    }
}
