package com.cyraren.archaism;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.utils.json.JsonUtil;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.AppSettings;
import unnamed.UserSession;

/**
 * Test support for jobs 24-35: the run's one stub server (shared with TestSupport: the app builds
 * its ApiService once per sandbox, in a static lazy, so every test class must use the same server),
 * a login through the stub server's SMS-code endpoints stored the way LoginResultHandler stores it,
 * and a wait that idles the main looper.
 */
public final class ExerciseSupport {
    private ExerciseSupport() {
    }

    /** The shared stub server (archaism.server points the app at it), with the device online. */
    public static StubServer server() {
        return TestSupport.setUp();
    }

    /** After each test: session, MMKV stores and Koin back to a clean start (TestSupport.reset). */
    public static void reset() {
        TestSupport.reset();
    }

    /**
     * Signs a new user of the grade code in (TestSupport.logIn), then stores the user as users/me
     * gives it, the way LoginResultHandler stores it.
     */
    public static LoginInfo login(int gradeCode) throws IOException {
        LoginInfo info = TestSupport.logIn(TestSupport.newPhone(), gradeCode, gradeCode);
        User me = JsonUtil.gson.fromJson(get("users/me", info.getAccessToken()).get("data"), User.class);
        UserSession.setCurrentUser(me);
        UserSession.user = me;
        UserSession.saveLoginInfo();
        return info;
    }

    /** POST form fields to the stub server as the given user (token may be null). */
    public static JsonObject post(String path, String token, String... fields) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        return TestSupport.call("POST", path, token, form.toString());
    }

    /** Answers a choice question on the stub server as the given user (question/choice/check). */
    public static JsonObject answerChoice(String token, long questionId, String answer) throws IOException {
        return post("question/choice/check", token, "question_id", String.valueOf(questionId), "answer", answer);
    }

    /** GET from the stub server as the given user; path may carry a query. */
    public static JsonObject get(String path, String token) throws IOException {
        return TestSupport.call("GET", path, token, null);
    }

    /** The stub server's reply to a GET as text, or "" when the request fails (for polling). */
    public static String getText(String path, String token) {
        try {
            return get(path, token).toString();
        } catch (IOException | RuntimeException | AssertionError e) {
            return "";
        }
    }

    /**
     * Idles the main looper every 20 ms, advancing its clock by 20 ms so layout frames run, until
     * the condition holds or about 5 s have passed (replies arrive on other threads).
     */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return true;
    }

    /** TestSupport.started: the intent of the first screen of that class started, or null. */
    public static Intent started(Activity from, Class<?> target) {
        return TestSupport.started(from, target);
    }

    /** The first visible TextView under root whose text contains the given text, or null (ScreenSupport.findText). */
    public static TextView viewWithText(View root, String text) {
        return ScreenSupport.findText(root, text);
    }

    /** The visible answer option (a CompoundButton, e.g. a RadioButton) under root showing exactly this text (after its letter, "A. "), or null. */
    public static CompoundButton option(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof CompoundButton && String.valueOf(((CompoundButton) root).getText()).trim().matches("([A-Z]\\. )?" + java.util.regex.Pattern.quote(text))) {
            return (CompoundButton) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                CompoundButton found = option(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** True when a visible TextView under root shows the text (or a text containing it). */
    public static boolean showsText(View root, String text) {
        return viewWithText(root, text) != null;
    }
}
