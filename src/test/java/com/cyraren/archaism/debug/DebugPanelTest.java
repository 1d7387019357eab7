/*
 * Robolectric tests of the debug panel and its effects elsewhere in the app. The first test checks
 * that the panel shows a stored push client id and that a switch writes its setting. The second
 * checks that the captcha switch fills the login field only for the server's test user. The last
 * checks that a long press on the settings slogan opens nothing for a user without membership.
 * Each test starts from TestSupport's prepared state and is reset afterwards. The longPress helper
 * drives a real touch sequence through the view tree.
 */
package com.cyraren.archaism.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.DebugActivity;
import com.cyraren.archaism.activity.LoginActivity;
import com.cyraren.archaism.activity.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.AppSettings;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class DebugPanelTest {
    /**
     * Consent is given before every test, and tearDown resets TestSupport, so settings and a
     * logged-in session from one test never reach the next.
     */
    @Before
    public void setUp() {
        TestSupport.setUp();
        TestSupport.consent(true);
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    // Job 43: the debug panel shows the push client id and keeps its switches (picked by their words); its back view leaves it
    @Test
    public void showsCidAndStoresSwitches() {
        // The setting is written through its property delegate, with slot 8 of delegatedProperties
        // as the property reference. It is set before the activity is built, so the panel has it
        // when set up.
        AppSettings.getuiCid.setValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[8], "cid-0043");
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertEquals("cid-0043", debug.getBinding().cidView.getText().toString());
        // The switch is found by its visible words rather than an id. Tapping it once turns the
        // setting on, which is then read back through delegate slot 10.
        TestSupport.tap(ScreenSupport.findText(debug.getWindow().getDecorView(), "自动填写验证码"));
        assertTrue((Boolean) AppSettings.autoInputCaptcha.getValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[10]));
        // The test expects a tap on the view bound as copyCidButton to finish the panel.
        TestSupport.tap(debug.getBinding().copyCidButton);
        assertTrue(debug.isFinishing());
    }

    // Job 43: with 自动填写验证码 on, 获取验证码 fills the code the server hands back to its test user, who logs in with it; another user's field stays empty
    @Test
    public void captchaSwitchFillsTheTestUsersCode() {
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // The switch is turned on before either login screen is built, so both screens see it.
        TestSupport.tap(ScreenSupport.findText(debug.getWindow().getDecorView(), "自动填写验证码"));
        LoginActivity other = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) other.findViewById(R.id.phone_edit)).setText(TestSupport.newPhone());
        TestSupport.tap(other.findViewById(R.id.captcha_get));
        assertTrue(TestSupport.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        // Pending work is drained, so a late asynchronous fill would already have landed before
        // the field is checked for emptiness.
        TestSupport.settle();
        assertEquals("", ((EditText) other.findViewById(R.id.captcha_edit)).getText().toString());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone_edit)).setText("13900004242");
        TestSupport.tap(login.findViewById(R.id.captcha_get));
        EditText code = login.findViewById(R.id.captcha_edit);
        assertTrue(TestSupport.waitUntil(() -> code.getText().length() > 0));
        // The filled code must equal the one the stub server issued for that number, so it came
        // from the server's answer.
        assertEquals(TestSupport.server().lastCode("13900004242"), code.getText().toString());
        // The privacy box is ticked first, because the login tap is expected to go through only
        // with it checked.
        TestSupport.tap(login.findViewById(R.id.privacy_check));
        TestSupport.tap(login.findViewById(R.id.login));
        assertTrue(TestSupport.waitUntil(UserSession::isLoggedIn));
    }

    /** A finger held on the view (shown on the screen) past the long-press timeout, then lifted. */
    private static void longPress(View view) {
        Rect shown = new Rect();
        // The view must be on screen with a non-empty visible rectangle, or the touch coordinates
        // below would miss it.
        assertTrue(view.isShown() && view.getGlobalVisibleRect(shown) && !shown.isEmpty());
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        // The down event goes to the root at the centre of the visible rectangle, so the hierarchy
        // routes it as it would a finger.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        // The looper advances 100 ms past the long-press timeout, so the pending long-press
        // callback has already run when the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        // The up event reuses the same down time, so it ends the same gesture.
        root.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        TestSupport.idle();
    }

    // Job 43: the entry (long press on the settings slogan) stays shut for a user without membership
    @Test
    public void entryIsShutForNonMember() {
        TestSupport.logIn(TestSupport.newPhone());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TestSupport.idle();
        // All activities the screen started on its own are drained here. That way the final null
        // check sees only what the long press started.
        while (shadowOf(settings).getNextStartedActivity() != null) {
            // drop what the screen started on its own
        }
        View slogan = settings.findViewById(R.id.slogan);
        ((NestedScrollView) settings.findViewById(R.id.right_panel)).scrollTo(0, slogan.getBottom());
        TestSupport.idle();
        longPress(slogan);
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
