/*
 * Robolectric tests for the About screen. One test checks the displayed app name and version text,
 * the contact number that copies on tap, and the privacy page launch. The other drives account
 * cancellation from the confirm dialog, through server-side logout, to a process restart at the
 * splash screen. Each test builds a fresh AboutActivity and reads its views through getBinding,
 * while TestSupport supplies the taps, waits and started-intent lookups.
 */
package com.cyraren.archaism.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.appcompat.app.AlertDialog;

import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.activity.AboutActivity;
import com.cyraren.archaism.activity.ProcessPhoenix;
import com.cyraren.archaism.activity.SplashActivity;
import com.cyraren.archaism.activity.WebViewActivity;
import com.cyraren.archaism.data.LoginInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DeleteAccountDialog;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Before
    public void setUp() {
        TestSupport.setUp();
        // Consent is stored as given, so the privacy gate doesn't stand in front of the About
        // screen.
        TestSupport.consent(true);
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, as the counterpart of setUp.
        TestSupport.reset();
    }

    // Job 39: About shows the app name and "V" + the manifest's version name; tapping the contact number copies it; the privacy entry opens the web page
    @Test
    public void showsNameVersionCopiesNumberAndOpensPolicy() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected name is the package manager's application label, so the assertion follows
        // whatever label the manifest declares.
        String label = about.getPackageManager().getApplicationLabel(about.getApplicationInfo()).toString();
        assertEquals(label, about.getBinding().appName.getText().toString());
        // Compared as a literal, so it has to change whenever the manifest's version name does.
        assertEquals("V2.2.5", about.getBinding().versionText.getText().toString());
        Spanned description = (Spanned) about.getBinding().descriptionView.getText();
        // Calls onClick of the first ClickableSpan in the description directly, as a tap on the
        // number would; if the text carries no span, the [0] index throws.
        description.getSpans(0, description.length(), ClickableSpan.class)[0].onClick(about.getBinding().descriptionView);
        ClipboardManager clipboard = (ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1234567890", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // 已复制 ("copied") is the toast that has to follow the copy.
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        TestSupport.tap(about.getBinding().privacyButton);
        Intent page = TestSupport.started(about, WebViewActivity.class);
        assertEquals("隐私政策", page.getStringExtra("KEY_TITLE"));
    }

    // Job 37: cancelling the account (users/cancel_account) logs out, tells the user, and restarts the app at the splash screen
    @Test
    public void cancelAccountLogsOutAndRestartsAtSplash() {
        // A new phone number gets its own account, so cancelling it touches no other test's user;
        // info keeps the access token for the server check further down.
        LoginInfo info = TestSupport.logIn(TestSupport.newPhone());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TestSupport.tap(about.getBinding().rateButton);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof DeleteAccountDialog);
        TestSupport.tap(confirm.findViewById(R.id.agree));
        // Cancellation finishes asynchronously, so the test polls until the session reports logged
        // out; waitUntil returns false if that never happens.
        assertTrue(TestSupport.waitUntil(() -> !UserSession.isLoggedIn()));
        // The old access token now gets HTTP 401 from the server's user lookup, which shows the
        // account is gone on the server and not only in the local session.
        assertEquals(401, TestSupport.me(info.getAccessToken()).get("http").getAsInt());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        TestSupport.tap(notice.getButton(DialogInterface.BUTTON_POSITIVE));
        // Drains the main looper, so the positive button's restart work has run before the started
        // intent is looked up.
        TestSupport.idle();
        Intent phoenix = TestSupport.started(about, ProcessPhoenix.class);
        assertNotNull(phoenix);
        // ProcessPhoenix carries the intents to launch after the restart in this extra; the first
        // one has to name SplashActivity.
        Intent restart = phoenix.getParcelableArrayListExtra("phoenix_restart_intents", Intent.class).get(0);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(about.isFinishing());
    }
}
