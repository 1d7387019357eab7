package com.cyraren.archaism.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cyraren.archaism.R;

import com.cyraren.archaism.TestSupport;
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
import unnamed.FragmentHomeBinding;
import unnamed.HomeFragment;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    @Before
    public void setUp() {
        TestSupport.setUp();
        TestSupport.consent(true);
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private static MainActivity open(int tabIndex) {
        Intent intent = new Intent(TestSupport.app(), MainActivity.class);
        if (tabIndex >= 0) intent.putExtra("extra_tab_index", tabIndex);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSupport.idle();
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
        assertNotNull(TestSupport.started(main, LoginActivity.class));
        assertEquals(0, main.getBinding().viewPager.getCurrentItem());
    }

    private static void tapTab(MainActivity main, int index) {
        TestSupport.tap(main.getBinding().tabLayout.getTabAt(index).view);
    }

    // Job 7: leaving the login screen that a gated tab opened keeps the tabs working: 课程 pages, 复习 asks for login again
    @Test
    public void tabsStillWorkAfterLeavingTheLoginScreen() {
        MainActivity main = open(-1);
        tapTab(main, 1);
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());
        tapTab(main, 2);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestSupport.started(main, LoginActivity.class)).setup().get();
        login.onBackPressed();
        assertTrue(login.isFinishing());
        TestSupport.idle();
        tapTab(main, 0);
        assertEquals(0, main.getBinding().viewPager.getCurrentItem());
        tapTab(main, 2);
        assertNotNull(TestSupport.started(main, LoginActivity.class));
    }

    // Jobs 7, 31: logging in from the gated 我的 tab opens that tab, and the login reloads its statistics (the server's accuracy shows)
    @Test
    public void loginFromMineTabReloadsItsStatistics() {
        String phone = TestSupport.newPhone();
        String token = TestSupport.logIn(phone).getAccessToken();
        TestSupport.call("POST", "question/choice/check", token, "question_id=1001&answer=%E6%8C%89%E6%97%B6");
        TestSupport.call("POST", "question/choice/check", token, "question_id=1001&answer=%E6%97%B6%E9%97%B4");
        UserSession.logout();
        MainActivity main = open(-1);
        tapTab(main, 4);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, TestSupport.started(main, LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.phone_edit)).setText(phone);
        TestSupport.tap(login.findViewById(R.id.captcha_get));
        assertTrue(TestSupport.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        ((EditText) login.findViewById(R.id.captcha_edit)).setText(TestSupport.server().lastCode(phone));
        TestSupport.tap(login.findViewById(R.id.privacy_check));
        TestSupport.tap(login.findViewById(R.id.login));
        assertTrue(TestSupport.waitUntil(login::isFinishing));
        assertEquals(4, main.getBinding().viewPager.getCurrentItem());
        FragmentHomeBinding mine = ((HomeFragment) main.statisticsFragment$delegate.getValue()).getBinding();
        assertTrue(TestSupport.waitUntil(() -> "50%".contentEquals(mine.classicalRatio.getText())));
    }

    // Job 7: logged in with a grade, extra_tab_index 2 goes straight to 复习; on resume the review count is fetched (review/count)
    @Test
    public void gatedTabOpensForLoggedInUserAndReviewCountArrives() {
        TestSupport.logIn(TestSupport.newPhone());
        Analytics.statusFlow.setValue(null);
        MainActivity main = open(2);
        assertEquals(2, main.getBinding().viewPager.getCurrentItem());
        assertTrue(TestSupport.waitUntil(() -> Integer.valueOf(0).equals(Analytics.statusFlow.getValue())));
    }
}
