package com.cyraren.archaism.appreciation;

import static com.cyraren.archaism.T2Support.findText;
import static com.cyraren.archaism.T2Support.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.T2Support;
import com.cyraren.archaism.activity.AppreciationListActivity;
import com.cyraren.archaism.activity.KnowledgeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppreciationViewModel;
import unnamed.CoursePageFragment;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every row of the short stub lists is laid out
public class KnowledgeCourseJobTest {
    @After
    public void resetAppState() {
        T2Support.reset();
    }

    // Job 23: a member opens the knowledge course 登鹳雀楼 (type 1, members-only; paid state set by
    // the test) from the appreciation list: the knowledge screen loads the course from the server.
    @Test
    public void memberOpensKnowledgeCourse() {
        T2Support.logIn(T2Support.server(), T2Support.newPhone());
        UserSession.getCurrentUser().activateVip();
        Intent listIntent = new Intent(RuntimeEnvironment.getApplication(), AppreciationListActivity.class);
        AppreciationListActivity list = Robolectric.buildActivity(AppreciationListActivity.class, listIntent).setup().get();
        View listRoot = list.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(listRoot, "登鹳雀楼") != null));
        T2Support.tap(findText(listRoot, "登鹳雀楼"));
        Intent course = T2Support.started(list, KnowledgeActivity.class);
        assertNotNull(course);
        assertEquals(203L, ArchaismApplication.Companion.getInstance().appreciation.getId());

        KnowledgeActivity activity = Robolectric.buildActivity(KnowledgeActivity.class, course).setup().get();
        // The phone page shows no course title (only the pad layout's tab list does) and the stub's
        // 登鹳雀楼 has no cards: the check is that the course detail came from the server.
        AppreciationViewModel model = ((CoursePageFragment) activity.fragment.getValue()).getCourseViewModel();
        assertTrue(waitUntil(() -> model.response.getAppreciation() != null));
        assertEquals("登鹳雀楼", model.response.getAppreciation().getTitle());
    }
}
