/*
 * Keeps the session in static state. At class load, login info and its user are read from MMKV
 * under login_info_v3, while progress comes from a lazily created store. A session counts as
 * logged in only while the access token is non-empty. saveLoginInfo and saveProgress persist the
 * state, and logout clears it from MMKV, memory and the disk cache. Any failure while loading or
 * saving is swallowed, so the session quietly stays logged out or unsaved.
 */
package app.core;

import android.text.TextUtils;
import android.util.Base64;

import app.core2.AppSettings;
import app.diskcache.DiskCache;
import app.json.JsonUtil;
import app.lesson.SingletonFactory;
import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.data.UserProgress;
import com.tencent.mmkv.MMKV;
import kotlin.Lazy;
import kotlin.collections.EmptyList;

import java.io.IOException;
import java.util.List;

public final class SessionManager {
    public static final Lazy progressStore;
    public static final TaggedHolder loginStore;
    public static final Lazy kvStore;
    public static User currentUser;
    public static final SessionManager instance;
    public static List pendingItems;
    public static LoginInfo loginInfo;
    public static List items;

    /**
     * The progress object is created lazily by SingletonFactory code 19 and shared, so changes
     * made by callers are seen everywhere.
     */
    public static final UserProgress getProgress() {
        UserProgress value = (UserProgress) progressStore.getValue();
        return value;
    }

    /**
     * Returns the progress object's lesson id.
     */
    public static final long getProgressPoints() {
        long lessonId = getProgress().getLessonId();
        return lessonId;
    }

    /**
     * Returns null when the token is empty, even if currentUser is set.
     */
    public static final User getUser() {
        if (isLoggedIn()) {
            return currentUser;
        }
        return null;
    }

    /**
     * Without a logged-in user, the grade comes from AppSettings.
     */
    public static final int getUserRole() {
        User user = getUser();
        if (user != null) {
            return user.getGrade();
        }

        return AppSettings.instance.getGrade();
    }

    public static final long getUserId() {
        if (isLoggedIn()) {
            User user = currentUser;
            if (user != null) {
                return user.getId();
            }
        }
        return 0L;
    }

    public static final boolean isLoggedIn() {
        LoginInfo info = loginInfo;
        String token = info != null ? info.getAccessToken() : null;
        // Both a null and an empty token count as logged out.
        boolean empty = TextUtils.isEmpty(token);
        return !empty;
    }

    public static final void logout() {
        Object value = kvStore.getValue();
        MMKV store = (MMKV) value;
        // clearAll wipes every key in this store, including the saved login_info_v3 entry.
        store.clearAll();

        loginInfo = null;
        currentUser = null;

        UserProgress progress = getProgress();
        progress.setLessonId(0L);
        progress.setLessonStep(0);
        progress.setStepNum(0);

        try {
            Object cacheValue = StorageRefresher.cache.getValue();
            DiskCache cache = (DiskCache) cacheValue;
            // Writes an empty string over the saved progress; an IOException is ignored, so logout
            // continues.
            cache.write("");
        } catch (IOException e) {
        }

        // The action_logout message goes out only after the in-memory and saved state has been
        // reset.
        AppCaches.scheduler.send("action_logout");
    }

    public static final void saveLoginInfo() {
        LoginInfo info = loginInfo;
        if (info == null) {
            return;
        }
        // Saves nothing when loginInfo is null; otherwise the JSON goes under the key held in
        // loginStore.secondary.
        String json = JsonUtil.toJson(info);
        TaggedHolder store = loginStore;
        Object primary = store.primary;
        MMKV mmkv = (MMKV) primary;
        String key = (String) store.secondary;
        mmkv.putString(key, json);
        mmkv.apply();
    }

    public static final void saveProgress() {
        Lazy cacheRef = StorageRefresher.cache;
        UserProgress progress = getProgress();
        try {
            byte[] data = com.bumptech.glide.c_2.h(progress);
            if (data != null) {
                // Flag 0 is Base64 DEFAULT, which can insert line breaks. Nothing is written when
                // serialization returns null, and any exception is ignored.
                String encoded = Base64.encodeToString(data, 0);
                Object cacheValue2 = StorageRefresher.cache.getValue();
                DiskCache cache = (DiskCache) cacheValue2;
                cache.write(encoded);
            }
        } catch (Exception e) {
        }
    }

    static {
        SessionManager manager = new SessionManager();
        instance = manager;
        Lazy lazy = kotlin.LazyKt.lazy(new SingletonFactory(18));
        kvStore = lazy;
        // The MMKV instance is created right away, because loginStore and the read below both need
        // it.
        MMKV mmkv = (MMKV) lazy.getValue();
        TaggedHolder store = new TaggedHolder(0, mmkv, "login_info_v3");
        loginStore = store;
        Lazy progress = kotlin.LazyKt.lazy(new SingletonFactory(19));
        progressStore = progress;
        EmptyList empty = EmptyList.INSTANCE;
        items = empty;
        pendingItems = empty;
        try {
            // A null result is taken as empty, so only a non-empty stored value is parsed into
            // LoginInfo. Any exception leaves loginInfo and currentUser null.
            String json = mmkv.d("login_info_v3");
            if (json == null) {
                json = "";
            }
            boolean empty2 = TextUtils.isEmpty(json);
            if (!empty2) {
                com.google.gson.Gson gson = JsonUtil.gson;
                String json2 = mmkv.d("login_info_v3");
                if (json2 == null) {
                    json2 = "";
                }
                Object obj = JsonUtil.fromJson(json2);
                LoginInfo info = (LoginInfo) obj;
                loginInfo = info;
                User user = info != null ? info.getUser() : null;
                currentUser = user;
            }
        } catch (Exception e) {
        }
    }
}
