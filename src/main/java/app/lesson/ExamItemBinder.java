/*
 * Fills one exam card with three parts. The title joins year and name. The summary shows question
 * count and total points, summed over the exam's major questions. The score views are shown or
 * hidden depending on the user score. Attach and detach are passed to CurveInterpolator, and
 * isRecyclable reports false.
 */
package app.lesson;

import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.data.Exam;
import com.cyraren.archaism.data.MajorQuestionInfo;

import java.util.ArrayList;

import app.databinding.ExamItemBinding;
import app.ui.adapters.ItemView;
import app.ui.adapters.Presenter;
import app.util.CurveInterpolator;
import kotlin.jvm.internal.Intrinsics;

public final class ExamItemBinder implements Presenter {
    @Override
    public final void bind(ItemView itemView, Object obj) {
        ExamItemBinding binding = (ExamItemBinding) itemView;
        Exam item = (Exam) obj;
        Intrinsics.checkNotNullParameter(binding, "binding");
        View scoreGroup = binding.scoreGroup;
        TextView scoreText = binding.scoreText;
        Intrinsics.checkNotNullParameter(item, "data");
        binding.titleText.setText(item.getYear() + "年" + item.getName());
        TextView textView = binding.summaryText;
        // Total question count over all major questions
        ArrayList majorQuestions = item.getMajorQuestions();
        int size = majorQuestions.size();
        int count = 0;
        int index = 0;
        while (index < size) {
            Object question = majorQuestions.get(index);
            index++;
            count += ((MajorQuestionInfo) question).getQuestionCount();
        }
        // Total score over all major questions
        ArrayList majorQuestions2 = item.getMajorQuestions();
        int size2 = majorQuestions2.size();
        int score = 0;
        int index2 = 0;
        while (index2 < size2) {
            Object question = majorQuestions2.get(index2);
            index2++;
            score += ((MajorQuestionInfo) question).getScore();
        }
        // Example: major questions with counts 10 and 5 and scores 20 and 30 give count 15 and
        // score 50, shown as 15题50分.
        textView.setText(count + "题" + score + "分");
        String userScore = item.getUserScore();
        // A null or empty score hides both views with GONE (8); otherwise both are set VISIBLE
        // (0), so every bind sets visibility one way or the other.
        if (userScore == null || userScore.length() == 0) {
            scoreGroup.setVisibility(8);
            scoreText.setVisibility(8);
        } else {
            scoreGroup.setVisibility(0);
            scoreText.setVisibility(0);
            // userScore must parse as a float, since Float.parseFloat throws NumberFormatException
            // otherwise; the float is passed with 2 to f_2.h before being framed by the label
            // text.
            scoreText.setText("得分：" + com.bumptech.glide.f_2.h(2, Float.parseFloat(userScore)) + "分");
        }
    }

    @Override
    public final boolean isRecyclable() {
        return false;
    }

    @Override
    public final void onAttached(ItemView itemView) {
        CurveInterpolator.onAttached((ExamItemBinding) itemView);
    }

    @Override
    public final void onDetached(ItemView itemView) {
        CurveInterpolator.onDetached((ExamItemBinding) itemView);
    }
}
