/*
 * Missing from the first commit; written from its callers (ResultBindingAction 20 for the error
 * notebook, SimpleItemBinder 10 for a study-history summary): fills a mistake row with the
 * question's title (its text when it has no title) and how often and when it was answered wrong.
 */
package unnamed;

import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.QuestionContent;

public final class ErrorItemBinder {
    private ErrorItemBinder() {
    }

    public static void bindErrorItem(ItemErrorBinding binding, ErrorNotebookItemModel item) {
        Question question = item.question;
        QuestionContent content = question != null ? question.getContent() : null;
        String text = null;
        if (content != null) {
            text = content.getTitle();
            if (text == null || text.isEmpty()) {
                text = content.getText();
            }
        }
        binding.title.setText(text != null ? text : "");
        StringBuilder detail = new StringBuilder();
        if (item.errTimes > 0) {
            detail.append("错").append(item.errTimes).append("次");
        }
        if (item.updateTime != null && !item.updateTime.isEmpty()) {
            if (detail.length() > 0) {
                detail.append("  ");
            }
            detail.append(item.updateTime);
        }
        binding.detail.setText(detail);
        binding.detail.setVisibility(detail.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
