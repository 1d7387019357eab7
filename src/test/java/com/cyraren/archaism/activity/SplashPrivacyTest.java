/*
 * Robolectric tests for SplashActivity's privacy consent gate. With no stored consent it shows
 * PrivacyDialog. Its first button stores consent, installs CrashHandler and schedules MainActivity
 * 250 ms later; its second button finishes the splash screen and stores nothing. With consent
 * already stored, the dialog is skipped and the same delayed start follows. Timing is checked on
 * Robolectric's paused main looper, so delayed tasks run only when the test moves its clock
 * forward.
 */
package com.cyraren.archaism.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppSettings;
import unnamed.CrashHandler;
import unnamed.PrivacyDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashPrivacyTest {
    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    // Job 2: first run: agreeing stores consent, sets up the SDKs and opens the main screen 250 ms later
    @Test
    public void agreeStoresConsentAndOpensMainScreen() {
        TestSupport.consent(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        // first_button is the agree choice of the privacy dialog.
        TestSupport.tap(dialog.findViewById(R.id.first_button));
        // Runs the main-looper tasks that are due now, but not the launch delayed by 250 ms, which
        // is why no activity has started yet a few lines further on.
        TestSupport.idle();
        assertTrue(AppSettings.INSTANCE.getAgreePrivacy());
        assertFalse(dialog.isShowing());
        // CrashHandler as the default uncaught-exception handler is the visible sign that SDK
        // setup ran after agreeing.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Moves the main looper's clock 250 ms forward, which runs the delayed launch of
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    // Job 2: disagreeing stores nothing and closes the splash screen
    @Test
    public void disagreeClosesWithoutConsent() {
        TestSupport.consent(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // second_button is the disagree choice.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.second_button));
        TestSupport.idle();
        assertFalse(AppSettings.INSTANCE.getAgreePrivacy());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    // Job 2: consent already stored: no dialog, the main screen follows after 250 ms
    @Test
    public void storedConsentSkipsTheDialog() {
        TestSupport.consent(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No dialog at all, some other dialog, or a PrivacyDialog that is no longer showing all
        // pass here; instanceof is false on null.
        assertFalse(dialog instanceof PrivacyDialog && dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
