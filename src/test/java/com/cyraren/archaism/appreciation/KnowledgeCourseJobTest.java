package com.cyraren.archaism.appreciation;

import static com.cyraren.archaism.ScreenSupport.findText;
import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.KnowledgeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.CoursePageFragment;
import unnamed.UserSession;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every row of the short stub lists is laid out
public class KnowledgeCourseJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    // Job 23: a user who is no member opens the free knowledge course 望庐山瀑布 (type 1) from the
    // appreciation list; on a phone it opens on its video, 跳过 goes on to the knowledge cards, a
    // card's 下一步 to the next card, and the last card's 下一步 on to the exercises.
    @Test
    public void userWalksFreeKnowledgeCourseOnPhone() {
        KnowledgeActivity activity = openCourse("望庐山瀑布", 204L, false);
        View root = activity.getWindow().getDecorView();
        CoursePageFragment page = (CoursePageFragment) activity.fragment.getValue();
        assertTrue(waitUntil(() -> page.practiceView != null && findText(page.practiceView, "跳过") != null));
        ScreenSupport.tap(findText(page.practiceView, "跳过"));
        assertTrue(waitUntil(() -> findText(root, "川（chuān）") != null));
        ScreenSupport.tap(findText(root, "下一步"));
        assertTrue(waitUntil(() -> findText(root, "飞流直下") != null));
        ScreenSupport.tap(findText(root, "下一步"));
        assertTrue(waitUntil(() -> findText(root, "“遥看瀑布挂前川”中“川”的意思是") != null));
        // 查看原文 lists the poem; the panel's hide closes it again
        ScreenSupport.tap(findText(root, "查看原文"));
        assertTrue(waitUntil(() -> findText(root, "飞流直下三千尺，疑是银河落九天。") != null));
        assertEquals(findText(root, "飞流直下三千尺，疑是银河落九天。").getBottom(), ((View) findText(root, "飞流直下三千尺，疑是银河落九天。").getParent()).getHeight()); // no blank under the line
        ScreenSupport.tap(findText(root, "A. 河流，指瀑布"));
        ScreenSupport.tap(findText(root, R.id.check, "提交")); // 提交 stands below the open panel, in reach: the answer is judged
        assertTrue(waitUntil(() -> findText(root, R.id.check, "下一题") != null));
        ScreenSupport.tap(root.findViewById(R.id.hide));
        assertTrue(waitUntil(() -> findText(root, "飞流直下三千尺，疑是银河落九天。") == null));
        // the back arrow on screen asks first (the 退出/取消 sheet)
        ScreenSupport.tap(root.findViewById(R.id.close));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.exit).isShown());
        ScreenSupport.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        ScreenSupport.tap(root.findViewById(R.id.top_close)); // the cross at the top saves and closes the course
        assertTrue(waitUntil(activity::isFinishing));
    }

    // On a pad the card step has 下一页 / 去做题 buttons: 去做题 on the last card opens the exercises.
    @Test
    @Config(qualifiers = "h1200dp-large")
    public void padCardButtonsLeadToExercises() {
        KnowledgeActivity activity = openCourse("登鹳雀楼", 203L, true);
        View root = activity.getWindow().getDecorView();
        // the pad bar shows 跳过 before the course has come in (a tap then does nothing): the user
        // waits for the loaded course, its tabs
        assertTrue(waitUntil(() -> findText(root, "视频讲解") != null && findText(root, "跳过") != null));
        ScreenSupport.tap(findText(root, "跳过"));
        assertTrue(waitUntil(() -> findText(root, "依（yī）") != null && findText(root, "下一页") != null));
        ScreenSupport.tap(findText(root, "下一页"));
        assertTrue(waitUntil(() -> findText(root, "穷（qióng）") != null && findText(root, "去做题") != null));
        ScreenSupport.tap(findText(root, "去做题"));
        assertTrue(waitUntil(() -> findText(root, "“欲穷千里目”中“穷”的意思是") != null));
    }

    /** Opens the course of this title from the appreciation list; a member's paid state is set by the test. */
    private static KnowledgeActivity openCourse(String title, long id, boolean member) {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        if (member) UserSession.getCurrentUser().activateVip();
        Intent course = ScreenSupport.openFromAppreciationList(title, KnowledgeActivity.class);
        assertEquals(id, ArchaismApplication.Companion.getInstance().appreciation.getId());
        return Robolectric.buildActivity(KnowledgeActivity.class, course).setup().get();
    }
}
