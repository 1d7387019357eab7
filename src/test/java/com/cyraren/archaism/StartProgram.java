/*
 * Drives the app from its launcher screen to wherever its own start chain leads, against a local
 * stub server, and reports what it ends on. start owns the order: server up and named in a system
 * property, launcher built, then settle after the launch and after each requested tap. settle is
 * the only place that moves looper time forward and the only place that replaces the current
 * activity, so every screen change is picked up there. root, find, print and screenshot all read
 * the view tree of the latest showing dialog or, failing that, the current activity.
 */
package com.cyraren.archaism;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/**
 * The start command's host (README, "Start"): starts the stub server on loopback, points the app at
 * it, launches the launcher activity that the manifest declares, lets the program's own start chain
 * run (following the screens it starts), then prints what the screen shows and saves a screenshot to
 * target/start/screen.png. -Dstart.click=TEXT taps the visible view showing TEXT once the screen has
 * settled, as a user would, and the chain goes on. Run only when named: -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl carries the one chosen.
        StubServer server = StubServer.start(0);
        // Set before the launcher activity is built, so the app's client, built on first use,
        // already sees the stub server's address.
        System.setProperty("archaism.server", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(launch);
        activity = settle(activity);
        String click = System.getProperty("start.click", "");
        // The property is split on commas, so "Next,Agree" taps Next, settles, then looks for
        // Agree on whatever screen came of it; a text that matches nothing is reported and
        // skipped.
        for (String text : click.isEmpty() ? new String[0] : click.split(",")) {
            View target = find(root(activity), text);
            System.out.println(target == null ? "start: nothing shows \"" + text + "\"" : "start: tap \"" + text + "\"");
            if (target != null) {
                // performClick runs the click listener directly, with no touch event through the
                // window.
                target.performClick();
                activity = settle(activity);
            }
        }
        System.out.println("screen: " + activity.getClass().getName());
        print(root(activity), "  ");
        screenshot(root(activity));
        server.close();
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Throws ClassCastException if the named component is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper (posted and delayed work, replies from the server) and follows started screens. */
    private static Activity settle(Activity activity) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Forty rounds of a 50 ms sleep and 100 ms of looper time give about 2 s of real time for
        // server replies and 4 s for scheduled work.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Starts are read from the application's shadow, and at most one is followed per
            // round; a screen the new one starts is picked up in a later round.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("start: " + activity.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
                activity = launch(next);
            }
        }
        return activity;
    }

    private static View root(Activity activity) {
        // A dialog still showing is used in place of its activity, since it covers the screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // The whole text must match exactly, and the first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() == View.NO_ID ? "" : " #" + name(view);
        String text = view instanceof TextView && ((TextView) view).getText().length() > 0
                ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither id nor text are not printed, but their children still are, one level
        // deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            // Ids made at run time have no resource entry, so the raw number is printed.
            return String.valueOf(view.getId());
        }
    }

    private static void screenshot(View view) throws Exception {
        // A view not yet laid out has size zero, and createBitmap rejects a zero width or height.
        int w = Math.max(view.getWidth(), 1), h = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File("target/start/screen.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }
}
