package com.cyraren.archaism.lesson;

import static com.cyraren.archaism.ScreenSupport.findText;
import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.ClassicalChineseActivity;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.data.LoginInfo;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every row of the short stub lists is laid out
public class AiGradingJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    // Job 19: a translation answer (爱莲说's 2nd exercise, category 4) is graded by the streamed
    // check: the Markdown verdict with score (in whole points, as its badge) and reference answer appears, and the weak answer is
    // recorded as a mistake on the server.
    @Test
    public void translationIsGradedByTheStreamedCheck() {
        StubServer server = ScreenSupport.server();
        LoginInfo login = ScreenSupport.logIn(server, ScreenSupport.newPhone());
        Intent mapIntent = new Intent(RuntimeEnvironment.getApplication(), ClassicalChineseActivity.class);
        ClassicalChineseActivity map = Robolectric.buildActivity(ClassicalChineseActivity.class, mapIntent).setup().get();
        View mapRoot = map.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(mapRoot, R.id.name, "爱莲说") != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the map's scroll to the current lesson ends (a finger on a moving list only stops it)
        Intent course = TestSupport.tapUntilStarted(map, () -> findText(mapRoot, R.id.name, "爱莲说"), CourseActivity.class);
        assertNotNull(course);
        // Resume where a stored progress left off: step 4 (exercises), exercise index 1.
        ArchaismApplication.Companion.getInstance().userProgress.setLessonStep(4);
        ArchaismApplication.Companion.getInstance().userProgress.setStepNum(1);

        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, course).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, "予独爱莲之出淤泥而不染") != null));
        ScreenSupport.tap(findText(root, "查看原文")); // the lesson's text without its translations (category 4)
        assertTrue(waitUntil(() -> findText(root, "水陆草木之花") != null) && findText(root, "水上、陆地上各种草本木本的花") == null);
        ScreenSupport.tap(root.findViewById(R.id.hide));
        EditText edit = root.findViewById(R.id.edit);
        edit.setText("我只喜爱莲花");
        ScreenSupport.tap(root.findViewById(R.id.check_button));

        assertTrue(waitUntil(() -> findText(root, "参考得分") != null && findText(root, "还需完善") != null));
        // whole points, as the badge shows them: one of two key words and a little likeness make 2 of 6
        assertNotNull(findText(root, "参考得分：2 / 6"));
        assertTrue(waitUntil(() -> findText(root, R.id.score, "2分") != null)); // the score event follows the verdict's lines
        assertNotNull(findText(root, "我唯独喜爱莲花从淤积的污泥里长出来却不沾染污秽"));
        assertTrue(waitUntil(() -> JsonParser.parseString(ScreenSupport.post(server, "review/count", login.getAccessToken(), ""))
                .getAsJsonObject().getAsJsonObject("data").get("count").getAsInt() == 1));
    }
}
