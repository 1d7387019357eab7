package com.cyraren.archaism.crash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import com.cyraren.archaism.AppInitializer;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.SplashActivity;

import java.io.File;
import java.time.Duration;

import cn.garlavik.ezcrash.CrashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ContextHolder;
import unnamed.CrashHandler;
import unnamed.LazyScreenFactory;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private Application app;

    @Before
    public void setUp() {
        TestSupport.setUp();
        TestSupport.consent(true);
        app = TestSupport.app();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /** The crash handler as AppInitializer builds it, with the given report flag and previous handler. */
    private CrashHandler handler(boolean reportEnabled, Thread.UncaughtExceptionHandler previous) {
        CrashHandler handler = new CrashHandler(app, new ContextHolder(app, 0), new LazyScreenFactory(6));
        handler.reportEnabled = reportEnabled;
        handler.defaultHandler = previous;
        return handler;
    }

    private String lastCrashFile() {
        return app.getSharedPreferences("crash_prefs", 0).getString("last_crash_file", null);
    }

    // Job 42: for a test user of the server, the app start turns reporting on; a crash while a screen shows is written as a report with that screen's picture, which the next start shows on top of the main screen, copies and dismisses (deleting it)
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is drawn and decoded as on a device
    public void testUsersCrashIsShownOnNextStartCopiedAndDismissed() {
        TestSupport.logIn("13900004242");
        AppInitializer.initThirdPartySdks(app);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread("worker"), new IllegalStateException("boom in worker"));
        main.pause().stop().destroy();
        String path = lastCrashFile();
        assertNotNull(path);
        assertTrue(new File(path).exists());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        // the splash moves on to the main screen, and the viewer opens over that one, where it stays on top
        Intent next = TestSupport.started(splash, MainActivity.class);
        Intent viewer = TestSupport.started(Robolectric.buildActivity(MainActivity.class, next).setup().get(), CrashActivity.class);
        assertNotNull(viewer);
        CrashActivity screen = Robolectric.buildActivity(CrashActivity.class, viewer).setup().get();
        assertTrue(TestSupport.waitUntil(() -> screen.crashLog.contains("boom in worker")));
        assertTrue(screen.getBinding().ivScreenshot.isShown() && screen.getBinding().tvScreenshotLabel.getGlobalVisibleRect(new Rect()));
        TestSupport.tap(screen.getBinding().btnCopy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("boom in worker"));
        TestSupport.tap(screen.getBinding().btnDismiss);
        assertTrue(screen.isFinishing());
        assertFalse(new File(path).exists());
    }

    // Job 42: a user the server does not mark as a test user gets no crash reporting
    @Test
    public void otherUsersGetNoReporting() {
        TestSupport.logIn(TestSupport.newPhone());
        AppInitializer.initThirdPartySdks(app);
        assertFalse(((CrashHandler) Thread.getDefaultUncaughtExceptionHandler()).reportEnabled);
    }

    // Job 42: with reporting off, a crash off the main thread is handed to the previous handler and no report is written
    @Test
    public void crashWithoutReportingGoesToPreviousHandler() {
        Throwable[] forwarded = new Throwable[1];
        IllegalStateException crash = new IllegalStateException("boom");
        handler(false, (t, e) -> forwarded[0] = e).uncaughtException(new Thread("worker"), crash);
        assertSame(crash, forwarded[0]);
        assertNull(lastCrashFile());
    }
}
