/*
 * Holds the signed-in state for the whole process in static fields, restoring LoginInfo and
 * VisitorConfig from JSON kept in one MMKV store when the class loads. Readers such as grade,
 * level and access state take values from the user while logged in and from AppSettings
 * preferences otherwise. Writers therefore update both sides and persist LoginInfo afterwards.
 * Logged in means only that the stored access token is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import com.cyraren.archaism.data.AppreciationProgress;
import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.data.User;
import com.cyraren.archaism.data.UserProgress;
import com.cyraren.archaism.data.VisitorConfig;
import com.cyraren.archaism.utils.json.JsonUtil;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class UserSession {
    public static final UserSession INSTANCE = new UserSession();
    /**
     * Property descriptors handed to the MMKV delegates; index 0 is the login text and index 1 the
     * visitor text.
     */
    public static final KProperty[] delegatedProps = {new MutablePropertyReference1Impl(UserSession.class, "loginText", "getLoginText()Ljava/lang/String;", 0), new MutablePropertyReference1Impl(UserSession.class, "visitorText", "getVisitorText()Ljava/lang/String;", 0)};
    public static final Lazy loginStore = LazyKt.lazy(new ProviderFactory2(11));
    /**
     * Static fields are set in textual order, so loginStore must be declared above these two
     * prefs, which read it at once; both prefs share that one store.
     */
    public static final MmkvProperty loginInfoPref = new MmkvProperty((MMKV) loginStore.getValue(), "login_info_v3", "");
    public static final MmkvProperty visitorConfigPref = new MmkvProperty((MMKV) loginStore.getValue(), "visitor_config", "");
    public static final Lazy userProgressHolder = LazyKt.lazy(new ProviderFactory2(12));
    public static final Lazy appreciationProgressHolder = LazyKt.lazy(new ProviderFactory2(13));
    public static LoginInfo loginInfo;
    public static User user;
    public static boolean loggedIn;
    public static VisitorConfig visitorConfig;
    public static List loginList;
    public static List visitorList;

    static {
        loginList = CollectionsKt.emptyList();
        visitorList = CollectionsKt.emptyList();
        try {
            // A failure to parse the login JSON leaves loginInfo null, which reads as logged out;
            // no exception escapes class loading.
            boolean noLoginInfo = TextUtils.isEmpty((String) loginInfoPref.getValue(INSTANCE, delegatedProps[0]));
            if(!noLoginInfo) {
                String json = (String) loginInfoPref.getValue(INSTANCE, delegatedProps[0]);
                loginInfo = (LoginInfo) JsonUtil.gson.fromJson(json, LoginInfo.class);
                user = loginInfo == null ? null : loginInfo.getUser();
                if(user != null) {
                    // Normalising on restore means a stored gradeCode 401 is seen as grade -1,
                    // code 0 and study mode 1 from the start.
                    normalizeUser(user);
                    LoginInfo info = loginInfo;
                    if(info != null) {
                        info.setUser(user);
                    }

                    AppSettings flags = AppSettings.INSTANCE;
                    // Only push status 1 turns the reminder flag on; any other value writes false.
                    boolean reminderEnabled = user.getPushStatus() == 1;
                    AppSettings.studyReminderEnabled.setValue(flags, AppSettings.delegatedProperties[7], reminderEnabled);
                }
            }

            if(!TextUtils.isEmpty((String) visitorConfigPref.getValue(INSTANCE, delegatedProps[1]))) {
                String json = (String) visitorConfigPref.getValue(INSTANCE, delegatedProps[1]);
                UserSession.visitorConfig = (VisitorConfig) JsonUtil.gson.fromJson(json, VisitorConfig.class);
            }
        }
        catch(Exception ignored) {
        }
    }

    public static AppreciationProgress getAppreciationProgress() {
        return (AppreciationProgress) appreciationProgressHolder.getValue();
    }

    /**
     * Returns the latest appreciation id when finished is 1 and that id is positive; otherwise it
     * returns the current appreciation id.
     */
    public static long getAppreciationStudyTime() {
        long latestId;
        if(getAppreciationProgress().getIsFinished() == 1) {
            latestId = getAppreciationProgress().getLatestAppreciationId();
            if(latestId > 0) {
                return latestId;
            }
        }

        return getAppreciationProgress().getAppreciationId();
    }

    /**
     * A user object is returned only while the access token is non-empty, even if the user field
     * is still set.
     */
    public static User getCurrentUser() {
        User current = null;
        if(isLoggedIn()) {
            current = UserSession.user;
        }

        return current;
    }

    public static UserProgress getUserProgress() {
        return (UserProgress) userProgressHolder.getValue();
    }

    /**
     * Same rule on lesson ids: finished state 1 with latest 12 returns 12, while finished 1 with
     * latest 0 and lesson 7 returns 7.
     */
    public static long getStudyTime() {
        long latestId;
        if(getUserProgress().getFinishedState() == 1) {
            latestId = getUserProgress().getLatestLessonId();
            if(latestId > 0) {
                return latestId;
            }
        }

        return getUserProgress().getLessonId();
    }

    public static long getUserId() {
        if(isLoggedIn()) {
            User current = UserSession.user;
            if(current != null) {
                return current.getId();
            }
        }

        // Logged out, or no user object, yields 0.
        return 0;
    }

    public static int getUserRank() {
        User current = getCurrentUser();
        if(current != null) {
            return current.getGradeCode();
        }

        AppSettings flags = AppSettings.INSTANCE;
        return ((Number) AppSettings.gradeCode.getValue(flags, AppSettings.delegatedProperties[5])).intValue();
    }

    public static int getUserLevel() {
        User current = getCurrentUser();
        if(current != null) {
            return current.getGrade();
        }

        AppSettings flags = AppSettings.INSTANCE;
        // Without a user, the last grade saved in AppSettings is used; logout stores -1 there.
        return ((Number) AppSettings.grade.getValue(flags, AppSettings.delegatedProperties[4])).intValue();
    }

    public static boolean isMember() {
        User current = getCurrentUser();
        return (current != null ? current.isVip() : false);
    }

    public static int getAccessState() {
        User current = getCurrentUser();
        if(current != null) {
            int gradeCode = current.getGradeCode();
            int studyMode = current.getStudyMode();
            // gradeCode 401 always reads as access state 1 whatever the study mode; the fallback
            // below applies the same rule to the saved flags.
            if(gradeCode == 401) {
                return 1;
            }

            return studyMode;
        }

        AppSettings flags = AppSettings.INSTANCE;
        MmkvPreference gradeCodePref = AppSettings.gradeCode;
        KProperty[] props = AppSettings.delegatedProperties;
        int gradeCode = ((Number) gradeCodePref.getValue(flags, props[5])).intValue();
        int studyMode = ((Number) AppSettings.studyMode.getValue(flags, props[6])).intValue();
        if(gradeCode == 401) {
            return 1;
        }

        return studyMode;
    }

    public static boolean isAccessGranted() {
        return getAccessState() == 1;
    }

    /**
     * Resets the flags to grade -1, code 0 and mode 0, wipes the whole login store, which also
     * holds the visitor config JSON, and blanks both progress records in memory and in AppStorage.
     * IOExceptions on those writes are ignored, so logout always reaches the end and is logged.
     */
    public static void logout() {
        AppSettings flags = AppSettings.INSTANCE;
        flags.setGrade(-1);
        flags.setGradeCode(0);
        flags.setStudyMode(0);
        ((MMKV)loginStore.getValue()).clearAll();
        UserSession.loginInfo = null;
        UserSession.user = null;
        getUserProgress().reset();
        try {
            ((KeyValueStore) AppStorage.instance.getValue()).put("KEY_STUDY_PROGRESS", "");
        }
        catch(IOException ignored) {
        }

        getAppreciationProgress().reset();
        try {
            ((KeyValueStore) AppStorage.instance.getValue()).put("KEY_APPRECIATION_PROGRESS", "");
        }
        catch(IOException ignored) {
        }

        flags.setGetuiCidReported(false);
        Analytics.INSTANCE.logEvent("action_logout");
    }

    public static void normalizeUser(User user) {
        // Example: a user with gradeCode 401 and grade 5 becomes grade -1, gradeCode 0 and
        // studyMode 1; any other code is left untouched.
        if(user.getGradeCode() == 401) {
            user.setGrade(-1);
            user.setGradeCode(0);
            user.setStudyMode(1);
        }
    }

    public static void saveLoginInfo() {
        LoginInfo info = UserSession.loginInfo;
        // Does nothing before login, so a user set while loginInfo is null lives only in memory
        // and in AppSettings.
        if(info != null) {
            String json = JsonUtil.toJson(info);
            UserSession.loginInfoPref.setValue(INSTANCE, UserSession.delegatedProps[0], json);
        }
    }

    public static String getLoginToken() {
        LoginInfo info = loginInfo;
        if(info != null) {
            String token = info.getAccessToken();
            if(token != null) {
                return token;
            }
        }

        return "";
    }

    public static boolean isLoggedIn() {
        LoginInfo info = loginInfo;
        // TextUtils.isEmpty treats null and "" alike, so a missing LoginInfo and a missing token
        // both mean logged out.
        return !TextUtils.isEmpty(info == null ? null : info.getAccessToken());
    }

    /**
     * Whether crashes are written as reports (CrashHandler.reportEnabled, the crash report viewer)
     * instead of framework crashes on the main thread being swallowed: on for the server's test
     * users (is_test_user) while logged in.
     */
    public static boolean isCrashReportEnabled() {
        User current = getCurrentUser();
        return current != null && current.isTestUser();
    }

    public static boolean isVip() {
        User current = getCurrentUser();
        return current != null ? current.isVipActive() : false;
    }

    public static void setCurrentUser(User newUser) {
        // Normalised first, so the stored user, the flags and the persisted JSON all see the same
        // grade values.
        normalizeUser(newUser);
        LoginInfo info = loginInfo;
        if(info != null) {
            info.setUser(newUser);
        }

        user = newUser;
        AppSettings flags = AppSettings.INSTANCE;
        boolean reminderEnabled = newUser.getPushStatus() == 1;
        AppSettings.studyReminderEnabled.setValue(flags, AppSettings.delegatedProperties[7], reminderEnabled);
        flags.setGrade(newUser.getGrade());
        flags.setGradeCode(newUser.getGradeCode());
        int gradeCode = newUser.getGradeCode();
        int studyMode = newUser.getStudyMode();
        if(gradeCode == 401) {
            studyMode = 1;
        }

        flags.setStudyMode(studyMode);
        saveLoginInfo();
    }

    /**
     * Does not normalise; the flags are written even when logged out, and the JSON is saved only
     * when loginInfo exists.
     */
    public static void updateUserStatus(int grade, int gradeCode, int studyMode) {
        User current = getCurrentUser();
        if(current != null) {
            current.setGrade(grade);
        }

        current = getCurrentUser();
        if(current != null) {
            current.setGradeCode(gradeCode);
        }

        current = getCurrentUser();
        if(current != null) {
            current.setStudyMode(studyMode);
        }

        AppSettings flags = AppSettings.INSTANCE;
        flags.setGrade(grade);
        flags.setGradeCode(gradeCode);
        flags.setStudyMode(studyMode);
        saveLoginInfo();
    }
}
