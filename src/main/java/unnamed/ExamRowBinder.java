/*
 * Missing from the first commit; written from its caller (ProviderLambda 18, the row binder of the
 * exam tab's grid, StudyPlanLambda 2) and the older layer's ExamItemBinder, which binds the same
 * row: the title is year, "年" and name ("2020年X"); the info line is the question count and the
 * score summed over the major questions ("15题100分"); the user's score is shown as "得分：…分"
 * when the exam has one and hidden otherwise. Taps go to SwitchLambda(7) (the builder's onBind).
 */
package unnamed;

import android.view.View;

import com.cyraren.archaism.data.Exam;
import com.cyraren.archaism.data.MajorQuestionInfo;
import com.cyraren.archaism.databinding.ItemExamBinding;

public final class ExamRowBinder implements ArticleListAdapter<ItemExamBinding, Exam> {
    @Override
    public final void bindViewHolder(ItemExamBinding holder, Exam item, int position) {
        holder.name.setText(item.getYear() + "年" + item.getName());
        int count = 0;
        int score = 0;
        for (MajorQuestionInfo question : item.getMajorQuestions()) {
            count += question.getQuestionCount();
            score += question.getScore();
        }
        holder.info.setText(count + "题" + score + "分");
        String userScore = item.getUserScore();
        if (userScore == null || userScore.length() == 0) {
            holder.userScore.setVisibility(View.GONE);
        } else {
            holder.userScore.setVisibility(View.VISIBLE);
            holder.userScore.setText("得分：" + HighlightSpans.formatFloat(Float.parseFloat(userScore), 1) + "分");
        }
    }
}
