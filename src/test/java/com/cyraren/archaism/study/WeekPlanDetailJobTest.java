/*
 * Before each test, logs in and gives the user a confirmed plan. It posts a template for all seven
 * days with content 0, grade code 201 and mode 0, reads the new template's id and confirms that id
 * with is_push=0. The test then opens WeekPlanDetailActivity and waits for a lesson task. It takes
 * the lesson name out of the task's text, taps the task and expects either GuideActivity or
 * CourseActivity to start. Finally it checks that the application instance now holds a lesson with
 * that name.
 */
package com.cyraren.archaism.study;

import static com.cyraren.archaism.ScreenSupport.findText;
import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.activity.GuideActivity;
import com.cyraren.archaism.activity.WeekPlanDetailActivity;
import com.cyraren.archaism.data.LoginInfo;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WeekPlanDetailJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    private StubServer server;

    /** A logged-in user whose classical-text plan (every day) is confirmed on the server (job 11's result). */
    @Before
    public void logInWithConfirmedPlan() {
        server = ScreenSupport.server();
        LoginInfo login = ScreenSupport.logIn(server, ScreenSupport.newPhone());
        String template = ScreenSupport.post(server, "study_plan/template", login.getAccessToken(),
                "study_days=" + ScreenSupport.enc("1,2,3,4,5,6,7") + "&study_content=0&grade_code=201&study_mode=0");
        // The template id comes from the reply's data.id. Confirming needs this id.
        long templateId = JsonParser.parseString(template).getAsJsonObject().getAsJsonObject("data").get("id").getAsLong();
        // Without a confirmed template, the week plan screen would have no tasks to list.
        ScreenSupport.post(server, "study_plan/confirm", login.getAccessToken(), "template_id=" + templateId + "&is_push=0");
    }

    // Job 12: the week plan lists the tasks by day; tapping a lesson task fetches that lesson and
    // opens it in the lesson screen.
    @Test
    public void lessonTaskOpensItsLesson() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeekPlanDetailActivity.class);
        WeekPlanDetailActivity activity = Robolectric.buildActivity(WeekPlanDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The poll is needed because the task list appears only after the screen's server reply
        // arrives.
        assertTrue(waitUntil(() -> findText(root, "学习文言文阅读课程《") != null));
        TextView task = findText(root, "学习文言文阅读课程《");
        // The regex keeps the text between 《 and 》. For example, 学习文言文阅读课程《爱莲说》 gives 爱莲说.
        String lessonName = task.getText().toString().replaceAll(".*《(.*)》.*", "$1");

        ScreenSupport.tap(task);
        Intent[] opened = new Intent[1];
        // Either screen counts as success. The started intent is kept in a one-slot array so the
        // lambda can assign it.
        assertTrue(waitUntil(() -> (opened[0] = ScreenSupport.started(activity, GuideActivity.class, CourseActivity.class)) != null));
        // The tapped task's lesson must be stored on the application instance, and its name must
        // match the one shown.
        assertNotNull(ArchaismApplication.Companion.getInstance().lesson);
        org.junit.Assert.assertEquals(lessonName, ArchaismApplication.Companion.getInstance().lesson.getName());
    }
}
