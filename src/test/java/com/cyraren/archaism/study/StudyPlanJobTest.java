package com.cyraren.archaism.study;

import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import android.content.Intent;
import android.widget.ScrollView;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.ChangeDifficultyActivity;
import com.cyraren.archaism.activity.ParentBindingInviteActivity;
import com.cyraren.archaism.activity.StudyPlanSettingsActivity;
import com.cyraren.archaism.activity.WeekPlanIntroActivity;
import com.cyraren.archaism.data.LoginInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StudyPlanJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    private StubServer server;
    private LoginInfo login;

    @Before
    public void logIn() {
        server = ScreenSupport.server();
        login = ScreenSupport.logIn(server, ScreenSupport.newPhone());
    }

    /** The plan settings screen as the grade screen opens it (StudyPlanSettingsActivity.Companion.start). */
    private StudyPlanSettingsActivity openSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyPlanSettingsActivity.class)
                .putExtra("extra_is_init", false).putExtra("extra_original_grade", 201)
                .putExtra("extra_original_grade_code", 201).putExtra("extra_original_study_mode", 0);
        return scrolledDown(Robolectric.buildActivity(StudyPlanSettingsActivity.class, intent).setup().get());
    }

    /** The settings scrolled to their end, as a user does to reach the reminder switch. */
    private static StudyPlanSettingsActivity scrolledDown(StudyPlanSettingsActivity settings) {
        ScrollView scroll = settings.findViewById(R.id.scroll_content);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        TestSupport.idle();
        return settings;
    }

    // Job 11: confirm the default days and contents → the server builds a template, the intro
    // screen shows it for the user's grade code (初一, 201); "start" confirms the plan on the server
    // and, with no parent bound yet, goes on to the parent-binding screen.
    @Test
    public void confirmSettingsThenStartPlanConfirmsItOnTheServer() {
        StudyPlanSettingsActivity settings = openSettings();
        TestSupport.tap(settings.getBinding().switchToggle); // reminder off: no notification permission asked
        TestSupport.tap(settings.getBinding().confirmButton);
        Intent[] intro = new Intent[1];
        assertTrue(waitUntil(() -> (intro[0] = ScreenSupport.started(settings, WeekPlanIntroActivity.class)) != null));
        assertTrue(settings.isFinishing());

        WeekPlanIntroActivity introActivity = Robolectric.buildActivity(WeekPlanIntroActivity.class, intro[0]).setup().get();
        assertEquals("初一学习计划：", introActivity.getBinding().pageTitleText.getText().toString());
        assertTrue(introActivity.getBinding().rowsContainer.getChildCount() > 1);
        TestSupport.tap(introActivity.getBinding().rowsContainer.getChildAt(0));
        TestSupport.tap(introActivity.getBinding().startButton);
        assertTrue(waitUntil(introActivity::isFinishing));
        assertNotNull(ScreenSupport.started(introActivity, ParentBindingInviteActivity.class));

        JsonObject progress = JsonParser.parseString(ScreenSupport.post(server, "homepage/learning_progress", login.getAccessToken(), ""))
                .getAsJsonObject().getAsJsonObject("data");
        assertTrue(progress.get("study_template").isJsonObject());
        assertEquals(1, progress.getAsJsonObject("study_template").get("confirmed").getAsInt());
    }

    // Job 11: with every content unticked the plan is not generated.
    @Test
    public void noContentChosenAsksForOneAndSendsNothing() {
        StudyPlanSettingsActivity settings = openSettings();
        TestSupport.tap(settings.getBinding().switchToggle);
        TestSupport.tap(settings.getBinding().lessonContent);
        TestSupport.tap(settings.getBinding().appreciationContent);
        TestSupport.tap(settings.getBinding().recitationContent);
        TestSupport.tap(settings.getBinding().confirmButton);
        assertEquals("请至少选择一个学习内容", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        assertNull(ScreenSupport.started(settings, WeekPlanIntroActivity.class));
    }

    // Jobs 14 → 11: a user with no grade yet picks 小学 (grade 0, code 101) at the grade gate; the
    // plan settings take that as a set grade and generate the plan.
    @Test
    public void primaryGradeChosenAtTheGateGetsAPlan() {
        TestSupport.logIn(TestSupport.newPhone(), -1, 0);
        Intent gate = new Intent(RuntimeEnvironment.getApplication(), ChangeDifficultyActivity.class)
                .putExtra("extra_is_init", true).putExtra("extra_original_grade", -1)
                .putExtra("extra_original_grade_code", 0).putExtra("extra_original_study_mode", 0);
        ChangeDifficultyActivity grade = Robolectric.buildActivity(ChangeDifficultyActivity.class, gate).setup().get();
        TestSupport.tap(grade.getBinding().grade101Button);
        TestSupport.tap(grade.getBinding().confirmButton);
        Intent next = ScreenSupport.started(grade, StudyPlanSettingsActivity.class);
        assertNotNull(next);

        StudyPlanSettingsActivity settings = scrolledDown(Robolectric.buildActivity(StudyPlanSettingsActivity.class, next).setup().get());
        TestSupport.tap(settings.getBinding().switchToggle);
        TestSupport.tap(settings.getBinding().confirmButton);
        assertTrue(waitUntil(() -> ScreenSupport.started(settings, WeekPlanIntroActivity.class) != null));
        assertNotEquals("请先完成学段设置", ShadowToast.getTextOfLatestToast());
    }

    // Job 11: leaving the intro with back, when the session already holds the grade, code and mode
    // the set-up began with (高二: grade 2, code 302), exits at once: nothing to restore or close.
    @Test
    public void backOnTheIntroWithAnUnchangedGradeLeavesAtOnce() {
        TestSupport.logIn(TestSupport.newPhone());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyPlanSettingsActivity.class)
                .putExtra("extra_is_init", false).putExtra("extra_original_grade", 2)
                .putExtra("extra_original_grade_code", 302).putExtra("extra_original_study_mode", 0);
        StudyPlanSettingsActivity settings = scrolledDown(Robolectric.buildActivity(StudyPlanSettingsActivity.class, intent).setup().get());
        TestSupport.tap(settings.getBinding().switchToggle);
        TestSupport.tap(settings.getBinding().confirmButton);
        Intent[] intro = new Intent[1];
        assertTrue(waitUntil(() -> (intro[0] = ScreenSupport.started(settings, WeekPlanIntroActivity.class)) != null));
        WeekPlanIntroActivity introActivity = Robolectric.buildActivity(WeekPlanIntroActivity.class, intro[0]).setup().get();
        assertEquals("高二学习计划：", introActivity.getBinding().pageTitleText.getText().toString());
        introActivity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(introActivity.closing);
        assertTrue(introActivity.isFinishing());
    }
}
