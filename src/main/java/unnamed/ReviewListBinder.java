/*
 * Binds rows of two review lists on a study-history summary screen and handles a tap that opens a
 * mistake-review screen, all through one three-argument callback. The value of kind picks the
 * behaviour: 0 fills an exam-result row, 1 fills a keyword row, and any other value starts the
 * review activity. Each branch takes a view holder or row view, a position and a data item. It
 * reads lists, adapters and the current summary from the owning fragment at call time. Every
 * branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.MistakeQuestionActivity;
import com.cyraren.archaism.data.ExamRecord;
import com.cyraren.archaism.data.ReviewKeyword;
import com.cyraren.archaism.data.StudyHistorySummaryResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * One instance serves a single role chosen at construction, so the fragment makes one binder per
 * list or action rather than one per row.
 */
public final class ReviewListBinder implements Function3 {
    /**
     * Read on every call. 0 and 1 bind rows; every other value falls to the default launch branch.
     */
    public final int kind;
    public final StudyHistorySummaryFragment owner;

    public ReviewListBinder(StudyHistorySummaryFragment studyHistorySummaryFragment, int i) {
        this.kind = i;
        this.owner = studyHistorySummaryFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                BindingViewHolder errorNotebookItemViewHolder = (BindingViewHolder) obj;
                int i = ((Integer) obj2).intValue();
                ExamRecord examRecord = (ExamRecord) obj3;
                ExamSummaryScoreBinding examSummaryScoreBinding = (ExamSummaryScoreBinding) errorNotebookItemViewHolder.binding;
                // A result equal to "correct" shows the right icon. Any other result, including
                // one that does not match, shows the wrong icon.
                examSummaryScoreBinding.flag.setImageResource(Intrinsics.areEqual(examRecord.getResult(), "correct") ? R.drawable.ic_right : R.drawable.ic_wrong);
                // The label is a fixed prefix followed by the one-based position, so position 0
                // shows 1 and position 4 shows 5.
                examSummaryScoreBinding.index.setText("\u9898" + (i + 1));
                TextView textView = examSummaryScoreBinding.score;
                Float fParseScore = StringsKt.toFloatOrNull(examRecord.getScore());
                // A score that cannot be parsed shows as 0. Values are formatted to one decimal
                // place, so a raw "7.25" appears with a single fractional digit, followed by a
                // fixed suffix.
                textView.setText(HighlightSpans.formatFloat(fParseScore != null ? fParseScore.floatValue() : 0.0f, 1) + "\u5206");
                View view = examSummaryScoreBinding.divider;
                // The divider is hidden (GONE) only on the last row of detailAdapter. For a list
                // of 3 items, positions 0 and 1 show it and position 2 drops it.
                if (i != this.owner.detailAdapter.items.size() - 1) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                break;
            case 1:
                BindingViewHolder errorNotebookItemViewHolder2 = (BindingViewHolder) obj;
                int i2 = ((Integer) obj2).intValue();
                ReviewKeyword reviewKeyword = (ReviewKeyword) obj3;
                ExamSummaryScoreBinding reviewKeywordBinding = (ExamSummaryScoreBinding) errorNotebookItemViewHolder2.binding;
                // Any non-zero state shows the right icon. Only state 0 shows the wrong icon.
                reviewKeywordBinding.flag.setImageResource(reviewKeyword.getState() != 0 ? R.drawable.ic_right : R.drawable.ic_wrong);
                reviewKeywordBinding.index.setText(reviewKeyword.getKeyword());
                reviewKeywordBinding.score.setText(reviewKeyword.getStateLabel());
                View view2 = reviewKeywordBinding.divider;
                // The last row of mistakeAdapter uses INVISIBLE (4) instead of GONE. Its divider
                // stays hidden but still takes up layout space, unlike the exam list above.
                if (i2 != this.owner.mistakeAdapter.items.size() - 1) {
                    view2.setVisibility(View.VISIBLE);
                } else {
                    view2.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                ItemViewHolder itemViewHolder = (ItemViewHolder) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                ErrorNotebookItemModel errorNotebookItemModel2 = (ErrorNotebookItemModel) obj3;
                ArrayList itemsSn = this.owner.items;
                // The position must index into the fragment's itemsSn list. If it is out of range,
                // for example -1 or equal to the size, nothing opens and a network-error toast is
                // shown instead.
                if (iIntValue2 >= 0 && iIntValue2 < itemsSn.size()) {
                    LinkedHashMap linkedHashMap = MistakeSessionStore.sessions;
                    // The session gets its own copy of the list, so later changes to itemsSn do
                    // not alter a session that has already been encoded.
                    ArrayList arrayList = new ArrayList(itemsSn);
                    StudyHistoryCardDisplay studyHistoryCardDisplay = (StudyHistoryCardDisplay) this.owner.historyItem.getValue();
                    Integer rawType;
                    if (studyHistoryCardDisplay != null) {
                        rawType = Integer.valueOf(studyHistoryCardDisplay.rawType);
                    } else {
                        rawType = null;
                    }
                    StudyHistorySummaryResponse studyHistorySummaryResponse = this.owner.summary;
                    // The session holds the copied items, the tapped position, the card's raw type
                    // and the summary's exam. The raw type is null when no history item is loaded,
                    // and the exam is null when the summary is null. The session is encoded to a
                    // string id that is passed to the next activity.
                    String strEncode = MistakeSessionStore.save(new ExerciseSession(arrayList, iIntValue2, rawType, false,
                            studyHistorySummaryResponse != null ? studyHistorySummaryResponse.getExam() : null, kotlin.collections.CollectionsKt.emptyList()));
                    Pair[] codeNameArr = {new Pair("mistake_question_session_id", strEncode)};
                    Context context = this.owner.getActivity();
                    // If the fragment is detached and has no activity, the tap is dropped silently
                    // with no toast.
                    if (context != null) {
                        Intent intent = new Intent(context, (Class<?>) MistakeQuestionActivity.class);
                        intent.putExtras(BundleKt.bundleOf((Pair[]) Arrays.copyOf(codeNameArr, 1)));
                        context.startActivity(intent);
                    }
                } else {
                    MessageToaster.show(R.string.error_network);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
