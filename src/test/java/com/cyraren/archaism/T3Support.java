package com.cyraren.archaism;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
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
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;
import unnamed.AppSettings;
import unnamed.UserSession;

/**
 * Test support for jobs 24-35: the run's one stub server (shared with T1Support: the app builds
 * its ApiService once per sandbox, in a static lazy, so every test class must use the same server),
 * a login through the stub server's SMS-code endpoints stored the way LoginResultHandler stores it,
 * and a wait that idles the main looper.
 */
public final class T3Support {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int phones = 0;

    private T3Support() {
    }

    /** The shared stub server (archaism.server points the app at it), with the device online. */
    public static StubServer server() {
        return T1Support.setUp();
    }

    /** After each test: session, MMKV stores and Koin back to a clean start (T1Support.reset). */
    public static void reset() {
        T1Support.reset();
    }

    /**
     * Signs a new user in on the stub server (users/veri_code, users/verify_code_login), sets the
     * grade (users/update_account), reads users/me and stores the session as LoginResultHandler
     * does (UserSession.setCurrentUser, loginInfo, user, saveLoginInfo). Privacy is agreed.
     */
    public static LoginInfo login(int gradeCode) throws IOException {
        StubServer s = server();
        String phone = String.format("1380003%04d", ++phones);
        post("users/veri_code", null, "phone_num", phone, "android_id", "test", "app_type", "0");
        JsonObject login = post("users/verify_code_login", null, "phone_num", phone,
                "veri_code", s.lastCode(phone), "app_type", "0");
        LoginInfo info = JsonUtil.gson.fromJson(login.get("data"), LoginInfo.class);
        post("users/update_account", info.getAccessToken(), "grade", String.valueOf(gradeCode),
                "grade_code", String.valueOf(gradeCode), "app_type", "0", "is_init", "0", "study_mode", "0");
        User me = JsonUtil.gson.fromJson(get("users/me", info.getAccessToken()).get("data"), User.class);
        AppSettings.agreePrivacy.setValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[1], Boolean.TRUE);
        UserSession.loginInfo = info;
        UserSession.setCurrentUser(me);
        UserSession.user = me;
        UserSession.saveLoginInfo();
        return info;
    }

    /** POST form fields to the stub server as the given user (token may be null). */
    public static JsonObject post(String path, String token, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        Request.Builder b = new Request.Builder().url(server().baseUrl() + "/api/v1/" + path).post(form.build());
        return call(b, token);
    }

    /** Answers a choice question on the stub server as the given user (question/choice/check). */
    public static JsonObject answerChoice(String token, long questionId, String answer) throws IOException {
        return post("question/choice/check", token, "question_id", String.valueOf(questionId), "answer", answer);
    }

    /** GET from the stub server as the given user; path may carry a query. */
    public static JsonObject get(String path, String token) throws IOException {
        return call(new Request.Builder().url(server().baseUrl() + "/api/v1/" + path), token);
    }

    /** The stub server's reply to a GET as text, or "" when the request fails (for polling). */
    public static String getText(String path, String token) {
        try {
            return get(path, token).toString();
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    private static JsonObject call(Request.Builder b, String token) throws IOException {
        if (token != null) b.header("Authorization", "Bearer " + token);
        try (Response r = HTTP.newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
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

    /**
     * Waits until the activity or the application starts an activity of the given class and
     * returns that intent (others started on the way are skipped), or null after about 5 s.
     */
    public static Intent started(Activity from, Class<?> target) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && target.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            Application app = from.getApplication();
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (i.getComponent() != null && target.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The first visible TextView under root whose text contains the given text, or null. */
    public static TextView viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && String.valueOf(((TextView) root).getText()).contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = viewWithText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible answer option (a CompoundButton, e.g. a RadioButton) under root showing exactly this text, or null. */
    public static CompoundButton option(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof CompoundButton && text.equals(String.valueOf(((CompoundButton) root).getText()).trim())) {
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
