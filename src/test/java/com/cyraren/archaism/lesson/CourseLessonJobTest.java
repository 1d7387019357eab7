package com.cyraren.archaism.lesson;

import static com.cyraren.archaism.T2Support.findText;
import static com.cyraren.archaism.T2Support.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;


import com.cyraren.archaism.R;
import com.cyraren.archaism.T2Support;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.data.LoginInfo;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        CourseActivity activity = T2Support.openCourseLesson("爱莲说", 0);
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
