package com.cyraren.archaism;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.utils.json.JsonUtil;
import com.cyraren.archaism.utils.net.ServerUrl;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubserver.StubServer;
import unnamed.AppSettings;
import unnamed.CrashHandler;
import unnamed.Analytics;
import unnamed.UserSession;

/**
 * Test support (jobs 1-8, 13, 14, 36-44): one stub server for the run, a clean start
 * state per test, a session stored as LoginResultHandler stores it, raw calls to check what the
 * stub server keeps, and a wait that idles the main looper.
 *
 * Robolectric keeps static state between tests of one sandbox: the app's ApiService (a static
 * lazy in SharedHttpClient, with the base URL read once), the MMKV stand-in's stores, UserSession's
 * fields and Koin's global context. Hence one server for all classes, and reset() after each test.
 */
public final class TestSupport {
    private static StubServer server;
    private static int phones;

    private TestSupport() {
    }

    /**
     * The shared stub server; archaism.server points the app at it before any client is built
     * (again at each call: a test in another sandbox, e.g. of native graphics, has its own).
     */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
        }
        System.setProperty(ServerUrl.PROPERTY, server.baseUrl());
        return server;
    }

    /** Server up, device online (NetworkUtil asks for an internet-capable active network). */
    public static StubServer setUp() {
        StubServer s = server();
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        return s;
    }

    /**
     * Undoes what a test left in static state: the session and both MMKV stores, Koin (the next
     * test's Application.onCreate starts it again) and a crash handler installed by the SDK setup.
     */
    public static void reset() {
        // the process ends: screens left open stop, so their views and models follow no later test's flows
        for (java.lang.ref.WeakReference<Activity> open : app().activities) {
            Activity activity = open.get();
            try {
                if (activity != null && !activity.isDestroyed()) org.robolectric.android.controller.ActivityController.of(activity).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that cannot stop cleanly is left as it is
            }
        }
        settle(); // replies still on their way land now, on stopped screens, and not in the next test's start
        UserSession.loginInfo = null;
        UserSession.user = null;
        ((MMKV) UserSession.loginStore.getValue()).clearAll();
        AppSettings.getMmkv().clearAll();
        // a fresh process holds no lesson map nor progress
        Analytics.lessonsFlow.setValue(null);
        Analytics.progressUpdates.setValue(null);
        DefaultContextExtKt.stopKoin();
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        while (h instanceof CrashHandler) {
            h = ((CrashHandler) h).defaultHandler;
        }
        Thread.setDefaultUncaughtExceptionHandler(h);
    }

    public static ArchaismApplication app() {
        return (ArchaismApplication) RuntimeEnvironment.getApplication();
    }

    /** Privacy consent as the privacy dialog's agree button stores it (DialogAction 0). */
    public static void consent(boolean agreed) {
        AppSettings.agreePrivacy.setValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[1], agreed);
    }

    /** A phone number not used before in this run (11 digits, as the login screen requires). */
    public static synchronized String newPhone() {
        return String.format("1370000%04d", ++phones);
    }

    /** logIn(phone, 2, 302): a user of 高二 (grade 2, code 302, mode 0), so the grade gate stays open. */
    public static LoginInfo logIn(String phone) {
        return logIn(phone, 2, 302);
    }

    /**
     * Logs the phone in at the stub server (users/veri_code, users/verify_code_login), gives the
     * account the grade (users/update_account, study mode 0) and stores the session the way
     * LoginResultHandler(0) stores it; consent is stored too.
     */
    public static LoginInfo logIn(String phone, int grade, int gradeCode) {
        call("POST", "users/veri_code", null, "phone_num=" + phone + "&app_type=0");
        JsonObject reply = call("POST", "users/verify_code_login", null,
                "phone_num=" + phone + "&veri_code=" + server().lastCode(phone) + "&app_type=0");
        LoginInfo info = JsonUtil.gson.fromJson(reply.get("data"), LoginInfo.class);
        call("POST", "users/update_account", info.getAccessToken(), "grade=" + grade + "&grade_code=" + gradeCode + "&study_mode=0");
        info.getUser().setGrade(grade);
        info.getUser().setGradeCode(gradeCode);
        info.getUser().setStudyMode(0);
        consent(true);
        UserSession.setCurrentUser(info.getUser());
        UserSession.loginInfo = info;
        UserSession.user = info.getUser();
        UserSession.saveLoginInfo();
        return info;
    }

    /** Raw call to the stub server (set-up and checks of its state): the envelope plus "http" (status). */
    public static JsonObject call(String method, String path, String token, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "/api/v1/" + path).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                env.addProperty("http", status);
                return env;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** users/me as the stub server keeps it for this token ("data"), or the 401 envelope. */
    public static JsonObject me(String token) {
        return call("GET", "users/me", token, null);
    }

    /**
     * A finger tap as a user makes it: fails unless the view shows on the screen (shown, with a
     * visible rectangle); then a down and an up at the middle of what shows, through its window.
     */
    public static void tap(View view) {
        // a user waits until a moving list stops (a finger on a moving list only stops it)
        int[] at = new int[2];
        int[] before = {-1, -1};
        view.getLocationOnScreen(at);
        for (int i = 0; i < 50 && (at[0] != before[0] || at[1] != before[1]); i++) {
            before = at.clone();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            view.getLocationOnScreen(at);
        }
        Rect shown = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError("not on the screen: " + view);
        }
        int[] window = new int[2];
        int[] screen = new int[2];
        View root = view.getRootView();
        root.getLocationOnScreen(screen);
        root.getLocationInWindow(window);
        float x = shown.exactCenterX() - screen[0] + window[0];
        float y = shown.exactCenterY() - screen[1] + window[1];
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Runs the main looper for ~0.3 s of real time, as replies on their way come in. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper every 20 ms until the condition holds (replies come on other threads); ~10 s (a loaded machine answers slowly). */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return condition.getAsBoolean();
    }

    /**
     * Taps until the screen starts: a list refreshed under the finger drops the tap's click with
     * its row (or takes the row away before the finger comes down), and the user taps the new row
     * again (three tries); returns the started intent or null.
     */
    public static Intent tapUntilStarted(Activity from, java.util.function.Supplier<View> view, Class<?> screen) {
        for (int i = 0; i < 3; i++) {
            org.junit.Assert.assertTrue(waitUntil(() -> view.get() != null));
            View row = view.get();
            try {
                tap(row);
            } catch (AssertionError e) {
                if (row.isAttachedToWindow()) throw e;
                continue;
            }
            Intent started = started(from, screen);
            if (started != null) return started;
        }
        return null;
    }

    /**
     * Waits until the activity or the application started a screen of the given class; returns
     * that intent (others on the way are skipped) or null.
     */
    public static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        Application app = from.getApplication();
        waitUntil(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(app).getNextStartedActivity()) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
