package com.cyraren.archaism.lesson;

import static com.cyraren.archaism.T2Support.findText;
import static com.cyraren.archaism.T2Support.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.T2Support;
import com.cyraren.archaism.activity.ClassicalChineseActivity;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.data.LoginInfo;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every row of the short stub lists is laid out
public class CourseLessonJobTest {
    @After
    public void resetAppState() {
        T2Support.reset();
    }

    // Job 17: the full lesson 爱莲说 (type 0, opened from the lesson map) loads lessons/102/full and
    // starts with its background; "next" moves on and the new step is saved on the server.
    @Test
    public void backgroundThenNextStepSavedOnServer() {
        StubServer server = T2Support.server();
        LoginInfo login = T2Support.logIn(server, T2Support.newPhone());
        Intent mapIntent = new Intent(RuntimeEnvironment.getApplication(), ClassicalChineseActivity.class);
        ClassicalChineseActivity map = Robolectric.buildActivity(ClassicalChineseActivity.class, mapIntent).setup().get();
        View mapRoot = map.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(mapRoot, R.id.name, "爱莲说") != null));
        T2Support.tap(findText(mapRoot, R.id.name, "爱莲说"));
        Intent course = T2Support.started(map, CourseActivity.class);
        assertNotNull(course);
        // From the start (step 0): the in-memory UserSession progress of an earlier test's user may
        // name this lesson, and openLesson would then resume it.
        ArchaismApplication.Companion.getInstance().userProgress.setLessonStep(0);
        ArchaismApplication.Companion.getInstance().userProgress.setStepNum(0);

        CourseActivity activity = Robolectric.buildActivity(CourseActivity.class, course).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, "周敦颐，北宋理学家") != null));

        T2Support.tap(root.findViewById(R.id.next));
        assertTrue(waitUntil(() -> findText(root, "周敦颐，北宋理学家") == null));
        assertTrue(waitUntil(() -> {
            String reply = T2Support.post(server, "lessons/102/progress", login.getAccessToken(), "");
            return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("progress")
                    .get("lesson_step").getAsInt() > 0;
        }));
    }
}
