package com.cyraren.archaism.recitation;

import static com.cyraren.archaism.ExerciseSupport.login;
import static com.cyraren.archaism.ExerciseSupport.showsText;
import static com.cyraren.archaism.ExerciseSupport.started;
import static com.cyraren.archaism.ExerciseSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.ExerciseSupport;
import com.cyraren.archaism.activity.PayActivity;
import com.cyraren.archaism.activity.PoemActivity;
import com.cyraren.archaism.activity.PoemListActivity;
import com.cyraren.archaism.activity.RecitationHomeActivity;
import com.cyraren.archaism.data.PoemHomeResponse;
import com.cyraren.archaism.utils.json.JsonUtil;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FragmentPoemHomeBinding;
import unnamed.MemorizationHomeFragment;

/** Jobs 24-26: recitation home, picking a line, reciting lines. */
@RunWith(RobolectricTestRunner.class)
public class RecitationJobsTest {
    @Before
    public void startServer() {
        ExerciseSupport.server();
    }

    @After
    public void cleanUp() {
        ExerciseSupport.reset();
    }

    private static FragmentPoemHomeBinding homeBinding(RecitationHomeActivity activity) {
        return ((MemorizationHomeFragment) activity.fragment.getValue()).getBinding();
    }

    /** The start button of the selected line row (only that row shows it), or null. */
    private static View visibleStartButton(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View start = list.getChildAt(i).findViewById(R.id.start_btn);
            if (start != null && start.getVisibility() == View.VISIBLE) return start;
        }
        return null;
    }

    // Job 24: the recitation home shows the grade's progress and "start" opens the free line set.
    @Test
    public void recitationHomeShowsProgressAndStartsFreeRecitation() throws Exception {
        login(201);
        RecitationHomeActivity activity = Robolectric.buildActivity(RecitationHomeActivity.class).setup().get();
        FragmentPoemHomeBinding b = homeBinding(activity);
        assertTrue(waitUntil(() -> "3".contentEquals(b.totalCountText.getText())));
        assertEquals("0", b.learnedCountText.getText().toString());
        assertEquals("初一", b.gradeText.getText().toString());
        // the ratio under the ring carries its unit, the stats panel its heading
        assertTrue(showsText(b.statsSection.root, "%") && b.progressCard.title.isShown() && "习题统计".contentEquals(b.progressCard.title.getText()));
        // 选择名句 (count_layout) opens the line list to pick a line from.
        TestSupport.tap(b.searchView);
        assertNotNull(started(activity, PoemListActivity.class));

        TestSupport.tap(b.startView);
        assertNotNull(started(activity, PoemActivity.class));
        assertEquals(3, ArchaismApplication.Companion.getApplication().poemHomeResponse.getTotalCount());
    }

    // Job 24 (member check): a line set that is neither free nor a member's sends an unpaid user to
    // PayActivity. The home asks for the user's grade code (高二, 302), not the grade.
    @Test
    public void lockedLineSetSendsUnpaidUserToPurchase() throws Exception {
        login(302); // the stub has no lines for grade 302: all 6 lines, more than the 3 free ones
        RecitationHomeActivity activity = Robolectric.buildActivity(RecitationHomeActivity.class).setup().get();
        FragmentPoemHomeBinding b = homeBinding(activity);
        assertTrue(waitUntil(() -> "6".contentEquals(b.totalCountText.getText())));
        assertEquals("高二", b.gradeText.getText().toString());

        TestSupport.tap(b.startView);
        assertNotNull(started(activity, PayActivity.class));
        assertNull(ArchaismApplication.Companion.getApplication().poemHomeResponse); // no recitation handed on
    }

    // Job 25: the line list shows the grade's lines; picking one and starting opens the recitation from that line.
    @Test
    public void pickLineStartsRecitationFromThatLine() throws Exception {
        login(201);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoemListActivity.class)
                .putExtra("arg_poem_select_mode", true);
        PoemListActivity activity = Robolectric.buildActivity(PoemListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        assertTrue(waitUntil(() -> list.getChildCount() >= 3));
        assertTrue(showsText(list, "《望岳》"));

        // select the second line (3012); a list refreshed under the finger drops the tap (as in
        // tapUntilStarted): the user taps the line again until it shows selected
        for (int i = 0; i < 3 && visibleStartButton(list) == null; i++) {
            TestSupport.tap(list.findViewHolderForAdapterPosition(1).itemView);
            waitUntil(() -> visibleStartButton(list) != null);
        }
        assertNotNull(visibleStartButton(list));
        // The start button ignores taps within 15 s of the previous start (ClickTimes): let the clock pass that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNotNull(TestSupport.tapUntilStarted(activity, () -> visibleStartButton(list), PoemActivity.class));
        PoemHomeResponse opened = ArchaismApplication.Companion.getApplication().poemHomeResponse;
        assertEquals(3012L, opened.getPoeticLines().get(0).getId());
    }

    // Job 26: the recitation opens on learning the first line of the set; each line is read along
    // (跳过 each sentence: the recogniser stand-in hears nothing) and recited by typing (the stub's
    // grade-202 clozes are typed ones, a '#' per hidden character). A first answer with one blank
    // only is graded wrong and shows the line; its button goes on (下一题). After the second line
    // come the fill-in questions, each checked before the next; the summary shows the recitation's
    // figures and the home counts both lines recited. 开始背诵 on the finished grade (a reply with
    // no lines) opens on the summary, and 下一课 leaves it.
    @Test
    public void recitingTwoLinesByTypingComesThroughTheQuestionsToTheSummary() throws Exception {
        String token = login(202).getAccessToken();
        PoemHomeResponse home = JsonUtil.gson.fromJson(
                ExerciseSupport.get("poem/recitation_home?grade_code=202", token).get("data"), PoemHomeResponse.class);
        ArchaismApplication.Companion.getApplication().poemHomeResponse = home;
        PoemActivity activity = Robolectric.buildActivity(PoemActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> showsText(root, "第1句")));
        assertTrue(waitUntil(() -> showsText(root, "海日生残夜")));
        assertTrue(showsText(root, "王湾"));
        TestSupport.tap(ExerciseSupport.viewWithText(root, "海日生残夜，江春入旧年。")); // the learn card opens with its poem's 赏析
        assertTrue(waitUntil(() -> showsText(root.findViewById(R.id.detail_appreciation), "蕴含自然的理趣")));
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.container));
        TextView check = root.findViewById(R.id.check);
        String[][] answers = {{"生残夜", "下一题", "残"}, {"潮平两岸阔，风正一帆悬。", "下一题", "帆"}};
        for (String[] answer : answers) {
            TestSupport.tap(root.findViewById(R.id.recite));
            assertTrue(waitUntil(() -> showsText(root, "录音回答")));
            for (int i = 0; i < 3 && root.findViewById(R.id.poem_lines_container) == null; i++) {
                TestSupport.tap(root.findViewById(R.id.skip));
                waitUntil(() -> root.findViewById(R.id.poem_lines_container) != null);
            }
            TestSupport.tap(ExerciseSupport.viewWithText(root, "提示")); // the hint button flashes the hidden words into their boxes
            assertTrue(showsText(root.findViewById(R.id.poem_lines_container), answer[2]));
            ((EditText) root.findViewById(R.id.edit)).setText(answer[0]);
            TestSupport.tap(check);
            assertTrue(waitUntil(() -> answer[1].contentEquals(check.getText())));
            TestSupport.tap(check);
        }
        assertFalse(showsText(root, "不正确")); // the wrong line's result went with it
        assertTrue(waitUntil(() -> showsText(root, "补全名句：海日____，江春____。")));
        // 查看原文 lists the question's line with its translation; the panel's hide closes it again
        TestSupport.tap(ExerciseSupport.viewWithText(root, "查看原文"));
        assertTrue(waitUntil(() -> showsText(root, "一轮红日已从海上升起")));
        assertTrue(root.findViewById(R.id.layout_interpretation).getBottom() <= root.findViewById(R.id.exercise_controls).getTop()); // the check bar stands below the open panel, in reach
        TestSupport.tap(root.findViewById(R.id.hide));
        assertTrue(waitUntil(() -> !showsText(root, "一轮红日已从海上升起")));
        TestSupport.tap(ExerciseSupport.viewWithText(root, "查看原文")); // opened again and left open over the answers
        String[][] questions = {{"生残夜", "入旧年", "补全名句：潮平____，风正____。"}, {"两岸阔", "一帆悬", "本课错题"}};
        for (String[] question : questions) {
            ViewGroup blanks = root.findViewById(R.id.blanks);
            for (int i = 0; i < 2; i++) ((EditText) blanks.getChildAt(i).findViewById(R.id.edit)).setText(question[i]);
            TestSupport.tap(check);
            assertTrue(waitUntil(() -> "下一题".contentEquals(check.getText())));
            TestSupport.tap(check);
            assertTrue(waitUntil(() -> showsText(root, question[2])));
            assertFalse(showsText(root, "一轮红日已从海上升起")); // the panel left open closed with its question
        }
        assertTrue(waitUntil(() -> "100".contentEquals(((TextView) root.findViewById(R.id.accuracy)).getText())));
        assertFalse(showsText(root, "核心句子") || showsText(root, "核心字词")); // no heading without its content (a recitation has no core sentences or words)

        RecitationHomeActivity homeActivity = Robolectric.buildActivity(RecitationHomeActivity.class).setup().get();
        FragmentPoemHomeBinding b = homeBinding(homeActivity);
        assertTrue(waitUntil(() -> "2".contentEquals(b.learnedCountText.getText())));
        // the line list: a line whose answers the server took were all right at once reads 优秀
        TestSupport.tap(b.searchView);
        View lines = Robolectric.buildActivity(PoemListActivity.class, started(homeActivity, PoemListActivity.class)).setup().get().findViewById(R.id.list);
        assertTrue(waitUntil(() -> showsText(lines, "优秀")));
        TestSupport.tap(b.startView);
        PoemActivity finished = Robolectric.buildActivity(PoemActivity.class, started(homeActivity, PoemActivity.class)).setup().get();
        View finishedRoot = finished.getWindow().getDecorView();
        assertTrue(waitUntil(() -> showsText(finishedRoot, "下一课")));
        TestSupport.tap(finishedRoot.findViewById(R.id.next_lesson_layout));
        assertTrue(finished.isFinishing());
        TestSupport.tap(b.footer.action);
        TestSupport.tap(ExerciseSupport.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(waitUntil(() -> "0".contentEquals(b.learnedCountText.getText())));
    }
}
