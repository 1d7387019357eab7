package com.cyraren.archaism;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.utils.json.JsonUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.AppSettings;
import unnamed.UserSession;

/** Test support of part T2: stub server, a stored login session, waiting for replies. */
public final class T2Support {
    private T2Support() {
    }

    private static int phones;

    /**
     * The one stub server of the run, with the device online: T1Support.setUp (the app keeps its
     * ApiService in a static Lazy and Robolectric keeps statics between test classes, so all
     * classes share one server).
     */
    public static StubServer server() {
        return T1Support.setUp();
    }

    /** After each test: session, MMKV stores and Koin back to a clean start (T1Support.reset). */
    public static void reset() {
        T1Support.reset();
    }

    /** A phone number not used before in this run (each login makes a fresh account). */
    public static synchronized String newPhone() {
        return String.format("1390000%04d", ++phones);
    }

    /**
     * Logs a phone in at the stub server (code sent, code checked), gives the account a grade, and
     * stores the session the way LoginResultHandler stores it; privacy consent is stored too.
     */
    public static LoginInfo logIn(StubServer server, String phone) {
        post(server, "users/veri_code", null, "phone_num=" + phone);
        String reply = post(server, "users/verify_code_login", null,
                "phone_num=" + phone + "&veri_code=" + server.lastCode(phone));
        JsonObject data = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
        LoginInfo info = JsonUtil.gson.fromJson(data, LoginInfo.class);
        post(server, "users/update_account", info.getAccessToken(), "grade=201&grade_code=201&study_mode=0");
        info.getUser().setGrade(201);
        info.getUser().setGradeCode(201);
        info.getUser().setStudyMode(0);
        AppSettings.agreePrivacy.setValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[1], Boolean.TRUE);
        UserSession.loginInfo = info;
        UserSession.setCurrentUser(info.getUser());
        UserSession.saveLoginInfo();
        return info;
    }

    /** Raw call to the stub server (for test set-up and checks of its state); returns the body. */
    public static String post(StubServer server, String path, String token, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/api/v1/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            try (InputStream body = in) {
                return new String(body.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** The first visible TextView under root whose text contains the given text, or null. */
    public static android.widget.TextView findText(android.view.View root, String text) {
        return findText(root, android.view.View.NO_ID, text);
    }

    /** As findText, only among views of the given class (e.g. RadioButton for an option). */
    public static <T extends android.widget.TextView> T findText(android.view.View root, Class<T> type, String text) {
        if (type.isInstance(root) && root.isShown() && ((android.widget.TextView) root).getText().toString().contains(text)) return type.cast(root);
        if (root instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = findText(g.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** As findText, only among views with the given id (NO_ID: any view). */
    public static android.widget.TextView findText(android.view.View root, int id, String text) {
        if (root instanceof android.widget.TextView t && root.isShown() && (id == android.view.View.NO_ID || root.getId() == id)
                && t.getText().toString().contains(text)) return t;
        if (root instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.TextView found = findText(g.getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next intent this activity started for one of the given screens (others started before it are skipped), or null. */
    public static android.content.Intent started(android.app.Activity activity, Class<?>... screens) {
        android.content.Intent i;
        while ((i = shadowOf(activity).getNextStartedActivity()) != null) {
            for (Class<?> screen : screens) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
            }
        }
        return null;
    }

    /** Taps the view or, when it has no click action, the nearest enclosing view that has one (e.g. a list row). */
    public static void tap(android.view.View view) {
        android.view.View v = view;
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads); ~5 s. */
    public static boolean waitUntil(BooleanSupplier condition) {
        return T1Support.waitUntil(condition);
    }
}
