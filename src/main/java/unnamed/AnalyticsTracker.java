/*
 * Sends analytics events through MobclickAgent. Every event goes through trackEventWithParams,
 * which adds the user id, a school-stage group and grade year taken from the stored grade code,
 * the client type and the app version, then merges the caller's parameters. The other methods only
 * pick an event name and build those parameters.
 */
package unnamed;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.data.Exam;
import com.cyraren.archaism.data.PoemHomeResponse;
import com.cyraren.archaism.data.PoeticLine;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * 事件追踪工具
 */
public abstract class AnalyticsTracker {

    public static AnalyticsSink analytics;
    public static String appVersion;
    public static String defaultSource = "manual_entry";

    public static String getExamType(Exam exam) {
        // Section 1 maps to poetry and 2 to memorization; any other value, including 0 or a
        // negative number, maps to classical_text.
        int category = exam.getPaperSection();
        switch (category) {
            case 1:
                return "poetry";
            case 2:
                return "memorization";
            default:
                return "classical_text";
        }
    }

    public static String joinPoemIds(PoemHomeResponse poemHomeResponse) {
        ArrayList poeticLines = poemHomeResponse.getPoeticLines();
        ArrayList poemIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(poeticLines, 10));
        // Ids are boxed as Long in list order and joined with commas, so lines with ids 5 and 9
        // give "5,9".
        int size = poeticLines.size();
        for (int i = 0; i < size; i++) {
            poemIds.add(Long.valueOf(((PoeticLine) poeticLines.get(i)).getId()));
        }
        return CollectionsKt.joinToString((Iterable) CollectionsKt.toList(poemIds), ",", "", "", -1, "...", null);
    }

    /**
     * 发送事件 (带用户属性和公共参数)
     */
    public static void trackEventWithParams(String eventName, Map extraParams) {
        try {
            HashMap<String, String> params = new HashMap<>();

            long userId = UserSession.getUserId();
            // A non-positive id, such as 0, is sent as an empty string rather than as a number.
            params.put("user_id", userId > 0 ? String.valueOf(userId) : "");

            // 由年级代码得出学段分组
            int gradeCode = UserSession.getUserLevel();
            String stageGroup;
            // Unknown codes fall to college_graduated, so a code of 0 is reported as
            // college_graduated, not as missing.
            switch (gradeCode) {
                case 101:
                    stageGroup = "preschool_primary";
                    break;
                case 201:
                case 202:
                case 203:
                    stageGroup = "junior";
                    break;
                case 301:
                case 302:
                case 303:
                    stageGroup = "senior";
                    break;
                default:
                    stageGroup = "college_graduated";
                    break;
            }
            params.put("stage_group", stageGroup);

            // 由年级代码得出年级
            int yearGradeCode = UserSession.getUserLevel();
            String gradeYear;
            // Only codes 201-203 and 301-303 have a year (7 to 12); 101 and every other code give
            // "none".
            switch (yearGradeCode) {
                case 201:
                    gradeYear = "7";
                    break;
                case 202:
                    gradeYear = "8";
                    break;
                case 203:
                    gradeYear = "9";
                    break;
                case 301:
                    gradeYear = "10";
                    break;
                case 302:
                    gradeYear = "11";
                    break;
                case 303:
                    gradeYear = "12";
                    break;
                default:
                    gradeYear = "none";
                    break;
            }
            params.put("grade_year", gradeYear);

            params.put("client_type", "android");
            params.put("app_version", (String) DispatchersProvider.versionName.getValue());

            // 合并额外参数
            params.putAll(extraParams);

            // The caller's map was merged after the common keys, so it overrides any key it
            // repeats. The event is reported against the application instance, not an activity.
            MobclickAgent.onEvent(ArchaismApplication.Companion.getInstance(), eventName, params);
        } catch (Throwable throwable) {
            // Any Throwable from the session, the version lookup or the SDK is printed and
            // swallowed, so tracking never throws to the caller.
            throwable.printStackTrace();
        }
    }

    /**
     * 发送事件 (无额外参数)
     */
    public static void trackEvent(String eventName) {
        // All common parameters are still attached; only the extra map is empty.
        trackEventWithParams(eventName, MapsKt.emptyMap());
    }

    public static void trackExamExit(Exam exam) {
        String examId = String.valueOf(exam.getId());
        String examType = getExamType(exam);
        // exam_type comes from getExamType, so an exam in section 2 is sent as memorization.
        trackEventWithParams("exam_exit", MapsKt.mapOf(new Pair("exam_id", examId), new Pair("exam_type", examType)));
    }

    /**
     * The three lesson events send the same two keys and differ only in the event name.
     */
    public static void trackLessonComplete(String contentType, String courseId) {
        trackEventWithParams("lesson_complete", MapsKt.mapOf(new Pair("content_type", contentType), new Pair("course_id", courseId)));
    }

    public static void trackLessonEnter(String contentType, String courseId) {
        trackEventWithParams("lesson_enter", MapsKt.mapOf(new Pair("content_type", contentType), new Pair("course_id", courseId)));
    }

    public static void trackLessonExit(String contentType, String courseId) {
        trackEventWithParams("lesson_exit", MapsKt.mapOf(new Pair("content_type", contentType), new Pair("course_id", courseId)));
    }
}
