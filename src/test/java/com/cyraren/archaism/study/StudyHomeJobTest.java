package com.cyraren.archaism.study;

import static com.cyraren.archaism.T2Support.findText;
import static com.cyraren.archaism.T2Support.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.R;
import com.cyraren.archaism.T2Support;
import com.cyraren.archaism.activity.ChangeDifficultyActivity;
import com.cyraren.archaism.activity.ClassicalChineseActivity;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.data.StudyProgressResponse;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;
import unnamed.ResponseWrapper;
import unnamed.StudyHomeFragment;
import unnamed.StudyProgressViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every row of the short stub lists is laid out
public class StudyHomeJobTest {
    @After
    public void resetAppState() {
        T2Support.reset();
    }

    private StubServer server;
    private MainActivity main;

    @Before
    public void logIn() {
        server = T2Support.server();
        T2Support.logIn(server, T2Support.newPhone());
    }

    /** The main screen opened on its study tab (extra_tab_index 1); returns the tab's view. */
    private View openStudyTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("extra_tab_index", 1);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        StudyHomeFragment fragment = (StudyHomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudyHomeFragment).findFirst().orElseThrow();
        return fragment.requireView();
    }

    // Job 10: the study tab shows the three subject cards, the server's progress (next lesson 学而)
    // reaches the tab's view model (the cards take their counts from that reply as cached, once per
    // fragment) and, without a confirmed plan, a set-up button starts the plan set-up at the grade screen.
    @Test
    public void studyTabShowsProgressCardsAndStartsPlanSetup() {
        View root = openStudyTab();
        StudyHomeFragment fragment = (StudyHomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StudyHomeFragment).findFirst().orElseThrow();
        StudyProgressViewModel model = new ViewModelProvider(fragment).get(StudyProgressViewModel.class);
        assertTrue(waitUntil(() -> model.progressData.getValue() instanceof ResponseWrapper.Success));
        StudyProgressResponse progress = (StudyProgressResponse) ((ResponseWrapper.Success) model.progressData.getValue()).data;
        assertEquals("学而", progress.getLessonProgress().getNextLessonName());
        assertNotNull(findText(root, "文言文阅读"));
        assertNotNull(findText(root, "古诗词鉴赏"));
        assertNotNull(findText(root, "名句背诵"));
        TextView action = root.findViewById(R.id.recommend_action);
        assertEquals("开始设置学习计划", action.getText().toString());

        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(T2Support.started(main, ChangeDifficultyActivity.class));
    }

    // Job 10: a subject card opens its part (classical texts card → lesson map, job 15).
    @Test
    public void classicalCardOpensTheLessonMap() {
        View root = openStudyTab();
        assertTrue(waitUntil(() -> findText(root, "文言文阅读") != null));
        T2Support.tap(findText(root, "文言文阅读"));
        assertNotNull(T2Support.started(main, ClassicalChineseActivity.class));
    }
}
