/*
 * Missing from the first commit; written from its caller (StudyPlanLambda 2, the exam tab's grid):
 * the row inflater of the Exam rows, a Function3 (inflater, parent, attach) that hands on to
 * ItemExamBinding.inflate (item_exam), as ExamSummaryScoreBindingInflater does for its rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.archaism.databinding.ItemExamBinding;

import kotlin.jvm.functions.Function3;

public final class ExamItemInflater implements Function3 {
    public static final ExamItemInflater INSTANCE = new ExamItemInflater();

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        return ItemExamBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
