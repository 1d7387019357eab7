/*
 * Binds one list item to its view binding, with the item type, binding class and text source
 * chosen by the integer type fixed at construction. invoke receives a BindingHolder, the item
 * position and the item. It casts the item and holder.binding to the types its branch expects,
 * fills the TextViews and returns Unit.INSTANCE to meet the Function3 contract. Branches 0–7
 * read AnalysisPage.STABLE, 8–10 SegmentPage, 11 ExpandablePage, 12–17 QuestionPage, 18–19
 * TextPage and 20 ErrorPage. Branches 21–28 and every other value bind question items without such
 * a read. A type that does not match the caller's item and layout fails with ClassCastException.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import com.cyraren.archaism.data.AnalysisText;
import com.cyraren.archaism.data.MajorQuestionSentence;
import com.cyraren.archaism.data.LessonStructure;
import com.cyraren.archaism.data.SubTitle;
import com.cyraren.archaism.widget.ExpandableTextView;
import com.cyraren.archaism.activity.MistakeQuestionActivity;

import databinding.ItemCourseStructureContentBinding;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ResultBindingAction implements Function3 {
   /**
    * Fixed per instance and used to pick the switch branch, so one instance binds only one item
    * kind; values outside 0–28 fall to the default branch, which binds a QuestionAnalysis.
    */
   public final int type;

   public ResultBindingAction(int type) {
      this.type = type;
   }

   // Binds one list item (p3) to the view binding held by p1; p2 is the item position.
   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int type = this.type;
      // Substituted for a null highlight list in branches 2 and 5, so the span builder is never
      // handed null.
      List emptyList = EmptyList.INSTANCE;
      // Background for a non-highlighted row in branch 11; 0 is Color.TRANSPARENT in Android's
      // packed ARGB colors.
      int color = 0;
      // Every branch returns this shared value; the only effect of a call is what it writes into
      // the views.
      Unit unit = Unit.INSTANCE;
      // p1 must be a BindingHolder whose binding field has the concrete binding class the chosen
      // branch casts to.
      BindingViewHolder holder = (BindingViewHolder) p1;
      Integer position = (Integer) p2;
      switch (type) {
         case 0: {
            // getClass() on a null position, holder or item throws NullPointerException, so each
            // branch rejects null arguments before touching any view.
            position.getClass();
            AnalysisPage.Header header = (AnalysisPage.Header) p3;
            int stable = AnalysisPage.STABLE;
            holder.getClass();
            header.getClass();
            ((ItemHeaderBinding) holder.binding).text.setText(header.text);
            return unit;
         }
         case 1: {
            position.getClass();
            String string = (String) p3;
            int stable = AnalysisPage.STABLE;
            holder.getClass();
            string.getClass();
            ((ItemTextBinding) holder.binding).text.setText(string);
            return unit;
         }
         case 2: {
            position.getClass();
            AnalysisText text = (AnalysisText) p3;
            int stable = AnalysisPage.STABLE;
            holder.getClass();
            text.getClass();
            TextView textView = ((ItemAnalysisBinding) holder.binding).text;
            String content = text.getContent();
            List highlights = text.getBold();
            // The content and the non-null highlight list are combined into one styled text and
            // set in a single call; branch 5 does exactly the same.
            textView.setText(HighlightSpans.buildHighlightedText(content, highlights != null ? highlights : emptyList, false));
            return unit;
         }
         case 3: {
            // Unboxing a null position also throws NullPointerException, so this branch keeps the
            // same null check as the others.
            position.intValue();
            AnalysisPage.Divider divider = (AnalysisPage.Divider) p3;
            int stable = AnalysisPage.STABLE;
            holder.getClass();
            divider.getClass();
            // Dividers carry no text: after the null checks nothing is written to the binding.
            return unit;
         }
         case 4: {
            position.getClass();
            AnalysisPage.Header header = (AnalysisPage.Header) p3;
            int stable = AnalysisPage.STABLE;
            holder.getClass();
            header.getClass();
            ((ItemHeaderBinding) holder.binding).text.setText(header.text);
            return unit;
         }
         case 5: {
            position.getClass();
            AnalysisText text = (AnalysisText) p3;
            int stable = AnalysisPage.STABLE;
            holder.getClass();
            text.getClass();
            TextView textView = ((ItemAnalysisBinding) holder.binding).text;
            String content = text.getContent();
            List highlights = text.getBold();
            textView.setText(HighlightSpans.buildHighlightedText(content, highlights != null ? highlights : emptyList, false));
            return unit;
         }
         case 6: {
            position.getClass();
            String string = (String) p3;
            int stable = AnalysisPage.STABLE;
            holder.getClass();
            string.getClass();
            ((ItemNoteBinding) holder.binding).text.setText(string);
            return unit;
         }
         case 7: {
            position.getClass();
            AnalysisPage.Footer footer = (AnalysisPage.Footer) p3;
            int stable = AnalysisPage.STABLE;
            holder.getClass();
            footer.getClass();
            ((ItemNoteBinding) holder.binding).text.setText(footer.text);
            return unit;
         }
         case 8: {
            position.getClass();
            LessonStructure segment = (LessonStructure) p3;
            int stable = CourseStructureView.stability;
            holder.getClass();
            segment.getClass();
            ItemCourseStructureTitleBinding binding = (ItemCourseStructureTitleBinding) holder.binding;
            TextView titleView = binding.titleText;
            String title = segment.getTitle();
            // An empty title falls back to the segment index, so index 3 with title "" shows "3";
            // a null title would throw at length().
            titleView.setText(title.length() == 0 ? String.valueOf(segment.index) : title);
            binding.indexText.setText(String.valueOf(segment.index));
            return unit;
         }
         case 9: {
            position.getClass();
            SubTitle subTitle = (SubTitle) p3;
            int stable = CourseStructureView.stability;
            holder.getClass();
            subTitle.getClass();
            CourseSubtitleBinding binding = (CourseSubtitleBinding) holder.binding;
            TextView titleView = binding.subTitle;
            String name = subTitle.getName();
            // With no name the heading becomes number.subNumber, so number 2 and subNumber 1 give
            // "2.1"; branch 10 repeats this logic unchanged.
            titleView.setText(name.length() == 0 ? subTitle.index + "." + subTitle.length : name);
            binding.subIndex.setText(subTitle.index + "." + subTitle.length);
            return unit;
         }
         case 10: {
            position.getClass();
            SubTitle subTitle = (SubTitle) p3;
            int stable = CourseStructureView.stability;
            holder.getClass();
            subTitle.getClass();
            CourseSubtitleBinding binding = (CourseSubtitleBinding) holder.binding;
            TextView titleView = binding.subTitle;
            String name = subTitle.getName();
            titleView.setText(name.length() == 0 ? subTitle.index + "." + subTitle.length : name);
            binding.subIndex.setText(subTitle.index + "." + subTitle.length);
            return unit;
         }
         case 11: {
            position.getClass();
            StructureContent item = (StructureContent) p3;
            int stable = CourseStructureView.stability;
            holder.getClass();
            item.getClass();
            ItemCourseStructureContentBinding binding = (ItemCourseStructureContentBinding) holder.binding;
            // applyText puts the item text into the expandable view; the row background is set
            // separately on the next line.
            ExpandableTextView.Companion.setContentText(binding.content, item.text);
            // Only a highlighted value equal to Boolean.TRUE tints the row; null or false gives
            // color 0. Because the background is written in both cases, a reused view never keeps
            // the tint of an earlier item.
            binding.root.setBackgroundColor(Intrinsics.areEqual(item.current, Boolean.TRUE) ? Color.parseColor("#179D7558") : color);
            return unit;
         }
         case 12: {
            position.getClass();
            String string = (String) p3;
            int stable = MistakeQuestionActivity.$stable;
            holder.getClass();
            string.getClass();
            ((ItemMajorContentTitleBinding) holder.binding).title.setText(string);
            return unit;
         }
         case 13: {
            position.getClass();
            MajorQuestionSentenceCopy2 option = (MajorQuestionSentenceCopy2) p3;
            int stable = MistakeQuestionActivity.$stable;
            holder.getClass();
            option.getClass();
            ((MajorContentNameBinding) holder.binding).name.setText(DisplayTexts.toDisplayText(option));
            return unit;
         }
         case 14: {
            position.getClass();
            MajorContentComment answer = (MajorContentComment) p3;
            int stable = MistakeQuestionActivity.$stable;
            holder.getClass();
            answer.getClass();
            ((MajorContentCommentBinding) holder.binding).content.setText(DisplayTexts.toDisplayText(answer));
            return unit;
         }
         case 15: {
            position.getClass();
            QuestionSentenceCopy stem = (QuestionSentenceCopy) p3;
            int stable = MistakeQuestionActivity.$stable;
            holder.getClass();
            stem.getClass();
            ((MajorContentItemBinding) holder.binding).content.setText(DisplayTexts.toDisplayText(stem));
            return unit;
         }
         case 16: {
            position.getClass();
            MajorQuestionSentenceCopy analysis = (MajorQuestionSentenceCopy) p3;
            int stable = MistakeQuestionActivity.$stable;
            holder.getClass();
            analysis.getClass();
            ((ItemMajorContentBinding) holder.binding).contentView.setText(DisplayTexts.toDisplayText(analysis));
            return unit;
         }
         case 17: {
            position.getClass();
            MajorQuestionSentence sentence = (MajorQuestionSentence) p3;
            int stable = MistakeQuestionActivity.$stable;
            holder.getClass();
            sentence.getClass();
            ((MajorContentItemBinding) holder.binding).content.setText(DisplayTexts.toDisplayText(sentence));
            return unit;
         }
         case 18: {
            position.getClass();
            String string = (String) p3;
            int stable = PoemStudyFragment.INITIAL_STATE;
            holder.getClass();
            string.getClass();
            ((ItemTextBinding) holder.binding).text.setText(string);
            return unit;
         }
         case 19: {
            position.getClass();
            String string = (String) p3;
            int stable = PoemStudyFragment.INITIAL_STATE;
            holder.getClass();
            string.getClass();
            ((ItemTextBinding) holder.binding).text.setText(string);
            return unit;
         }
         case 20: {
            position.getClass();
            ErrorNotebookItemModel item = (ErrorNotebookItemModel) p3;
            int stable = ErrorNotebookItemModel.STABLE;
            holder.getClass();
            item.getClass();
            // Error rows are filled by ErrorItemBinder, which takes the whole binding and item
            // rather than a single text.
            ErrorItemBinder.bindErrorItem((ItemErrorBinding) holder.binding, item);
            return unit;
         }
         case 21: {
            position.getClass();
            String string = (String) p3;
            // From here on no page STABLE value is read; otherwise these branches bind the same
            // question types as 12–17.
            holder.getClass();
            string.getClass();
            ((ItemMajorContentTitleBinding) holder.binding).title.setText(string);
            return unit;
         }
         case 22: {
            position.getClass();
            MajorContentComment answer = (MajorContentComment) p3;
            holder.getClass();
            answer.getClass();
            ((MajorContentCommentBinding) holder.binding).content.setText(DisplayTexts.toDisplayText(answer));
            return unit;
         }
         case 23: {
            position.getClass();
            QuestionSentenceCopy stem = (QuestionSentenceCopy) p3;
            holder.getClass();
            stem.getClass();
            ((MajorContentItemBinding) holder.binding).content.setText(DisplayTexts.toDisplayText(stem));
            return unit;
         }
         case 24: {
            position.getClass();
            MajorQuestionSentenceCopy analysis = (MajorQuestionSentenceCopy) p3;
            holder.getClass();
            analysis.getClass();
            ((ItemMajorContentBinding) holder.binding).contentView.setText(DisplayTexts.toDisplayText(analysis));
            return unit;
         }
         case 25: {
            position.getClass();
            MajorQuestionSentenceCopy2 option = (MajorQuestionSentenceCopy2) p3;
            holder.getClass();
            option.getClass();
            ((MajorContentNameBinding) holder.binding).name.setText(DisplayTexts.toDisplayText(option));
            return unit;
         }
         case 26: {
            position.getClass();
            MajorQuestionSentence sentence = (MajorQuestionSentence) p3;
            holder.getClass();
            sentence.getClass();
            ((MajorContentItemBinding) holder.binding).content.setText(DisplayTexts.toDisplayText(sentence));
            return unit;
         }
         case 27: {
            position.getClass();
            QuestionSentenceCopy stem = (QuestionSentenceCopy) p3;
            holder.getClass();
            stem.getClass();
            ((MajorContentItemBinding) holder.binding).content.setText(DisplayTexts.toDisplayText(stem));
            return unit;
         }
         case 28: {
            position.getClass();
            MajorQuestionSentenceCopy2 option = (MajorQuestionSentenceCopy2) p3;
            holder.getClass();
            option.getClass();
            ((MajorContentNameBinding) holder.binding).name.setText(DisplayTexts.toDisplayText(option));
            return unit;
         }
         default: {
            position.getClass();
            MajorQuestionSentenceCopy analysis = (MajorQuestionSentenceCopy) p3;
            holder.getClass();
            analysis.getClass();
            ((ItemMajorContentBinding) holder.binding).contentView.setText(DisplayTexts.toDisplayText(analysis));
            return unit;
         }
      }
   }
}
