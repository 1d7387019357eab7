package com.cyraren.archaism.lesson;

import static com.cyraren.archaism.ScreenSupport.findText;
import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.activity.ClassicalChineseActivity;
import com.cyraren.archaism.activity.CourseActivity;

import com.cyraren.archaism.R;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.GuideActivity;
import com.cyraren.archaism.data.LoginInfo;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every row of the short stub lists is laid out
public class ExerciseJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    /** Guided lesson 学而 at its questions: the guide's choice question (answer 孔子及其弟子, option A). */
    private static View openFirstQuestion() {
        GuideActivity activity = GuidedLessonJobTest.openGuidedLesson();
        View root = activity.getWindow().getDecorView();
        ScreenSupport.tap(root.findViewById(R.id.next));
        assertTrue(waitUntil(() -> findText(root, "孔子及其弟子") != null));
        return root;
    }

    /**
     * Lesson 爱莲说 at its exercises, first question (1021, category 6 choice, answer 更加): logged in,
     * the guided lesson passes its questions over (CourseLessonFragment.showQuestion), the full lesson does not.
     */
    private static View openCourseChoiceQuestion() {
        CourseActivity activity = ScreenSupport.openCourseLesson("爱莲说", 4);
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, "“香远益清”中“益”的意思是") != null));
        return root;
    }

    /** Picks the option with this text and presses the check button, as a user does. */
    private static void answer(View root, String option) {
        ScreenSupport.tap(findText(root, RadioButton.class, option));
        ScreenSupport.tap(root.findViewById(R.id.check_button));
    }

    private static int unmastered(StubServer server, LoginInfo login) {
        String reply = ScreenSupport.post(server, "review/count", login.getAccessToken(), "");
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").get("count").getAsInt();
    }

    // Job 18: a wrong choice is checked by the server (question/choice/check): the screen shows the
    // correct answer and the question lands in the user's mistakes.
    @Test
    public void wrongChoiceShowsCorrectAnswerAndIsRecorded() {
        StubServer server = ScreenSupport.server();
        LoginInfo login = ScreenSupport.logIn(server, ScreenSupport.newPhone());
        View root = openCourseChoiceQuestion();
        assertEquals(0, unmastered(server, login));
        answer(root, "增加");
        assertTrue(waitUntil(() -> findText(root, "正确答案") != null));
        // the checked question's 查看原文 still opens the lesson's text beside the result
        ScreenSupport.tap(findText(root, "查看原文"));
        assertTrue(waitUntil(() -> findText(root, "水陆草木之花，可爱者甚蕃") != null));
        assertTrue(waitUntil(() -> unmastered(server, login) == 1));
    }

    // Job 18: after a wrong choice the question stays beside its result; 重做 lets the user choose
    // again, and the right choice leads on (下一题) to the next exercise.
    @Test
    public void wrongChoiceIsRedone() {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        View root = openCourseChoiceQuestion();
        TextView check = root.findViewById(R.id.check_button);
        answer(root, "增加");
        assertTrue(waitUntil(() -> "重做".contentEquals(check.getText())));
        ScreenSupport.tap(check);
        answer(root, "更加");
        assertTrue(waitUntil(() -> "下一题".contentEquals(check.getText())));
        ScreenSupport.tap(check);
        assertTrue(waitUntil(() -> findText(root, "予独爱莲之出淤泥而不染") != null));
    }

    // Job 18: logged out, the choice is checked on the device and the correct option is shown.
    @Test
    public void loggedOutChoiceIsCheckedOnDevice() {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        UserSession.logout();
        View root = openFirstQuestion();
        answer(root, "老子");
        assertTrue(waitUntil(() -> findText(root, "正确答案：A") != null));
        assertNotNull(findText(root, RadioButton.class, "A. 孔子及其弟子")); // the letter the answer names
    }
}
