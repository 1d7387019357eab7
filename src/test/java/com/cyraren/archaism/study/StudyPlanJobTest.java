package com.cyraren.archaism.study;

import static com.cyraren.archaism.T2Support.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.T2Support;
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
        T2Support.reset();
    }

    private StubServer server;
    private LoginInfo login;

    @Before
    public void logIn() {
        server = T2Support.server();
        login = T2Support.logIn(server, T2Support.newPhone());
    }

    /** The plan settings screen as the grade screen opens it (StudyPlanSettingsActivity.Companion.start). */
    private StudyPlanSettingsActivity openSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyPlanSettingsActivity.class)
                .putExtra("extra_is_init", false).putExtra("extra_original_grade", 201)
                .putExtra("extra_original_grade_code", 201).putExtra("extra_original_study_mode", 0);
        return Robolectric.buildActivity(StudyPlanSettingsActivity.class, intent).setup().get();
    }

    // Job 11: confirm the default days and contents → the server builds a template, the intro
    // screen shows it; "start" confirms the plan on the server and, with no parent bound yet,
    // goes on to the parent-binding screen.
    @Test
    public void confirmSettingsThenStartPlanConfirmsItOnTheServer() {
        StudyPlanSettingsActivity settings = openSettings();
        settings.getBinding().switchToggle.performClick(); // reminder off: no notification permission asked
        settings.getBinding().confirmButton.performClick();
        Intent[] intro = new Intent[1];
        assertTrue(waitUntil(() -> (intro[0] = T2Support.started(settings, WeekPlanIntroActivity.class)) != null));
        assertTrue(settings.isFinishing());

        WeekPlanIntroActivity introActivity = Robolectric.buildActivity(WeekPlanIntroActivity.class, intro[0]).setup().get();
        introActivity.getBinding().startButton.performClick();
        assertTrue(waitUntil(introActivity::isFinishing));
        assertNotNull(T2Support.started(introActivity, ParentBindingInviteActivity.class));

        JsonObject progress = JsonParser.parseString(T2Support.post(server, "homepage/learning_progress", login.getAccessToken(), ""))
                .getAsJsonObject().getAsJsonObject("data");
        assertTrue(progress.get("study_template").isJsonObject());
        assertEquals(1, progress.getAsJsonObject("study_template").get("confirmed").getAsInt());
    }

    // Job 11: with every content unticked the plan is not generated.
    @Test
    public void noContentChosenAsksForOneAndSendsNothing() {
        StudyPlanSettingsActivity settings = openSettings();
        settings.getBinding().switchToggle.performClick();
        settings.getBinding().lessonContent.performClick();
        settings.getBinding().appreciationContent.performClick();
        settings.getBinding().recitationContent.performClick();
        settings.getBinding().confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请至少选择一个学习内容", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        assertNull(T2Support.started(settings, WeekPlanIntroActivity.class));
    }
}
