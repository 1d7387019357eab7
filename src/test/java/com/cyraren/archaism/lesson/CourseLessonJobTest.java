package com.cyraren.archaism.lesson;

import static com.cyraren.archaism.ScreenSupport.findText;
import static com.cyraren.archaism.ScreenSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.cyraren.archaism.R;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.activity.CourseActivity;
import com.cyraren.archaism.data.LoginInfo;
import com.cyraren.archaism.widget.FlowLayout;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // a tall phone screen: every row of the short stub lists is laid out
public class CourseLessonJobTest {
    @After
    public void resetAppState() {
        ScreenSupport.reset();
    }

    // Job 17: the full lesson 爱莲说 (type 0, opened from the lesson map) loads lessons/102/full and
    // starts with its background; "next" moves on and the new step is saved on the server.
    @Test
    public void backgroundThenNextStepSavedOnServer() {
        StubServer server = ScreenSupport.server();
        LoginInfo login = ScreenSupport.logIn(server, ScreenSupport.newPhone());
        CourseActivity activity = ScreenSupport.openCourseLesson("爱莲说", 0);
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> findText(root, "周敦颐，北宋理学家") != null));
        ScreenSupport.tap(findText(root, "播放")); // the background's audio plays, as the segments' does
        assertNotNull(findText(root, "暂停播放"));

        ScreenSupport.tap(root.findViewById(R.id.next));
        assertTrue(waitUntil(() -> findText(root, "周敦颐，北宋理学家") == null));
        ScreenSupport.tap(findText(root, "译文")); // the 原文 page's translations show
        assertTrue(waitUntil(() -> findText(root, "各种草本木本的花") != null));
        assertTrue(waitUntil(() -> {
            String reply = ScreenSupport.post(server, "lessons/102/progress", login.getAccessToken(), "");
            return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data").getAsJsonObject("progress")
                    .get("lesson_step").getAsInt() > 0;
        }));
        // the exit at the top opens the exit sheet
        ScreenSupport.tap(root.findViewById(R.id.exit_pill));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.exit, "退出"));
    }

    // Job 17: the lesson's exercises, each answered as a user does (choice, AI-graded translation,
    // read-aloud skipped, fill-in, words in order), lead on to the lesson's summary (its bar reads
    // 课程总结); a question after the AI-graded one starts unsubmitted (AI智能检查, not 重新提交).
    @Test
    public void exercisesLeadToTheSummary() {
        ScreenSupport.logIn(ScreenSupport.server(), ScreenSupport.newPhone());
        CourseActivity activity = ScreenSupport.openCourseLesson("爱莲说", 4);
        View root = activity.getWindow().getDecorView();
        TextView check = root.findViewById(R.id.check_button);
        assertTrue(waitUntil(() -> findText(root, "更加") != null));
        ScreenSupport.tap(check); // with no option chosen the check stays off
        assertEquals("提交", check.getText().toString());
        // 查看原文 shows the lesson's original text (its sentences and translations); hide closes it
        ScreenSupport.tap(findText(root, "查看原文"));
        assertTrue(waitUntil(() -> findText(root, "水上、陆地上各种草本木本的花") != null));
        ScreenSupport.tap(findText(root, R.id.translate, "译文")); // the panel's 译文 hides the translations, a second tap shows them
        assertTrue(waitUntil(() -> findText(root, "水上、陆地上各种草本木本的花") == null && findText(root, "水陆草木之花") != null));
        ScreenSupport.tap(findText(root, R.id.translate, "译文"));
        assertTrue(waitUntil(() -> findText(root, "水上、陆地上各种草本木本的花") != null));
        ScreenSupport.tap(findText(root, "更加"));
        ScreenSupport.tap(check); // 提交 stands below the open panel, in reach: the answer is judged
        assertTrue(waitUntil(() -> "下一题".contentEquals(check.getText())));
        ScreenSupport.tap(root.findViewById(R.id.hide));
        assertTrue(waitUntil(() -> findText(root, "水上、陆地上各种草本木本的花") == null));
        ScreenSupport.tap(check);
        this.<EditText>shown(root, R.id.edit).setText("我唯独喜爱莲花从淤积的污泥里长出来却不沾染污秽。");
        submitAndGoOn(check);
        ScreenSupport.tap(shown(root, R.id.skip));
        this.<EditText>shown(root, R.id.edit).setText("枝");
        assertEquals("AI智能检查", check.getText().toString());
        submitAndGoOn(check);
        for (String words : new String[] {"可远观", "而不可", "亵玩焉"}) ScreenSupport.tap(findText(root, words));
        submitAndGoOn(check);
        assertTrue(waitUntil(() -> findText(root, R.id.next_lesson, "下一课") != null));
        assertEquals("课程总结", ((TextView) root.findViewById(R.id.course_title)).getText().toString());
        // 下一课: the lesson is through, its screen closes onto the map (where the next lesson is current).
        ScreenSupport.tap(findText(root, R.id.next_lesson, "下一课"));
        assertTrue(activity.isFinishing());
    }

    // The lesson's word rows (FlowLayout), collapsed to one right-aligned line of 100 px: the 30 px
    // toggle takes the second 40 px word's place and the line, toggle included, ends at the edge.
    @Test
    public void collapsedFlowLineWithItsToggleEndsAtTheRightEdge() {
        FlowLayout flow = wordFlow(3);
        flow.setFlowGravity(2);
        View toggle = new View(flow.getContext());
        toggle.setLayoutParams(new ViewGroup.MarginLayoutParams(30, 20));
        flow.setToggleView(toggle);
        layOut(flow);
        assertEquals(100, toggle.getRight());
    }

    // A word added to a collapsed row whose third word is hidden, then removed at its index, is
    // the one that goes; the hidden word stays.
    @Test
    public void collapsedFlowRemovesTheWordAtItsIndex() {
        FlowLayout flow = wordFlow(3);
        View hidden = flow.childViews.get(2), added = new View(flow.getContext());
        layOut(flow);
        flow.addView(added, new ViewGroup.MarginLayoutParams(40, 20));
        flow.removeViewAt(flow.indexOfChild(added));
        assertTrue(flow.childViews.contains(hidden) && !flow.childViews.contains(added));
    }

    // A collapsed one-line row whose only word is wider than the row shows that word on its line.
    @Test
    public void collapsedFlowShowsAWordWiderThanTheRow() {
        FlowLayout flow = wordFlow(0);
        flow.addView(new View(flow.getContext()), new ViewGroup.MarginLayoutParams(120, 20));
        layOut(flow);
        assertEquals(1, flow.getChildCount());
        assertEquals(20, flow.getMeasuredHeight());
    }

    /** A one-line FlowLayout of count words, 40 px wide each. */
    private static FlowLayout wordFlow(int count) {
        FlowLayout flow = new FlowLayout(RuntimeEnvironment.getApplication());
        flow.setMaxLine(1);
        for (int i = 0; i < count; i++) flow.addView(new View(flow.getContext()), new ViewGroup.MarginLayoutParams(40, 20));
        return flow;
    }

    private static void layOut(FlowLayout flow) {
        flow.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 100, flow.getMeasuredHeight());
    }

    private <T extends View> T shown(View root, int id) {
        assertTrue(waitUntil(() -> root.findViewById(id) != null && root.findViewById(id).isShown()));
        return root.findViewById(id);
    }

    /** Submits the answer and, once it is judged right (下一题), goes on to the next exercise. */
    private static void submitAndGoOn(TextView check) {
        ScreenSupport.tap(check);
        assertTrue(waitUntil(() -> "下一题".contentEquals(check.getText())));
        assertNull(findText(check.getRootView(), "AI批改中")); // an AI check's wait ends with its score
        ScreenSupport.tap(check);
    }
}
