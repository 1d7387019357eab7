/*
 * Robolectric tests open WebViewActivity with an intent carrying a title and URL, then check its
 * binding and shadow WebView. TestSupport is set up with consent given before each test and reset
 * after it, so no state carries between tests.
 */
package com.cyraren.archaism.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Before
    public void setUp() {
        TestSupport.setUp();
        // Runs before open in every test, so each activity is created with consent already given.
        TestSupport.consent(true);
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private static WebViewActivity open(String title, String url) {
        Intent intent = new Intent(TestSupport.app(), WebViewActivity.class).putExtra("KEY_TITLE", title).putExtra("KEY_URL", url);
        // setup() takes the activity through create, start and resume, so the extras have been
        // handled before it is returned.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    // Job 40: the page shows its title and loads its URL; back walks the page history before leaving
    @Test
    public void showsTitleLoadsUrlAndGoesBackInHistory() {
        String url = TestSupport.server().baseUrl() + "/api/v1/static/share/lesson";
        WebViewActivity page = open("分享", url);
        assertEquals("分享", page.getBinding().titleView.getText().toString());
        ShadowWebView web = shadowOf((WebView) page.getBinding().webView);
        assertEquals(url, web.getLastLoadedUrl());
        // With canGoBack true, a back press goes back in the page and the activity stays open.
        // Setting it false lets the next press finish the activity.
        web.setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        web.setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    // Job 40: without a URL the screen says so and closes
    @Test
    public void missingUrlCloses() {
        // An empty URL counts as missing: the activity shows the toast and finishes during setup.
        WebViewActivity page = open("空", "");
        assertEquals("无效的地址", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
