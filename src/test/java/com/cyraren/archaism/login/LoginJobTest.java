package com.cyraren.archaism.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.activity.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.setUp();
        TestSupport.consent(true);
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private static LoginActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.idle();
        return login;
    }

    /** Types the phone and asks for the SMS code; returns the code the server sent. */
    private String requestCode(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
        TestSupport.tap(login.findViewById(R.id.captcha_get));
        assertTrue(TestSupport.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        return server.lastCode(phone);
    }

    private static String storedLoginInfo() {
        return ((MMKV) UserSession.loginStore.getValue()).getString("login_info_v3", "");
    }

    // Job 5: phone, SMS code and the ticked agreement log the user in: LoginInfo saved under login_info_v3, the screen closes
    @Test
    public void phoneAndSmsCodeLogIn() {
        LoginActivity login = open();
        assertFalse(login.findViewById(R.id.login).isEnabled()); // 登录 starts greyed on the empty form
        String phone = TestSupport.newPhone();
        String code = requestCode(login, phone);
        EditText codeField = login.findViewById(R.id.captcha_edit);
        codeField.setText(code);
        // the phone field stands above the code field; the tick box shows another state once tapped
        int[] phoneAt = new int[2];
        int[] codeAt = new int[2];
        login.findViewById(R.id.phone_edit).getLocationOnScreen(phoneAt);
        codeField.getLocationOnScreen(codeAt);
        assertTrue(phoneAt[1] < codeAt[1]);
        ImageView tick = login.findViewById(R.id.privacy_check);
        Drawable unticked = tick.getDrawable().getCurrent();
        TestSupport.tap(tick);
        assertTrue(tick.isSelected());
        assertNotSame(unticked, tick.getDrawable().getCurrent());
        TestSupport.tap(login.findViewById(R.id.login));
        assertTrue(TestSupport.waitUntil(login::isFinishing));
        assertTrue(UserSession.isLoggedIn());
        assertTrue(storedLoginInfo().contains(UserSession.getLoginToken()));
        assertEquals(200, TestSupport.me(UserSession.getLoginToken()).get("http").getAsInt());
    }

    // Job 5: a wrong code is refused with the server's message and nobody is logged in
    @Test
    public void wrongCodeIsRefused() {
        LoginActivity login = open();
        String code = requestCode(login, TestSupport.newPhone());
        ((EditText) login.findViewById(R.id.captcha_edit)).setText("000000".equals(code) ? "111111" : "000000");
        TestSupport.tap(login.findViewById(R.id.privacy_check));
        TestSupport.tap(login.findViewById(R.id.login));
        assertTrue(TestSupport.waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserSession.isLoggedIn());
        assertFalse(login.isFinishing());
        assertEquals("", storedLoginInfo());
    }

    // Job 5: without the ticked agreement the login button asks for it; agreeing ticks it and logs in
    @Test
    public void loginNeedsTheAgreementTicked() {
        LoginActivity login = open();
        String code = requestCode(login, TestSupport.newPhone());
        ((EditText) login.findViewById(R.id.captcha_edit)).setText(code);
        TestSupport.tap(login.findViewById(R.id.login));
        TestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(UserSession.isLoggedIn());
        TestSupport.tap(dialog.findViewById(R.id.dialog_ok));
        assertTrue(login.findViewById(R.id.privacy_check).isSelected());
        assertTrue(TestSupport.waitUntil(UserSession::isLoggedIn));
    }
}
