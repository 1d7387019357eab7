package com.cyraren.archaism.study;

import static com.cyraren.archaism.ScreenSupport.findText;
import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.R;
import com.cyraren.archaism.ScreenSupport;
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

import stubserver.StubServer;
import com.cyraren.archaism.data.LoginInfo;
import unnamed.LocalCache;
import unnamed.ResponseWrapper;
import unnamed.StudyHomeFragment;
import unnamed.StudyProgressViewModel;

@RunWith(RobolectricTestRunner.class)
public class StudyHomeJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    private StubServer server;
    private MainActivity main;
    private LoginInfo login;

    @Before
    public void logIn() {
        server = ScreenSupport.server();
        LocalCache.clear(); // no reply cached by an earlier test's user: the tab starts from nothing
        login = ScreenSupport.logIn(server, ScreenSupport.newPhone());
    }

    /** Scrolls the tab as a user would until the view's top is at the top of the screen. */
    private static void scrollTo(View root, View view) {
        NestedScrollView scroll = root.findViewById(R.id.scroll);
        Rect at = new Rect();
        view.getDrawingRect(at);
        scroll.offsetDescendantRectToMyCoords(view, at);
        scroll.scrollTo(0, at.top);
        ScreenSupport.waitUntil(() -> true);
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

        scrollTo(root, action);
        ScreenSupport.tap(action);
        assertNotNull(ScreenSupport.started(main, ChangeDifficultyActivity.class));
    }

    // Job 10: the fresh progress reply reaches the cards (LoadStudyProgressCoroutine): a lesson
    // completed at the server shows as the classical card's progress and next lesson, although
    // nothing was cached when the tab was built; the card then opens its part (lesson map, job 15).
    @Test
    public void freshProgressReachesTheCardsWhichOpenTheirPart() {
        ScreenSupport.post(server, "lessons/101/complete", login.getAccessToken(), "");
        View root = openStudyTab();
        assertTrue(waitUntil(() -> findText(root, "学习进度  25%") != null));
        assertNotNull(findText(root, "下一课《爱莲说》"));
        TextView card = findText(root, "文言文阅读");
        scrollTo(root, card);
        ScreenSupport.tap(card);
        assertNotNull(ScreenSupport.started(main, ClassicalChineseActivity.class));
    }
}
