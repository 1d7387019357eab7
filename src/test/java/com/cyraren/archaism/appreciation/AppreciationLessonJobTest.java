package com.cyraren.archaism.appreciation;

import static com.cyraren.archaism.ScreenSupport.findText;
import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.AppreciationActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every row of the short stub lists is laid out
public class AppreciationLessonJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    // Job 22: 静夜思 opened from the list starts with the poem; the next step is its analysis.
    @Test
    public void poemThenAnalysis() {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        Intent lesson = ScreenSupport.openFromAppreciationList("静夜思", AppreciationActivity.class);

        AppreciationActivity activity = Robolectric.buildActivity(AppreciationActivity.class, lesson).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, "床前明月光") != null));
        // A line plays from there on (it crashed); 译文 hides the translations, 字词 the keywords.
        ScreenSupport.tap(findText(root, "床前明月光"));
        ScreenSupport.tap(findText(root, "译文"));
        ScreenSupport.tap(findText(root, "字词"));
        assertTrue(waitUntil(() -> findText(root, "明亮的月光洒在床前") == null && findText(root, "好像") == null));
        // On phones the poem step carries its own next button (the exercise bar is hidden outside
        // the question steps); it tells the page the step is done.
        ScreenSupport.tap(findText(root, "下一步"));
        assertTrue(waitUntil(() -> findText(root, "以霜写月") != null));
        // The analysis step's controls read as what they do.
        assertNotNull(findText(root, "上一步"));
        assertNotNull(findText(root, "播放"));
        ScreenSupport.tap(findText(root, "下一步"));
        // The knowledge card (疑) carries its own next button: the card is done, its exercise follows.
        assertTrue(waitUntil(() -> findText(root, "疑 是地上霜") != null));
        ScreenSupport.tap(findText(root, "下一步"));
        assertTrue(waitUntil(() -> findText(root, "“疑”的意思是") != null));
        // 查看原文 lists the poem; the panel's hide closes it again
        ScreenSupport.tap(findText(root, "查看原文"));
        assertTrue(waitUntil(() -> findText(root, "床前明月光，疑是地上霜。") != null));
        assertEquals(findText(root, "床前明月光，疑是地上霜。").getBottom(), ((View) findText(root, "床前明月光，疑是地上霜。").getParent()).getHeight()); // no blank under the line
        int[] stepAt = new int[2], panelAt = new int[2]; root.findViewById(R.id.course_container).getLocationOnScreen(stepAt); root.findViewById(R.id.secondary_content).getLocationOnScreen(panelAt);
        assertTrue(stepAt[1] + root.findViewById(R.id.course_container).getHeight() <= panelAt[1]); // the question scrolls above the open panel, not under it
        ScreenSupport.tap(root.findViewById(R.id.hide));
        assertTrue(waitUntil(() -> findText(root, "床前明月光，疑是地上霜。") == null));
    }

    private static AppreciationActivity openLesson(int step) {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        Intent lesson = ScreenSupport.openFromAppreciationList("静夜思", AppreciationActivity.class);
        ArchaismApplication.Companion.getInstance().appreciationProgress.setAppreciationStep(step);
        return Robolectric.buildActivity(AppreciationActivity.class, lesson).setup().get();
    }

    // Job 22: the extended poem (泊船瓜洲, step 5) goes on to its question through its own next button,
    // and that question on to the summary.
    @Test
    public void extendedPoemLeadsToItsQuestion() {
        AppreciationActivity activity = openLesson(5);
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, "春风又绿江南岸") != null));
        ScreenSupport.tap(findText(root, "下一步"));
        assertTrue(waitUntil(() -> findText(root, "“绿”用作动词") != null));
        ScreenSupport.tap(findText(root, "正确"));
        ScreenSupport.tap(findText(root, "提交"));
        assertTrue(waitUntil(() -> findText(root, "下一题") != null));
        ScreenSupport.tap(findText(root, "下一题"));
        assertTrue(waitUntil(() -> findText(root, "本课错题") != null)); // on to the summary
        assertNull(findText(root, "核心句子")); // a heading shows only over its content (an appreciation has no core sentences)
    }

    // Job 22: 春晓 (no cards) goes from its analysis to its questions, which show 提交 alone, as 静夜思's do.
    @Test
    public void questionsShowTheirCheckAlone() {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        Intent lesson = ScreenSupport.openFromAppreciationList("春晓", AppreciationActivity.class);
        ArchaismApplication.Companion.getInstance().appreciationProgress.setAppreciationStep(1);
        View root = Robolectric.buildActivity(AppreciationActivity.class, lesson).setup().get().getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, "以声写春") != null));
        ScreenSupport.tap(findText(root, "下一步"));
        assertTrue(waitUntil(() -> findText(root, "“晓”的意思是") != null));
        assertNull(findText(root, "下一步"));
    }

    // Job 22: a stray tap on the top strip leaves the lesson open; only its back arrow acts, through its sheet.
    @Test
    public void onlyTheBackArrowLeavesTheLesson() {
        AppreciationActivity activity = openLesson(0);
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, "床前明月光") != null));
        ScreenSupport.tap(root.findViewById(R.id.progress));
        ScreenSupport.tap(root.findViewById(R.id.back_button));
        assertTrue(!activity.isFinishing() && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.exit).isShown());
    }
}
