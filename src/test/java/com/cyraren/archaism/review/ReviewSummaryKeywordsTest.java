/*
 * Builds an ExerciseSummaryView inside a bare activity, hands its keyword list two keywords, then
 * measures and lays out the score_list RecyclerView so that rows exist before they are read.
 * keyword() builds each ReviewKeyword by parsing JSON with the app's Gson. row() joins a row's
 * index text and score text with one space, so each assertion compares one string per row.
 */
package com.cyraren.archaism.review;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.TestSupport;
import com.cyraren.archaism.data.ReviewKeyword;
import com.cyraren.archaism.utils.json.JsonUtil;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ExerciseSummaryView;

/** Job 28: the review round's summary lists each keyword with its mastery (DispatchLambda 14). */
@RunWith(RobolectricTestRunner.class)
public class ReviewSummaryKeywordsTest {
    @After
    public void tearDown() {
        TestSupport.reset();
    }

    @Test
    public void summaryListsTheRoundsKeywords() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExerciseSummaryView summary = new ExerciseSummaryView(activity);
        activity.setContentView(summary);
        // The test expects state 2 to show as 优秀 and state 0 as 未掌握. The last two arguments of
        // submitList are passed as null.
        summary.keywordList.submitList(Arrays.asList(keyword("时", 2), keyword("说", 0)), null, null);
        // Runs pending work so that the submitted rows reach the adapter before the list is
        // measured.
        TestSupport.idle();
        RecyclerView list = summary.findViewById(R.id.score_list);
        // The width is exactly 320 and the height is unspecified, so every row fits. Without this
        // measure and layout pass, findViewHolderForAdapterPosition would find no holder and row()
        // would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 320, list.getMeasuredHeight());
        assertEquals("时 优秀", row(list, 0));
        assertEquals("说 未掌握", row(list, 1));
    }

    private static ReviewKeyword keyword(String word, int state) {
        // Gson sets the fields from their serialized names, keyword and state, with no constructor
        // call.
        return JsonUtil.gson.fromJson("{\"keyword\":\"" + word + "\",\"state\":" + state + "}", ReviewKeyword.class);
    }

    private static String row(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.index)).getText() + " " + ((TextView) row.findViewById(R.id.score)).getText();
    }
}
