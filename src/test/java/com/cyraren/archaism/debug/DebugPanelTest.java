package com.cyraren.archaism.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cyraren.archaism.R;
import com.cyraren.archaism.T1Support;
import com.cyraren.archaism.activity.DebugActivity;
import com.cyraren.archaism.activity.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class DebugPanelTest {
    @Before
    public void setUp() {
        T1Support.setUp();
        T1Support.consent(true);
    }

    @After
    public void tearDown() {
        T1Support.reset();
    }

    // Job 43: the debug panel shows the push client id and keeps its switches; its back view leaves it
    @Test
    public void showsCidAndStoresSwitches() {
        AppSettings.getuiCid.setValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[8], "cid-0043");
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertEquals("cid-0043", debug.getBinding().cidView.getText().toString());
        debug.getBinding().autoInputCaptchaSwitch.performClick();
        assertTrue((Boolean) AppSettings.autoInputCaptcha.getValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[10]));
        debug.getBinding().copyCidButton.performClick();
        assertTrue(debug.isFinishing());
    }

    // Job 43: the entry (long press on the settings slogan) stays shut for a user without membership
    @Test
    public void entryIsShutForNonMember() {
        T1Support.logIn(T1Support.newPhone());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        T1Support.idle();
        while (shadowOf(settings).getNextStartedActivity() != null) {
            // drop what the screen started on its own
        }
        settings.findViewById(R.id.slogan).performLongClick();
        T1Support.idle();
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
