/*
 * Drives the parent-binding invite screen under Robolectric against the test server that
 * TestSupport starts, reading its state through the screen's view binding. One case logs in first
 * and expects the QR code to load and the close button to hand control to MainActivity. The other
 * only grants consent, so no session exists, and it expects the retry hint and the failure toast.
 * setUp and reset bracket each case so that one case's session and server state do not carry into
 * the next.
 */
package com.cyraren.archaism.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyraren.archaism.TestSupport;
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
        TestSupport.setUp();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    // Job 13: a logged-in user gets the binding QR code (users/qrcode, image loaded; the loading
    // text goes); "关闭" leaves for the study tab
    @Test
    public void showsQrCodeAndCloseGoesToStudyTab() {
        TestSupport.logIn(TestSupport.newPhone());
        ParentBindingInviteActivity invite = Robolectric.buildActivity(ParentBindingInviteActivity.class).setup().get();
        // The image arrives asynchronously, so the test polls until the ImageView holds a drawable
        // instead of checking right after setup.
        assertTrue(TestSupport.waitUntil(() -> invite.getBinding().qrImage.getDrawable() != null));
        assertEquals("", invite.getBinding().qrHint.getText().toString());
        assertEquals("", invite.getBinding().statusText.getText().toString());
        assertNotEquals("二维码生成失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        TestSupport.tap(invite.getBinding().closeButton);
        // started returns the intent this screen launched for MainActivity, and the next line
        // requires that one was launched.
        Intent main = TestSupport.started(invite, MainActivity.class);
        assertNotNull(main);
        assertEquals(1, main.getIntExtra("extra_tab_index", -1));
        assertTrue(invite.isFinishing());
    }

    // Job 13: when the QR code cannot be had (no valid session) the screen offers a retry
    @Test
    public void failedQrCodeOffersRetry() {
        TestSupport.consent(true);
        ParentBindingInviteActivity invite = Robolectric.buildActivity(ParentBindingInviteActivity.class).setup().get();
        assertTrue(TestSupport.waitUntil(() -> "点击重试".equals(invite.getBinding().qrHint.getText().toString())));
        assertEquals("二维码生成失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
