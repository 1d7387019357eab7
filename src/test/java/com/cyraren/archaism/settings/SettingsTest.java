/*
 * Tests SettingsActivity against a logged-in user. open() builds the screen and settles, so its
 * own users/me refresh is finished before any tap. The first test reads the shown name, membership
 * label and reminder switch, turns the reminder off and checks the server's is_push value. It then
 * checks that the membership button starts PayActivity. The second test scrolls to logout,
 * confirms the dialog and checks that the session, its stored copy and the screen are all gone.
 */
package com.cyraren.archaism.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.activity.PayActivity;
import com.cyraren.archaism.activity.SettingsActivity;
import com.cyraren.archaism.data.LoginInfo;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private static SettingsActivity open() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestSupport.settle(); // the screen's own users/me refresh is in before the user acts
        return settings;
    }

    // Job 36: the profile shows the user and no membership; switching the study reminder off reaches the server (users/update_is_push)
    @Test
    public void profileShowsUserAndReminderSwitchIsSaved() {
        String phone = TestSupport.newPhone();
        LoginInfo info = TestSupport.logIn(phone);
        SettingsActivity settings = open();
        // The expected name is 学员 followed by the phone number from index 7 onward. For an
        // 11-character number, that is its last four characters.
        assertEquals("学员" + phone.substring(7), ((TextView) settings.findViewById(R.id.name)).getText().toString());
        assertEquals("马上开通", ((TextView) settings.findViewById(R.id.vip_open)).getText().toString());
        assertTrue(settings.findViewById(R.id.study_reminder_switch).isSelected());
        TestSupport.tap(settings.findViewById(R.id.study_reminder));
        // The server is polled because the update is sent asynchronously. is_push must read 0
        // there.
        assertTrue(TestSupport.waitUntil(() -> TestSupport.me(info.getAccessToken()).getAsJsonObject("data").get("is_push").getAsInt() == 0));
        // The switch is checked only after the reply, since it follows the server's answer rather
        // than the tap.
        assertTrue(TestSupport.waitUntil(() -> !settings.findViewById(R.id.study_reminder_switch).isSelected())); // once the reply is in
        TestSupport.tap(settings.findViewById(R.id.vip_open));
        assertNotNull(TestSupport.started(settings, PayActivity.class));
    }

    // Job 36: logout (below the screen, scrolled to) asks first; confirming clears the session and its stored copy and closes the screen
    @Test
    public void logoutAfterConfirmationClosesTheScreen() {
        TestSupport.logIn(TestSupport.newPhone());
        SettingsActivity settings = open();
        View logout = settings.findViewById(R.id.logout);
        ((NestedScrollView) settings.findViewById(R.id.right_panel)).scrollTo(0, logout.getBottom());
        TestSupport.idle();
        TestSupport.tap(logout);
        // This is the dialog most recently shown, which is the confirmation opened by the logout
        // tap.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // The session is still live while the dialog shows, so nothing is cleared before the user
        // confirms.
        assertTrue(UserSession.isLoggedIn());
        TestSupport.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(UserSession.isLoggedIn());
        // login_info_v3 is the same key that SessionRefreshTest reads, and it must now hold an
        // empty string.
        assertEquals("", ((MMKV) UserSession.loginStore.getValue()).getString("login_info_v3", ""));
        assertTrue(settings.isFinishing());
    }
}
