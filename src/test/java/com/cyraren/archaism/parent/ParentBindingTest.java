package com.cyraren.archaism.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyraren.archaism.T1Support;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.ParentBindingInviteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ParentBindingTest {
    @Before
    public void setUp() {
        T1Support.setUp();
    }

    @After
    public void tearDown() {
        T1Support.reset();
    }

    // Job 13: a logged-in user gets the binding QR code (users/qrcode, image loaded; the loading
    // text goes); "关闭" leaves for the study tab
    @Test
    public void showsQrCodeAndCloseGoesToStudyTab() {
        T1Support.logIn(T1Support.newPhone());
        ParentBindingInviteActivity invite = Robolectric.buildActivity(ParentBindingInviteActivity.class).setup().get();
        assertTrue(T1Support.waitUntil(() -> invite.getBinding().qrImage.getDrawable() != null));
        assertEquals("", invite.getBinding().qrHint.getText().toString());
        assertEquals("", invite.getBinding().statusText.getText().toString());
        assertNotEquals("二维码生成失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        T1Support.tap(invite.getBinding().closeButton);
        Intent main = T1Support.started(invite, MainActivity.class);
        assertNotNull(main);
        assertEquals(1, main.getIntExtra("extra_tab_index", -1));
        assertTrue(invite.isFinishing());
    }

    // Job 13: when the QR code cannot be had (no valid session) the screen offers a retry
    @Test
    public void failedQrCodeOffersRetry() {
        T1Support.consent(true);
        ParentBindingInviteActivity invite = Robolectric.buildActivity(ParentBindingInviteActivity.class).setup().get();
        assertTrue(T1Support.waitUntil(() -> "点击重试".equals(invite.getBinding().qrHint.getText().toString())));
        assertEquals("二维码生成失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
