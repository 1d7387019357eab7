/*
 * Exercises the purchase page inside PayActivity against the test server, with a fresh user logged
 * in before each case. openWithPrices builds the activity, takes its PurchaseFragment and waits
 * for the plan list, so every case starts with a price selected. The cases then tap the binding's
 * pay-type rows, pay button or back button, and check selection state, toasts, UserSession and, in
 * one case, the server's own record of the user. installAlipay is called only by the case whose
 * Alipay payment goes ahead; the case that skips it expects the missing-app toast instead.
 */
package com.cyraren.archaism.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.activity.PayActivity;
import com.cyraren.archaism.data.LoginInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.PurchaseFragment;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private LoginInfo info;

    @Before
    public void setUp() {
        TestSupport.setUp();
        // The LoginInfo is kept so that a case can query the server with this user's access token.
        info = TestSupport.logIn(TestSupport.newPhone());
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    /** The purchase page, once the plans (vip/list_android) have arrived. */
    private static PurchaseFragment openWithPrices() {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        PurchaseFragment page = (PurchaseFragment) pay.payFragment$delegate.getValue();
        // selectedPrice stays null until the plans arrive, so polling it is the signal that the
        // page is ready.
        assertTrue(TestSupport.waitUntil(() -> page.selectedPrice != null));
        assertTrue(page.getBinding().payButton.getText().toString().startsWith("立即"));
        return page;
    }

    private static void installAlipay() {
        PackageInfo alipay = new PackageInfo();
        // Registering this package name with Robolectric's package manager lets the app's
        // installed-app lookup for Alipay succeed.
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.applicationInfo = new ApplicationInfo();
        alipay.applicationInfo.packageName = alipay.packageName;
        shadowOf(TestSupport.app().getPackageManager()).installPackage(alipay);
    }

    // Job 38: Alipay pay: the order is created, the payment stand-in answers "cancelled", the user stays unpaid
    @Test
    public void alipayPaymentEndsUnpaid() {
        installAlipay();
        PurchaseFragment page = openWithPrices();
        TestSupport.tap(page.getBinding().firstPayTypeLayout);
        assertTrue(page.getBinding().firstPayTypeCheck.isSelected());
        TestSupport.tap(page.getBinding().payButton);
        assertTrue(TestSupport.waitUntil(() -> "您取消了支付".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserSession.isVip());
        // Checks the server side too: the user's profile, fetched with the saved token, must still
        // report is_vip false.
        assertFalse(TestSupport.me(info.getAccessToken()).getAsJsonObject("data").get("is_vip").getAsBoolean());
    }

    // Job 38: the WeChat row takes the check from the Alipay row and shows the WeChat plan's price
    @Test
    public void wechatRowTakesTheCheck() {
        PurchaseFragment page = openWithPrices();
        TestSupport.tap(page.getBinding().firstPayTypeLayout);
        TestSupport.tap(page.getBinding().secondPayTypeLayout);
        assertTrue(page.getBinding().secondPayTypeCheck.isSelected());
        assertFalse(page.getBinding().firstPayTypeCheck.isSelected());
        assertEquals(1, page.selectedPlan);
        // assertSame checks identity: the page must hold the very object at index 0 of
        // UserSession.visitorList.
        assertSame(UserSession.visitorList.get(0), page.selectedPrice);
    }

    // Job 38: the title bar's back leaves the purchase page
    @Test
    public void backLeaves() {
        PurchaseFragment page = openWithPrices();
        TestSupport.tap(page.getBinding().backButton);
        assertTrue(page.requireActivity().isFinishing());
    }

    // Job 38: without Alipay on the device the pay button only says so
    @Test
    public void alipayMissingIsReported() {
        PurchaseFragment page = openWithPrices();
        TestSupport.tap(page.getBinding().firstPayTypeLayout);
        TestSupport.tap(page.getBinding().payButton);
        TestSupport.idle();
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast());
        // The plan index stays 0, unlike the 1 that the WeChat row sets, because the tap only
        // reports the missing app.
        assertEquals(0, page.selectedPlan);
    }
}
