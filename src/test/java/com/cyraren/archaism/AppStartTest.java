package com.cyraren.archaism;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import unnamed.CrashHandler;

/**
 * Job 1, app start: ArchaismApplication.onCreate runs again here with the consent state arranged
 * first (Robolectric has already started the application once before the test; Koin is stopped
 * so that the start can start it again).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final Thread.UncaughtExceptionHandler previous = (t, e) -> { };

    @Before
    public void setUp() {
        TestSupport.setUp();
        Thread.setDefaultUncaughtExceptionHandler(previous);
        DefaultContextExtKt.stopKoin();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    // Job 1: with consent stored, the start sets up the SDKs: the crash handler goes in over the previous one, Koin starts
    @Test
    public void startWithConsentSetsUpSdks() {
        TestSupport.consent(true);
        TestSupport.app().onCreate();
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof CrashHandler);
        assertSame(previous, ((CrashHandler) installed).defaultHandler);
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
    }

    // Job 1: without consent only the pre-init and Koin run; no SDK is set up
    @Test
    public void startWithoutConsentSetsUpNoSdk() {
        TestSupport.consent(false);
        TestSupport.app().onCreate();
        assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
    }
}
