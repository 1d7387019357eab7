/*
 * Starts MainActivity against the server that TestSupport drives, then polls until the session
 * changes. In the first test, a real login ends with a new access token in memory and in the MMKV
 * store under login_info_v3, the old refresh token refused, grade code 501 synced into the current
 * user and the reminder flag switched back on. In the second test, a planted login the server does
 * not know ends with the user logged out and the store emptied. setUp and reset bracket each test.
 */
package com.cyraren.archaism.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.utils.json.JsonUtil;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppSettings;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
public class SessionRefreshTest {
    @Before
    public void setUp() {
        TestSupport.setUp();
    }

    @After
    public void tearDown() {
        TestSupport.reset();
    }

    private static String storedLoginInfo() {
        // Returns the raw stored JSON. The empty default means nothing is stored.
        return ((MMKV) UserSession.loginStore.getValue()).getString("login_info_v3", "");
    }

    // Job 6: on the main screen the session is refreshed (users/refresh, new tokens stored) and the profile synced (users/me), the study reminder flag following the push status
    @Test
    public void mainScreenRefreshesTokensAndSyncsProfile() {
        LoginInfo old = TestSupport.logIn(TestSupport.newPhone());
        String oldToken = old.getAccessToken();
        // Grade code 501 is set on the server before the activity starts, so 501 can reach the
        // local user only through the profile sync.
        TestSupport.call("POST", "users/update_account", oldToken, "grade=3&grade_code=501&study_mode=1");
        // The flag is forced off here, so the final true check can only pass if the app turned it
        // back on after launch.
        AppSettings.studyReminderEnabled.setValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[7], false);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(TestSupport.waitUntil(() -> !oldToken.equals(UserSession.getLoginToken())));
        assertTrue(storedLoginInfo().contains(UserSession.getLoginToken()));
        assertEquals(200, TestSupport.me(UserSession.getLoginToken()).get("http").getAsInt());
        // After the rotation, sending the old refresh token again, with no access token, gets 401.
        assertEquals(401, TestSupport.call("POST", "users/refresh", null, "refresh_token=" + old.getRefreshToken()).get("http").getAsInt());
        assertTrue(TestSupport.waitUntil(() -> UserSession.getCurrentUser().getGradeCode() == 501));
        assertTrue((Boolean) AppSettings.studyReminderEnabled.getValue(AppSettings.INSTANCE, AppSettings.delegatedProperties[7]));
    }

    // Job 6: a 401 from the server (token unknown or expired) logs the user out and clears the stored session
    @Test
    public void unauthorizedReplyLogsOut() {
        TestSupport.consent(true);
        // These tokens are unknown to the server, so the first authorised call on launch gets 401.
        LoginInfo stale = JsonUtil.gson.fromJson("{\"access_token\":\"expired-token\",\"refresh_token\":\"expired-refresh\","
                + "\"user\":{\"id\":1,\"username\":\"old\",\"grade\":2,\"grade_code\":302}}", LoginInfo.class);
        // The current user, login info and user are all set and then saved, so MainActivity starts
        // as logged in, both in memory and in the store.
        UserSession.setCurrentUser(stale.getUser());
        UserSession.loginInfo = stale;
        UserSession.user = stale.getUser();
        UserSession.saveLoginInfo();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(TestSupport.waitUntil(() -> !UserSession.isLoggedIn()));
        // An empty string shows that the stored login under login_info_v3 was removed or blanked.
        assertEquals("", storedLoginInfo());
    }
}
