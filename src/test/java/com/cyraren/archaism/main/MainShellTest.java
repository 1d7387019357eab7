package com.cyraren.archaism.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyraren.archaism.T1Support;
import com.cyraren.archaism.activity.LoginActivity;
import com.cyraren.archaism.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.Analytics;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Before
    public void setUp() {
        T1Support.setUp();
        T1Support.consent(true);
    }

    @After
    public void tearDown() {
        T1Support.reset();
    }

    private static MainActivity open(int tabIndex) {
        Intent intent = new Intent(T1Support.app(), MainActivity.class);
        if (tabIndex >= 0) intent.putExtra("extra_tab_index", tabIndex);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        T1Support.idle();
        return main;
    }

    // Job 7: five tabs; a non-member starts on 课程; back once warns, a second back within two seconds leaves
    @Test
    public void fiveTabsStartOnCourseAndBackTwiceExits() {
        MainActivity main = open(-1);
        assertEquals(5, main.getBinding().tabLayout.getTabCount());
        assertEquals(0, main.getBinding().viewPager.getCurrentItem());
        main.onBackPressed();
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // Job 7: extra_tab_index 2 (复习) is behind the login gate: logged out, the login screen opens and the pager stays on 课程
    @Test
    public void gatedTabOpensLoginForLoggedOutUser() {
        MainActivity main = open(2);
        assertNotNull(T1Support.started(main, LoginActivity.class));
        assertEquals(0, main.getBinding().viewPager.getCurrentItem());
    }

    // Job 7: logged in with a grade, extra_tab_index 2 goes straight to 复习; on resume the review count is fetched (review/count)
    @Test
    public void gatedTabOpensForLoggedInUserAndReviewCountArrives() {
        T1Support.logIn(T1Support.newPhone());
        Analytics.statusFlow.setValue(null);
        MainActivity main = open(2);
        assertEquals(2, main.getBinding().viewPager.getCurrentItem());
        assertTrue(T1Support.waitUntil(() -> Integer.valueOf(0).equals(Analytics.statusFlow.getValue())));
    }
}
