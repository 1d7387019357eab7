package com.cyraren.archaism.records;

import static com.cyraren.archaism.TestSupport.tap;
import static com.cyraren.archaism.ExerciseSupport.answerChoice;
import static com.cyraren.archaism.ExerciseSupport.login;
import static com.cyraren.archaism.ExerciseSupport.option;
import static com.cyraren.archaism.ExerciseSupport.showsText;
import static com.cyraren.archaism.ExerciseSupport.started;
import static com.cyraren.archaism.ExerciseSupport.viewWithText;
import static com.cyraren.archaism.ExerciseSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.R;
import com.cyraren.archaism.ExerciseSupport;
import com.cyraren.archaism.activity.ErrorNotebookActivity;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.MistakeQuestionActivity;
import com.cyraren.archaism.activity.StudyHistoryActivity;
import com.cyraren.archaism.activity.StudyHistorySummaryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ErrorNotebookFragment;
import unnamed.FragmentHomeBinding;
import unnamed.HomeFragment;
import unnamed.StudyHistorySummaryBinding;
import unnamed.StudyHistorySummaryFragment;
import unnamed.UserSession;

/** Jobs 31-34: the "mine" tab statistics, study history, the error notebook and redoing a mistake. */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {
    // Lesson 101's first question (category 6, a single choice) in the stub data, and its answer.
    private static final long QUESTION = 1001L;
    private static final String RIGHT = "按时";
    private static final String WRONG = "时间";
    private static final String TITLE = "“学而时习之”中“时”的意思是";

    @Before
    public void startServer() {
        ExerciseSupport.server();
    }

    @After
    public void cleanUp() {
        ExerciseSupport.reset();
    }

    private static RecyclerView notebookList(ErrorNotebookActivity activity) {
        return ((ErrorNotebookFragment) activity.fragment$delegate.getValue()).getBinding().recyclerView;
    }

    // Job 31: the "mine" tab shows the user card and the accuracy ring from duration/statistics.
    @Test
    public void mineTabShowsUserCardAndAccuracy() throws Exception {
        String token = login(201).getAccessToken();
        answerChoice(token, QUESTION, RIGHT);
        answerChoice(token, QUESTION, WRONG);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("extra_tab_index", 4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        FragmentHomeBinding b = ((HomeFragment) activity.statisticsFragment$delegate.getValue()).getBinding();
        assertTrue(waitUntil(() -> "50%".contentEquals(b.classicalRatio.getText())));
        assertEquals("暂无", b.appreciationRatio.getText().toString());
        assertTrue(b.customerInfo.tvUserName.getText().toString().startsWith("学员"));
        assertEquals("初一 | 每周0天", b.customerInfo.tvGrade.getText().toString());
    }

    // Job 31: the tab resumed after a logout counts 0 study days and 0 unmastered questions.
    @Test
    public void mineTabResumedAfterLogoutShowsZeroCounts() throws Exception {
        login(201);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("extra_tab_index", 4);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        FragmentHomeBinding b = ((HomeFragment) controller.get().statisticsFragment$delegate.getValue()).getBinding();
        UserSession.logout();
        controller.pause().resume();
        assertEquals("累计0天", b.customerInfo.tvStudyDays.getText().toString());
        assertEquals("0题未掌握", b.customerInfo.tvUnmastered.getText().toString());
    }

    // Job 32: a reported lesson session is listed; tapping it opens its summary with the accuracy.
    @Test
    public void studyHistoryListsASessionAndOpensItsSummary() throws Exception {
        String token = login(201).getAccessToken();
        long now = System.currentTimeMillis() / 1000;
        answerChoice(token, QUESTION, RIGHT);
        answerChoice(token, 1002L, "x");
        ExerciseSupport.post("study_history/report", token, "type", "0", "lesson_id", "101",
                "start_time", String.valueOf(now - 120), "end_time", String.valueOf(now + 1));
        StudyHistoryActivity activity = Robolectric.buildActivity(StudyHistoryActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> showsText(root, "学而")));
        assertTrue(showsText(root, "正确率 50.0%"));

        RecyclerView list = root.findViewById(R.id.recycler_view);
        Intent summaryIntent = TestSupport.tapUntilStarted(activity, () -> list.findContainingItemView(viewWithText(list, "学而")), StudyHistorySummaryActivity.class);
        assertNotNull(summaryIntent);
        StudyHistorySummaryActivity summary = Robolectric.buildActivity(StudyHistorySummaryActivity.class, summaryIntent).setup().get();
        StudyHistorySummaryBinding b = ((StudyHistorySummaryFragment) summary.summaryFragment$delegate.getValue()).getBinding();
        assertTrue(waitUntil(() -> showsText(b.root, "课程总结")));
        // the reply's accuracy (CallbackDispatcher writes "50%"), the lesson's core sentences and the wrong answer's row
        assertTrue(waitUntil(() -> "50%".contentEquals(b.accuracyView.getText()) && showsText(b.root, "吾日三省吾身")
                && showsText(b.mistakeRecycler, "“人不知而不愠”的正确翻译是")));
    }

    // Job 33: a wrong answer shows up in the error notebook; tapping it opens the mistake screen.
    @Test
    public void errorNotebookListsAMistakeAndOpensIt() throws Exception {
        String token = login(201).getAccessToken();
        answerChoice(token, QUESTION, WRONG);
        ErrorNotebookActivity activity = Robolectric.buildActivity(ErrorNotebookActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> showsText(root, TITLE)));
        assertTrue(showsText(root, "错1次"));
        // the source filter's sheet closes on its 取消
        tap(root.findViewById(R.id.filter_source));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(viewWithText(sheet.getWindow().getDecorView(), "取消"));
        assertTrue(waitUntil(() -> !sheet.isShowing()));

        RecyclerView list = notebookList(activity);
        Intent mistake = TestSupport.tapUntilStarted(activity, () -> list.findContainingItemView(viewWithText(list, TITLE)), MistakeQuestionActivity.class);
        assertNotNull(mistake);
        assertNotNull(mistake.getStringExtra("mistake_question_session_id"));
    }

    // Job 34: the mistake screen shows the question; the redone answer is checked by the server.
    @Test
    public void redoAMistakeIsCheckedByTheServer() throws Exception {
        String token = login(201).getAccessToken();
        answerChoice(token, QUESTION, WRONG);
        ErrorNotebookActivity notebook = Robolectric.buildActivity(ErrorNotebookActivity.class).setup().get();
        RecyclerView rows = notebookList(notebook);
        assertTrue(waitUntil(() -> showsText(rows, TITLE)));
        Intent intent = TestSupport.tapUntilStarted(notebook, () -> rows.findContainingItemView(viewWithText(rows, TITLE)), MistakeQuestionActivity.class);

        MistakeQuestionActivity activity = Robolectric.buildActivity(MistakeQuestionActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(waitUntil(() -> option(root, RIGHT) != null && showsText(root, "“时”的意思是")));
        TextView check = (TextView) root.findViewById(R.id.check_button);
        // wrong first: the check button offers 重做, which unlocks the question for the right answer
        tap(option(root, WRONG));
        assertTrue(waitUntil(check::isEnabled)); // enabled by the panel's state listener once an option is chosen
        tap(check);
        assertTrue(waitUntil(() -> "重做".contentEquals(check.getText())));
        tap(check);
        assertTrue(waitUntil(() -> option(root, RIGHT).isEnabled()));
        tap(option(root, RIGHT));
        assertTrue(waitUntil(check::isEnabled));
        tap(check);
        // duration/statistics counts the category-6 answers: the seeded wrong one, the redone wrong and right ones
        assertTrue(waitUntil(() -> ExerciseSupport.getText("duration/statistics", token).contains("\"total\":3,\"correct\":1")));
        // 查看原文 on this lesson mistake shows the question's lesson text (学而), not the exam material
        TextView lookup = viewWithText(root, "查看原文"); // scrolled into view with the page, as 阅读材料 below
        for (View v = lookup; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v instanceof NestedScrollView) v.scrollTo(0, lookup.getBottom());
        }
        TestSupport.idle();
        tap(lookup);
        assertTrue(waitUntil(() -> showsText(root, "学了知识然后按时温习它")));
    }

    // Job 34: 阅读材料 on an exam mistake lists its passage (the sentences of the question's lesson).
    @Test
    public void examMistakeShowsItsPassage() throws Exception {
        String token = login(201).getAccessToken();
        answerChoice(token, 4001L, "房舍");
        ErrorNotebookActivity notebook = Robolectric.buildActivity(ErrorNotebookActivity.class).setup().get();
        RecyclerView rows = notebookList(notebook);
        assertTrue(waitUntil(() -> showsText(rows, "“舍”的意思是")));
        Intent intent = TestSupport.tapUntilStarted(notebook, () -> rows.findContainingItemView(viewWithText(rows, "“舍”的意思是")), MistakeQuestionActivity.class);

        View root = Robolectric.buildActivity(MistakeQuestionActivity.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(waitUntil(() -> option(root, "房舍") != null));
        // the user scrolls the page (the question and its result scroll together) down to its 阅读材料
        TextView material = viewWithText(root, "阅读材料");
        for (View v = material; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v instanceof NestedScrollView) v.scrollTo(0, material.getBottom());
        }
        TestSupport.idle();
        tap(material);
        assertTrue(waitUntil(() -> showsText(root, "陈太丘与友期行，期日中。")));
        // the panel stands between the question and the check bar, covering neither
        View panel = root.findViewById(R.id.layout_interpretation);
        assertTrue(panel.getTop() > root.findViewById(R.id.title_layout).getBottom() && panel.getBottom() <= root.findViewById(R.id.check_bar).getTop());
    }

    // Job 34: 阅读材料 on a translation mistake (an exam question's original) shows its passage on a phone, and
    // one more wrong AI-checked answer counts once (the seeded one and it: 错2次).
    @Test
    public void translationMistakeShowsItsPassageAndCountsEachAnswerOnce() throws Exception {
        String token = login(201).getAccessToken();
        ExerciseSupport.post("question/submit/score_result", token, "question_id", "4002", "is_correct", "false", "score", "0");
        ErrorNotebookActivity notebook = Robolectric.buildActivity(ErrorNotebookActivity.class).setup().get();
        RecyclerView rows = notebookList(notebook);
        assertTrue(waitUntil(() -> showsText(rows, "过中不至")));
        Intent intent = TestSupport.tapUntilStarted(notebook, () -> rows.findContainingItemView(viewWithText(rows, "过中不至")), MistakeQuestionActivity.class);

        View root = Robolectric.buildActivity(MistakeQuestionActivity.class, intent).setup().get().getWindow().getDecorView();
        assertTrue(waitUntil(() -> showsText(root, "阅读材料")));
        tap(viewWithText(root, "阅读材料"));
        assertTrue(waitUntil(() -> showsText(root, "陈太丘与友期行，期日中。")));
        tap(root.findViewById(R.id.hide));
        assertTrue(waitUntil(() -> root.findViewById(R.id.edit).isShown()));
        ((TextView) root.findViewById(R.id.edit)).setText("过了中午朋友没有来，太丘走了。");
        TextView check = root.findViewById(R.id.check_button);
        tap(check);
        assertTrue(waitUntil(() -> "重做".contentEquals(check.getText())));
        assertTrue(waitUntil(() -> ExerciseSupport.getText("err_notebook/list?page=1&page_size=20", token).contains("\"err_times\":2,")));
        ErrorNotebookActivity after = Robolectric.buildActivity(ErrorNotebookActivity.class).setup().get();
        assertTrue(waitUntil(() -> showsText(notebookList(after), "错2次")));
    }

    // Job 32: the summary of an exam session marks each answered question right or wrong.
    @Test
    public void examSummaryMarksRightAnswersRight() throws Exception {
        String token = login(201).getAccessToken();
        long now = System.currentTimeMillis() / 1000;
        answerChoice(token, 4001L, "舍弃，丢下"); // exam 401's first question, answered right
        ExerciseSupport.post("study_history/report", token, "type", "4", "lesson_id", "401",
                "start_time", String.valueOf(now - 120), "end_time", String.valueOf(now + 1));
        StudyHistoryActivity activity = Robolectric.buildActivity(StudyHistoryActivity.class).setup().get();
        RecyclerView list = activity.getWindow().getDecorView().findViewById(R.id.recycler_view);
        assertTrue(waitUntil(() -> showsText(list, "文言文阅读模拟卷（一）")));
        Intent summaryIntent = TestSupport.tapUntilStarted(activity, () -> list.findContainingItemView(viewWithText(list, "文言文阅读模拟卷（一）")), StudyHistorySummaryActivity.class);
        StudyHistorySummaryActivity summary = Robolectric.buildActivity(StudyHistorySummaryActivity.class, summaryIntent).setup().get();
        View root = summary.getWindow().getDecorView();
        assertTrue(waitUntil(() -> showsText(root, "题1")));
        ImageView flag = (ImageView) ((View) viewWithText(root, "题1").getParent()).findViewById(R.id.flag);
        assertEquals(R.drawable.ic_right, shadowOf(flag.getDrawable()).getCreatedFromResId());
        // the exam's score stands with its words (得分 ... 分), the lessons' stats row (its bare accuracy) hidden
        TextView score = root.findViewById(R.id.score_text);
        assertTrue(score.isShown() && showsText((View) score.getParent(), "得分") && !root.findViewById(R.id.accuracy_view).isShown());
    }
}
