package com.cyraren.archaism.review;

import static com.cyraren.archaism.TestSupport.tap;
import static com.cyraren.archaism.ExerciseSupport.login;
import static com.cyraren.archaism.ExerciseSupport.option;
import static com.cyraren.archaism.ExerciseSupport.showsText;
import static com.cyraren.archaism.ExerciseSupport.started;
import static com.cyraren.archaism.ExerciseSupport.viewWithText;
import static com.cyraren.archaism.ExerciseSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.ScreenSupport;
import com.cyraren.archaism.ExerciseSupport;
import com.cyraren.archaism.activity.ExercisesActivity;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.data.ReviewMixedDetailResponse;
import com.cyraren.archaism.utils.json.JsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ReviewBinding;
import unnamed.ReviewFragment;

/** Jobs 27-28: the review tab and its exercises. */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {
    @Before
    public void startServer() {
        ExerciseSupport.server();
    }

    @After
    public void cleanUp() {
        ExerciseSupport.reset();
    }

    // Job 27: the review tab shows a new round and "去做题" loads it and opens ExercisesActivity.
    @Test
    public void reviewTabStartsARound() throws Exception {
        login(201);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("extra_tab_index", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ReviewBinding b = ((ReviewFragment) activity.reviewFragment$delegate.getValue()).getBinding();
        assertTrue(waitUntil(() -> "去做题".contentEquals(b.actionButton.getText())));
        assertTrue(showsText(b.recyclerView, "文言文阅读"));

        tap(b.actionButton);
        assertNotNull(started(activity, ExercisesActivity.class));
        ReviewMixedDetailResponse round = ArchaismApplication.Companion.getApplication().reviewMixedDetailResponse;
        assertNotNull(round);
    }

    private String token;

    private ExercisesActivity openRound() throws Exception {
        token = login(201).getAccessToken();
        ExercisesActivity activity = startRound();
        View root = activity.getWindow().getDecorView();
        // the stub's first round for a new learner starts with lesson 101's question 1001
        assertTrue(waitUntil(() -> showsText(root, "“时”的意思是") && option(root, "按时") != null));
        return activity;
    }

    /** A new learner's round of one question: paper 401's choice, answered wrong before; its options shown. */
    private View openChoiceRound() throws Exception {
        token = login(201).getAccessToken();
        ExerciseSupport.answerChoice(token, 4001L, "房舍");
        View root = startRound().getWindow().getDecorView();
        assertTrue(waitUntil(() -> option(root, "房舍") != null && option(root, "舍弃，丢下") != null));
        return root;
    }

    /** Starts the learner's next round as the 复习 tab's 去做题 does. */
    private ExercisesActivity startRound() throws Exception {
        long roundId = ExerciseSupport.get("review/mixed/new?grade=201", token)
                .getAsJsonObject("data").get("round_id").getAsLong();
        ArchaismApplication.Companion.getApplication().reviewMixedDetailResponse = JsonUtil.gson.fromJson(
                ExerciseSupport.get("review/mixed/round/" + roundId + "?grade=201", token).get("data"),
                ReviewMixedDetailResponse.class);
        return Robolectric.buildActivity(ExercisesActivity.class).setup().get();
    }

    // Job 28: the review exercises screen shows the round's first question; the chosen answer is checked by the server.
    @Test
    public void reviewExercisesShowTheFirstQuestion() throws Exception {
        ExercisesActivity activity = openRound();
        View root = activity.getWindow().getDecorView();
        // the close arrow's sheet: its 取消 is a wide row a finger hits, and closes the sheet
        tap(root.findViewById(R.id.close));
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View cancel = sheet.findViewById(R.id.cancel);
        assertTrue(cancel.getWidth() > root.getWidth() / 2 && cancel.getHeight() >= 44 * cancel.getResources().getDisplayMetrics().density);
        tap(cancel);
        assertTrue(waitUntil(() -> !sheet.isShowing()));

        tap(option(root, "按时"));
        TextView check = root.findViewById(R.id.check); // the review's footer: BottomBarViewLookup 0 (check, redo, next)
        assertTrue(waitUntil(check::isEnabled)); // enabled by the panel's state listener once an option is chosen
        tap(check);
        // duration/statistics counts the lesson answers the server checked: one, right
        assertTrue(waitUntil(() -> ExerciseSupport.getText("duration/statistics", token).contains("\"total\":1,\"correct\":1")));
        assertTrue(waitUntil(() -> showsText(root, "太棒了") && "下一题".contentEquals(check.getText())));
        // 查看原文 opens the lesson's text in the phone's sentence panel, 译文 shows and hides its rows' translations,
        // and the next question starts with the panel closed (its list off the screen)
        TextView lookup = ScreenSupport.findText(root, R.id.lookup, "查看原文");
        lookup.requestRectangleOnScreen(new android.graphics.Rect(0, 0, lookup.getWidth(), lookup.getHeight()), true);
        tap(lookup);
        assertTrue(waitUntil(() -> ScreenSupport.findText(root, R.id.name, "学而") != null && showsText(root, "有朋自远方来")));
        tap(ScreenSupport.findText(root, R.id.translate, "译文"));
        assertTrue(waitUntil(() -> showsText(root, "孔子说")));
        tap(ScreenSupport.findText(root, R.id.translate, "译文"));
        assertTrue(waitUntil(() -> !showsText(root, "孔子说")));

        tap(check);
        assertTrue(waitUntil(() -> option(root, "别人不了解我，我却不生气") != null));
        assertFalse(root.findViewById(R.id.list).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    // Job 28: after a wrong answer the check button offers 重做, which unlocks the question so it can be answered right.
    @Test
    public void aWrongAnswerCanBeRedone() throws Exception {
        View root = openRound().getWindow().getDecorView();
        TextView check = root.findViewById(R.id.check);
        tap(option(root, "时代"));
        assertTrue(waitUntil(check::isEnabled));
        tap(check);
        assertTrue(waitUntil(() -> showsText(root, "不正确") && "重做".contentEquals(check.getText())));
        assertFalse(option(root, "按时").isEnabled());

        tap(check);
        assertTrue(waitUntil(() -> option(root, "按时").isEnabled()));
        tap(option(root, "按时"));
        assertTrue(waitUntil(check::isEnabled));
        tap(check);
        assertTrue(waitUntil(() -> showsText(root, "太棒了") && "下一题".contentEquals(check.getText())));
    }

    // Job 28: the round's summary names each question's knowledge point, and one right at its first answer reads 优秀.
    @Test
    public void summaryShowsAFirstTimeRightQuestionAsExcellent() throws Exception {
        View root = openChoiceRound();
        tap(option(root, "舍弃，丢下"));
        TextView check = root.findViewById(R.id.check);
        assertTrue(waitUntil(check::isEnabled));
        tap(check);
        assertTrue(waitUntil(() -> "下一题".contentEquals(check.getText())));
        tap(check);
        assertTrue(waitUntil(() -> ScreenSupport.findText(root, R.id.index, "太丘舍去") != null));
        assertEquals("太丘舍去", ScreenSupport.findText(root, R.id.index, "太丘舍去").getText().toString());
        assertNotNull(ScreenSupport.findText(root, R.id.score, "优秀"));
    }

    // Job 28: the round's 正确率 counts each question's first answer: one wrong and then redone right reads 0 (一般).
    @Test
    public void summaryAccuracyCountsFirstAnswers() throws Exception {
        View root = openChoiceRound();
        TextView check = root.findViewById(R.id.check);
        for (String answer : new String[] {"房舍", "舍弃，丢下"}) {
            assertTrue(waitUntil(() -> option(root, answer).isEnabled()));
            tap(option(root, answer));
            assertTrue(waitUntil(check::isEnabled));
            tap(check);
            assertTrue(waitUntil(() -> "重做".contentEquals(check.getText()) || "下一题".contentEquals(check.getText())));
            tap(check);
        }
        assertTrue(waitUntil(() -> ScreenSupport.findText(root, R.id.score, "一般") != null));
        assertEquals("0", ((TextView) root.findViewById(R.id.accuracy)).getText().toString());
    }

    // Job 28: a sentence-break answer (its check names no round) counts in the round's 正确率 too: right at once reads 100.
    @Test
    public void summaryAccuracyCountsASentenceBreak() throws Exception {
        token = login(201).getAccessToken();
        ExerciseSupport.post("question/break/check", token, "question_id", "4007", "answer", "A"); // paper 402's breaks answered wrong
        View root = startRound().getWindow().getDecorView();
        assertTrue(waitUntil(() -> option(root, "E") != null));
        for (String letter : new String[] {"A", "C", "E"}) tap(option(root, letter));
        TextView check = root.findViewById(R.id.check);
        assertTrue(waitUntil(check::isEnabled));
        tap(check);
        assertTrue(waitUntil(() -> "下一题".contentEquals(check.getText())));
        tap(check);
        assertTrue(waitUntil(() -> ScreenSupport.findText(root, R.id.accuracy, "100") != null));
    }

    // Job 28: a translation (category 4) answered for full marks in a round is recorded with its round (the AI check's
    // wrong words follow its score), so the next round leaves it out.
    @Test
    public void aFullMarksTranslationLeavesTheNextRound() throws Exception {
        token = login(201).getAccessToken();
        // paper 401's translation answered wrong earlier: the round's one question
        ExerciseSupport.post("question/submit/score_result", token, "question_id", "4002", "is_correct", "false", "score", "0");
        View root = startRound().getWindow().getDecorView();
        assertTrue(waitUntil(() -> root.findViewById(R.id.edit) != null));
        ((TextView) root.findViewById(R.id.edit)).setText("过了正午朋友还没有到，陈太丘不再等候就离开了，陈太丘离开后朋友才到。");
        TextView check = root.findViewById(R.id.check);
        assertTrue(waitUntil(check::isEnabled));
        tap(check);
        assertTrue(waitUntil(() -> ExerciseSupport.getText("err_notebook/list?page=1&page_size=20", token).contains("\"question_id\":4002,\"state\":1")));
        long next = ExerciseSupport.get("review/mixed/new?grade=201", token).getAsJsonObject("data").get("round_id").getAsLong();
        assertFalse(ExerciseSupport.getText("review/mixed/round/" + next + "?grade=201", token).contains("{\"id\":4002,"));
    }
}
