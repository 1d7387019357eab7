package com.cyraren.archaism.exam;

import static com.cyraren.archaism.TestSupport.tap;
import static com.cyraren.archaism.ExerciseSupport.login;
import static com.cyraren.archaism.ExerciseSupport.option;
import static com.cyraren.archaism.ExerciseSupport.started;
import static com.cyraren.archaism.ExerciseSupport.viewWithText;
import static com.cyraren.archaism.ExerciseSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.ExerciseSupport;
import com.cyraren.archaism.activity.ExamActivity;
import com.cyraren.archaism.activity.ExamListActivity;
import com.cyraren.archaism.data.Exam;
import com.cyraren.archaism.utils.json.JsonUtil;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.BlankFillingExerciseView;
import unnamed.EssayQuestionView;
import unnamed.ExamPracticeFragment;
import unnamed.ExamSummaryView;
import unnamed.HomeFragment2;

/** Jobs 29-30: the exam paper list and taking an exam. */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {
    @Before
    public void startServer() {
        ExerciseSupport.server();
    }

    @After
    public void cleanUp() {
        ExerciseSupport.reset();
    }

    // Job 29: the exam list shows the papers; tapping one opens ExamActivity with that exam.
    @Test
    public void examListOpensAPaper() throws Exception {
        // grade 501 starts on all papers (HomeFragment2: literatureId null); 201 would filter to 中考 (grade=1)
        login(501);
        ExamListActivity activity = Robolectric.buildActivity(ExamListActivity.class).setup().get();
        RecyclerView list = ((HomeFragment2) activity.fragment$delegate.getValue()).getBinding().recyclerView;
        assertTrue(waitUntil(() -> viewWithText(list, "文言文阅读模拟卷（二）") != null));
        TextView title = viewWithText(list, "文言文阅读模拟卷（一）");
        assertNotNull(title);
        // the two cards of a row stand side by side on the 320 dp screen
        assertTrue(list.findContainingItemView(title).getRight() < list.findContainingItemView(viewWithText(list, "文言文阅读模拟卷（二）")).getLeft());

        assertNotNull(TestSupport.tapUntilStarted(activity, () -> list.findContainingItemView(title), ExamActivity.class));
        assertEquals(401L, ArchaismApplication.Companion.getApplication().exam.getId());
    }

    // Job 29: a filter sheet lists its choices row by row; choosing a region keeps only that region's papers.
    @Test
    public void examListFiltersByRegion() throws Exception {
        login(501);
        ExamListActivity activity = Robolectric.buildActivity(ExamListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = ((HomeFragment2) activity.fragment$delegate.getValue()).getBinding().recyclerView;
        assertTrue(waitUntil(() -> viewWithText(list, "文言文阅读模拟卷（一）") != null));

        pick(root, "全部地区", "北京市"); // the third row: every row as tall as the sheet left it below the screen
        assertTrue(waitUntil(() -> viewWithText(list, "文言文阅读模拟卷（一）") == null));
        assertNotNull(viewWithText(list, "文言文阅读模拟卷（二）"));
        assertNotNull(viewWithText(root, "北京市"));

        // no paper of that region has the kind: the list's empty view says so
        pick(root, "题型", "古诗词");
        assertTrue(waitUntil(() -> viewWithText(root, "暂无相关真题") != null));
    }

    // Job 29: the kind sheet's 文言文, sent as 0, keeps only the classical-text papers.
    @Test
    public void examListFiltersByKind() throws Exception {
        login(501);
        ExamListActivity activity = Robolectric.buildActivity(ExamListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = ((HomeFragment2) activity.fragment$delegate.getValue()).getBinding().recyclerView;
        assertTrue(waitUntil(() -> viewWithText(list, "古诗词阅读模拟卷") != null));

        pick(root, "题型", "文言文");
        assertTrue(waitUntil(() -> viewWithText(list, "古诗词阅读模拟卷") == null));
        assertNull(viewWithText(list, "名句默写模拟卷"));
        assertNotNull(viewWithText(list, "文言文阅读模拟卷（一）"));
        assertNotNull(viewWithText(list, "文言文阅读模拟卷（二）"));
    }

    // Job 30: the exam shows its first question; a wrong choice is checked by the server and lands in the error notebook.
    @Test
    public void examQuestionIsCheckedAndAWrongAnswerIsRecorded() throws Exception {
        String token = login(201).getAccessToken();
        ExamActivity activity = openPaper(token, 0);
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> viewWithText(root, "“舍”的意思是") != null && option(root, "房舍") != null));
        // 阅读材料 shows the major question's passage; the board's hide closes it again
        tap(viewWithText(root, "阅读材料"));
        assertTrue(waitUntil(() -> viewWithText(root, "陈太丘与友期行，期日中。") != null));
        // the question's scroll area ends at the open board's top, so its lower options and result scroll above it
        assertTrue(waitUntil(() -> ((View) root.findViewById(R.id.content_container).getParent().getParent()).getBottom() <= root.findViewById(R.id.layout_interpretation).getTop()));
        tap(root.findViewById(R.id.hide));
        assertTrue(waitUntil(() -> viewWithText(root, "陈太丘与友期行，期日中。") == null));

        TextView wrong = option(root, "房舍");
        tap(wrong);
        ExamPracticeFragment fragment = (ExamPracticeFragment) activity.fragment$delegate.getValue();
        TextView check = fragment.getBinding().checkBar.checkButton;
        assertTrue(waitUntil(check::isEnabled));
        tap(check);
        assertTrue(waitUntil(() -> !wrong.isEnabled()));
        String notebook = ExerciseSupport.get("err_notebook/list?page=1&page_size=20", token).toString();
        assertTrue(notebook.contains("\"question_id\":4001"));
        // the result shows under the question, and the check button offers 重做, which unlocks the question
        assertTrue(waitUntil(() -> viewWithText(root, "不正确") != null && "重做".contentEquals(check.getText())));
        tap(check);
        assertTrue(waitUntil(wrong::isEnabled));
        tap(option(root, "舍弃，丢下"));
        assertTrue(waitUntil(check::isEnabled));
        tap(check);
        assertTrue(waitUntil(() -> viewWithText(root, "太棒了") != null && "下一题".contentEquals(check.getText())));
    }

    // Job 30: the summary and the list count each question's first result, the short answer's AI score included.
    @Test
    public void examScoreCountsEachFirstResult() throws Exception {
        String token = login(201).getAccessToken();
        ExamActivity activity = openPaper(token, 1); // 402
        View root = activity.getWindow().getDecorView();
        ExamPracticeFragment fragment = (ExamPracticeFragment) activity.fragment$delegate.getValue();
        TextView check = fragment.getBinding().checkBar.checkButton;
        assertTrue(waitUntil(() -> option(root, "以后") != null));
        tap(option(root, "以后"));
        checkThenTap(check, "重做");
        assertTrue(waitUntil(() -> option(root, "停止").isEnabled()));
        tap(option(root, "停止"));
        checkThenTap(check, "下一题");
        assertTrue(waitUntil(() -> option(root, "A") != null));
        tap(option(root, "A"));
        tap(option(root, "C"));
        tap(option(root, "E"));
        checkThenTap(check, "下一题");
        assertTrue(waitUntil(() -> fragment.answerPanel instanceof EssayQuestionView));
        ((EssayQuestionView) fragment.answerPanel).binding.edit.setText("说明人通过不断学习可以提高自己，超过原来的水平。");
        assertTrue(waitUntil(check::isEnabled));
        tap(check);
        // the short answer's AI score is kept with the other two results (question/submit/score_result)
        assertTrue(waitUntil(() -> fragment.getExerciseViewModel().results.size() == 3 && "下一题".contentEquals(check.getText())));
        // scrolled back up, the answer shows whole above its result (they scroll together)
        View answer = ((EssayQuestionView) fragment.answerPanel).binding.edit;
        for (View v = answer; v.getParent() instanceof View; v = (View) v.getParent()) {
            v.scrollTo(0, 0);
        }
        TestSupport.idle();
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(answer.getGlobalVisibleRect(shown) && shown.height() == answer.getHeight());
        tap(check);
        // first tries, 0 + 3 + 4: the summary's score and the list's agree
        assertTrue(waitUntil(() -> fragment.getExamViewModel().summary != null && fragment.answerPanel instanceof ExamSummaryView
                && "7".contentEquals(((ExamSummaryView) fragment.answerPanel).binding.score.getText())));
        assertTrue(waitUntil(() -> ExerciseSupport.getText("exams/list?page=1&page_size=20", token).contains("\"user_score\":\"7\"")));
    }

    // Job 30: paper 401 all right: the translation's AI score is recorded (with its wrong words, which follow the score),
    // the fill-in after it starts unsubmitted, the summary counts every point, and 继续 opens the next paper.
    @Test
    public void translationCountsAndTheNextQuestionStartsUnsubmitted() throws Exception {
        String token = login(201).getAccessToken();
        ExamActivity activity = openPaper(token, 0); // 401
        View root = activity.getWindow().getDecorView();
        ExamPracticeFragment fragment = (ExamPracticeFragment) activity.fragment$delegate.getValue();
        TextView check = fragment.getBinding().checkBar.checkButton;
        assertTrue(waitUntil(() -> option(root, "舍弃，丢下") != null));
        tap(option(root, "舍弃，丢下"));
        checkThenTap(check, "下一题");
        assertTrue(waitUntil(() -> fragment.answerPanel instanceof EssayQuestionView));
        assertNotNull(viewWithText(fragment.answerPanel, "请输入你的答案")); // the empty answer field's hint
        ((EssayQuestionView) fragment.answerPanel).binding.edit.setText("过了正午朋友还没有到，陈太丘不再等候就离开了，陈太丘离开后朋友才到。");
        assertTrue(waitUntil(check::isEnabled));
        tap(check);
        assertTrue(waitUntil(() -> fragment.getExerciseViewModel().results.size() == 2 && "下一题".contentEquals(check.getText())));
        tap(check);
        assertTrue(waitUntil(() -> option(root, "正确") != null));
        tap(option(root, "正确"));
        tap(viewWithText(root, "阅读材料")); // the board left open closes with the question, and on the summary below
        checkThenTap(check, "下一题");
        assertTrue(waitUntil(() -> option(root, "旧年未尽春已到来，新事物孕育于旧事物之中") != null));
        assertNull(viewWithText(root, "陈太丘与友期行，期日中。"));
        tap(option(root, "旧年未尽春已到来，新事物孕育于旧事物之中"));
        checkThenTap(check, "下一题");
        assertTrue(waitUntil(() -> fragment.answerPanel instanceof BlankFillingExerciseView));
        assertEquals("AI智能检查", check.getText().toString());
        ((TextView) fragment.answerPanel.findViewById(R.id.edit)).setText("一帆悬");
        assertTrue(waitUntil(check::isEnabled));
        tap(check);
        // the AI-checked fill-in's record (score_result) follows its score: the part is reported with it
        assertTrue(waitUntil(() -> fragment.getExerciseViewModel().results.size() == 5 && "下一题".contentEquals(check.getText())));
        tap(viewWithText(root, "阅读材料"));
        tap(check);
        assertTrue(waitUntil(() -> fragment.answerPanel instanceof ExamSummaryView
                && "15".contentEquals(((ExamSummaryView) fragment.answerPanel).binding.score.getText())));
        assertNull(viewWithText(root, "潮平两岸阔，风正一帆悬。"));
        assertTrue(waitUntil(() -> ExerciseSupport.getText("exams/list?page=1&page_size=20", token).contains("\"user_score\":\"15\"")));

        tap(((ExamSummaryView) fragment.answerPanel).binding.keepOn);
        assertNotNull(started(activity, ExamActivity.class));
        assertEquals(402L, ArchaismApplication.Companion.getApplication().exam.getId());
    }

    /** Opens a filter's sheet and picks one of its choices, as a user does. */
    /** The paper at the index of the user's paper list, opened as the list opens it (the application's exam). */
    private static ExamActivity openPaper(String token, int index) throws Exception {
        JsonArray exams = ExerciseSupport.get("exams/list?page=1&page_size=20", token).getAsJsonObject("data").getAsJsonArray("exams");
        ArchaismApplication.Companion.getApplication().exam = JsonUtil.gson.fromJson(exams.get(index), Exam.class);
        return Robolectric.buildActivity(ExamActivity.class).setup().get();
    }

    private static void pick(View root, String filter, String choice) {
        tap(viewWithText(root, filter));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(waitUntil(() -> viewWithText(sheet, choice) != null));
        tap(viewWithText(sheet, choice));
    }

    /** Taps the check button once it is enabled, then again once it offers next (重做 or 下一题). */
    private static void checkThenTap(TextView check, String next) {
        assertTrue(waitUntil(check::isEnabled));
        tap(check);
        assertTrue(waitUntil(() -> next.contentEquals(check.getText())));
        tap(check);
    }
}
