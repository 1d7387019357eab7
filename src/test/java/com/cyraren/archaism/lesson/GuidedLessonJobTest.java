package com.cyraren.archaism.lesson;

import static com.cyraren.archaism.ScreenSupport.findText;
import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.ClassicalChineseActivity;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.activity.GuideActivity;
import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.data.UserProgress;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import unnamed.Analytics;
import unnamed.CourseLessonFragment;
import unnamed.StudyTimer;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every row of the short stub lists is laid out
public class GuidedLessonJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    /** Opens the guided lesson 学而 (id 101, type 1) the way the lesson map opens it (job 15). */
    static GuideActivity openGuidedLesson() {
        return openGuidedLesson(0);
    }

    /** As openGuidedLesson, at the given lesson step (4: the summary). */
    static GuideActivity openGuidedLesson(int step) {
        Intent mapIntent = new Intent(RuntimeEnvironment.getApplication(), ClassicalChineseActivity.class);
        ClassicalChineseActivity map = Robolectric.buildActivity(ClassicalChineseActivity.class, mapIntent).setup().get();
        View mapRoot = map.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(mapRoot, R.id.name, "学而") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the map's scroll to the current lesson ends (a finger on a moving list only stops it)
        Intent guide = TestSupport.tapUntilStarted(map, () -> findText(mapRoot, R.id.name, "学而"), GuideActivity.class);
        assertNotNull(guide);
        // From the given step, whatever progress on this lesson an earlier test left in memory.
        ArchaismApplication.Companion.getInstance().userProgress.setLessonStep(step);
        ArchaismApplication.Companion.getInstance().userProgress.setStepNum(0);
        ArchaismApplication.Companion.getInstance().userProgress.setArticleIndex(0);
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // Loaded: the guide of lessons/guide_lessons/detail is in the fragment's view model.
        CourseLessonFragment fragment = (CourseLessonFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(waitUntil(() -> !fragment.getGuideViewModel().guideLessons.isEmpty()));
        return activity;
    }

    private static JsonObject serverProgress(StubServer server, LoginInfo login) {
        String reply = ScreenSupport.post(server, "lessons/101/progress", login.getAccessToken(), "");
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("progress");
    }

    private static int serverStep(StubServer server, LoginInfo login) {
        return serverProgress(server, login).get("lesson_step").getAsInt();
    }

    // Job 16: the guided lesson loads its guide; the guide's next opens its question and the step
    // is saved on the server.
    @Test
    public void nextStepIsSavedOnTheServer() {
        StubServer server = ScreenSupport.server();
        LoginInfo login = ScreenSupport.logIn(server, ScreenSupport.newPhone());
        GuideActivity activity = openGuidedLesson();
        View root = activity.getWindow().getDecorView();
        ScreenSupport.tap(findText(root, R.id.translate, "译文")); // the guide's sentences show their translations
        assertTrue(waitUntil(() -> findText(root, R.id.translation, "学了知识然后按时温习它") != null));
        ScreenSupport.tap(root.findViewById(R.id.next));
        assertNotNull(findText(root, "孔子及其弟子"));
        // the question has the whole page (the panel closed); 查看原文 opens the guide lesson's text in the panel,
        // its 译文 hides the translations, and hide closes it
        View split = root.findViewById(R.id.split);
        assertTrue(waitUntil(() -> root.findViewById(R.id.primary_content).getHeight() == split.getHeight()));
        ScreenSupport.tap(findText(root, R.id.lookup, "查看原文"));
        assertTrue(waitUntil(() -> findText(root, R.id.name, "学而") != null && findText(root, R.id.translate, "孔子说") != null));
        ScreenSupport.tap(findText(root, R.id.translate, "译文"));
        assertTrue(waitUntil(() -> findText(root, R.id.translate, "孔子说") == null && findText(root, R.id.text, "有朋自远方来") != null));
        ScreenSupport.tap(root.findViewById(R.id.hide));
        assertTrue(waitUntil(() -> findText(root, R.id.text, "有朋自远方来") == null));
        assertTrue(waitUntil(() -> serverStep(server, login) >= 1));
    }

    // Job 16: a wrong answer offers 重做, which lets the user answer again; the right answer leads
    // on (下一题) to the lesson's first card. After the cards, the summary shows the lesson's
    // figures with their words and the mistake, and completes the lesson on the server; 下一课
    // closes the lesson onto the map.
    @Test
    public void summaryCompletesTheLesson() {
        StubServer server = ScreenSupport.server();
        LoginInfo login = ScreenSupport.logIn(server, ScreenSupport.newPhone());
        GuideActivity activity = openGuidedLesson(1);
        View root = activity.getWindow().getDecorView();
        answer(root, "孟子", "重做");
        assertNotNull(findText(root.findViewById(R.id.primary_content), "不正确")); // the result scrolls with the question, above the divider
        ScreenSupport.tap(root.findViewById(R.id.check_button));
        answer(root, "孔子及其弟子", "下一题");
        ScreenSupport.tap(root.findViewById(R.id.check_button));
        assertNotNull(findText(root, "说（yuè）"));
        TextView nextPage = findText(root, "下一页");
        assertNotNull(nextPage.getBackground()); // its white word stands on the button's own background
        TestSupport.tap(nextPage); // card 1 opens its question
        answer(root, "yuè，愉快", "下一题");
        ScreenSupport.tap(root.findViewById(R.id.check_button));
        TestSupport.tap(findText(root, "下一页")); // card 2 has none: on to the summary
        assertTrue(waitUntil(() -> findText(root, R.id.accuracy_title, "正确率") != null && findText(root, R.id.duration_unit, "分钟") != null
                && ((TextView) root.findViewById(R.id.accuracy)).length() > 0 && findText(root, "《论语》是记录谁的言行的书？") != null));
        assertTrue(findText(root.findViewById(R.id.core_sentences), "吾日三省吾身") != null && findText(root.findViewById(R.id.core_words), "同“悦”，愉快") != null);
        assertTrue(findText(root, R.id.core_sentence_title, "核心句子") != null && findText(root, R.id.core_word_title, "核心字词") != null);
        assertTrue(waitUntil(() -> serverProgress(server, login).get("is_complete").getAsBoolean()));
        ScreenSupport.tap(findText(root, R.id.next_lesson, "下一课"));
        assertTrue(activity.isFinishing());
        // the next lesson (爱莲说, now current on the map) opens at its beginning, its background
        ClassicalChineseActivity map = Robolectric.buildActivity(ClassicalChineseActivity.class).setup().get();
        View mapRoot = map.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(mapRoot, R.id.name, "爱莲说") != null));
        Intent next = TestSupport.tapUntilStarted(map, () -> findText(mapRoot, R.id.name, "爱莲说"), CourseActivity.class);
        View nextRoot = Robolectric.buildActivity(CourseActivity.class, next).setup().get().getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(nextRoot, "周敦颐，北宋理学家") != null));
    }

    // Job 16: the study clock runs while the lesson shows: started on resume, stopped on stop, started again on resume.
    @Test
    public void studyClockRunsWhileTheLessonShows() {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        ActivityController<GuideActivity> lesson = Robolectric.buildActivity(GuideActivity.class, openGuidedLesson().getIntent()).setup();
        assertEquals(101L, StudyTimer.lessonId);
        assertTrue(StudyTimer.startedAt > 0);
        lesson.pause().stop();
        assertEquals(0L, StudyTimer.startedAt);
        lesson.restart().resume();
        assertTrue(StudyTimer.startedAt > 0);
    }

    private static void answer(View root, String option, String then) {
        ScreenSupport.tap(findText(root, option));
        TextView check = root.findViewById(R.id.check_button);
        ScreenSupport.tap(check);
        assertTrue(waitUntil(() -> then.contentEquals(((TextView) root.findViewById(R.id.check_button)).getText())));
    }

    // Job 16: in read mode (study mode 1) the guide's questions are skipped for the cards.
    @Test
    public void readModeSkipsTheQuestions() {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        UserSession.getCurrentUser().setStudyMode(1);
        GuideActivity activity = openGuidedLesson();
        View root = activity.getWindow().getDecorView();
        ScreenSupport.tap(root.findViewById(R.id.next));
        assertNull(findText(root, "孔子及其弟子"));
        assertNotNull(findText(root, "说（yuè）"));
    }

    // Job 16: logged out, the lesson still runs and the step is kept locally (progressUpdates), not sent.
    @Test
    public void loggedOutProgressStaysLocal() {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        UserSession.logout();
        GuideActivity activity = openGuidedLesson();
        ScreenSupport.tap(activity.getWindow().getDecorView().findViewById(R.id.next));
        UserProgress local = (UserProgress) Analytics.progressUpdates.getValue();
        assertNotNull(local);
        assertEquals(101L, local.getLessonId());
        assertEquals(1, local.getLessonStep());
    }
}
