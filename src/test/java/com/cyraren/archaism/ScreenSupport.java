package com.cyraren.archaism;

import static org.robolectric.Shadows.shadowOf;


import com.cyraren.archaism.data.LoginInfo;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Test support: stub server, a stored login session, waiting for replies. */
public final class ScreenSupport {
    private ScreenSupport() {
    }

    /**
     * The one stub server of the run, with the device online: TestSupport.setUp (the app keeps its
     * ApiService in a static Lazy and Robolectric keeps statics between test classes, so all
     * classes share one server).
     */
    public static StubServer server() {
        return TestSupport.setUp();
    }

    /** After each test: session, MMKV stores and Koin back to a clean start (TestSupport.reset). */
    public static void reset() {
        TestSupport.reset();
    }

    /** A phone number not used before in this run (each login makes a fresh account). */
    public static String newPhone() {
        return TestSupport.newPhone();
    }

    /** TestSupport.logIn with a user of grade 201 (grade code 201). */
    public static LoginInfo logIn(StubServer server, String phone) {
        return TestSupport.logIn(phone, 201, 201);
    }

    /** Raw POST to the stub server (TestSupport.call); returns the reply envelope as text. */
    public static String post(StubServer server, String path, String token, String form) {
        return TestSupport.call("POST", path, token, form).toString();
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

    /** The next intent this activity started for one of the given screens (others started before it are skipped), or null; waits ~5 s. */
    public static android.content.Intent started(android.app.Activity activity, Class<?>... screens) {
        android.content.Intent[] found = new android.content.Intent[1];
        waitUntil(() -> {
            for (android.content.Intent i = shadowOf(activity).getNextStartedActivity(); i != null && found[0] == null; i = shadowOf(activity).getNextStartedActivity()) {
                for (Class<?> screen : screens) {
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** A finger tap on the view as it shows on the screen (TestSupport.tap). */
    public static void tap(android.view.View view) {
        TestSupport.tap(view);
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads); ~5 s. */
    public static boolean waitUntil(BooleanSupplier condition) {
        return TestSupport.waitUntil(condition);
    }

    /**
     * Opens a full course lesson the way the lesson map opens it (job 15, a tap on its name) and
     * builds its CourseActivity at the given step (the in-memory progress of an earlier test's user
     * may name this lesson, and openLesson would then resume it).
     */
    public static com.cyraren.archaism.activity.CourseActivity openCourseLesson(String name, int step) {
        android.content.Intent mapIntent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.cyraren.archaism.activity.ClassicalChineseActivity.class);
        com.cyraren.archaism.activity.ClassicalChineseActivity map = org.robolectric.Robolectric.buildActivity(com.cyraren.archaism.activity.ClassicalChineseActivity.class, mapIntent).setup().get();
        android.view.View mapRoot = map.getWindow().getDecorView();
        org.junit.Assert.assertTrue(waitUntil(() -> findText(mapRoot, com.cyraren.archaism.R.id.name, name) != null));
        android.content.Intent course = TestSupport.tapUntilStarted(map, () -> findText(mapRoot, com.cyraren.archaism.R.id.name, name), com.cyraren.archaism.activity.CourseActivity.class);
        org.junit.Assert.assertNotNull(course);
        com.cyraren.archaism.ArchaismApplication.Companion.getInstance().userProgress.setLessonStep(step);
        com.cyraren.archaism.ArchaismApplication.Companion.getInstance().userProgress.setStepNum(0);
        return org.robolectric.Robolectric.buildActivity(com.cyraren.archaism.activity.CourseActivity.class, course).setup().get();
    }

    /** Taps the entry of this title on the appreciation list; returns the started screen's intent. */
    public static android.content.Intent openFromAppreciationList(String title, Class<?> screen) {
        android.content.Intent listIntent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.cyraren.archaism.activity.AppreciationListActivity.class);
        com.cyraren.archaism.activity.AppreciationListActivity list = org.robolectric.Robolectric.buildActivity(com.cyraren.archaism.activity.AppreciationListActivity.class, listIntent).setup().get();
        android.view.View listRoot = list.getWindow().getDecorView();
        android.content.Intent started = TestSupport.tapUntilStarted(list, () -> findText(listRoot, title), screen);
        org.junit.Assert.assertNotNull(started);
        return started;
    }
}
