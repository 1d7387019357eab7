/*
 * Writes one item's data into an already inflated row view, as a Kotlin Function3 that takes the
 * row holder, an Integer and the item. The type chosen at construction decides three things: the
 * binding class that holder.binding is cast to, the class the item is cast to, and which fields
 * are written. A holder and item of the wrong pair fail with ClassCastException. The rows cover
 * segment titles, numbered subtitles, expandable content, core sentences with highlighted words,
 * plain names, sentences with styled ranges and price cards. Each branch returns Unit.INSTANCE
 * because the Kotlin function type expects a value.
 */
package app.course;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.bumptech.glide.f_2;
import com.cyraren.archaism.data.CoreSentence;
import com.cyraren.archaism.data.HighlightText;
import com.cyraren.archaism.data.MajorQuestionHighlight;
import com.cyraren.archaism.data.MajorQuestionSentence;
import com.cyraren.archaism.data.Price;
import com.cyraren.archaism.data.Segment;
import com.cyraren.archaism.data.SubTitle;
import com.cyraren.archaism.data.Word;
import com.cyraren.archaism.widget.ExpandableTextView;

import span.HighlightSpan;
import span.UnderlineSpan2;
import span.WaveSpan;

import databinding.CoreSentenceBinding;
import databinding.ItemCourseStructureContentBinding;
import databinding.ItemCourseStructureSubtitleBinding;
import databinding.ItemCourseStructureTitleBinding;
import databinding.MajorContentNameBinding;
import databinding.MajorContentSentenceBinding;
import databinding.StoreHolder;

import java.util.ArrayList;
import java.util.Iterator;

import adapter.CardHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.collections.k_2;

public final class CourseItemBinder implements Function3 {
    /**
     * Picks the branch in invoke and never changes, so each instance binds one row kind. Values 0
     * to 9 have their own case. Any other value falls to the default, which binds a CoreSentence
     * exactly as case 4 does.
     */
    public final int type;

    public CourseItemBinder(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int i = this.type;
        CardHolder holder = (CardHolder) p1;
        Integer num = (Integer) p2;
        switch (i) {
            case 0:
                Segment segment = (Segment) p3;
                ItemCourseStructureTitleBinding itemCourseStructureTitleBinding = (ItemCourseStructureTitleBinding) holder.binding;
                // Shows the segment's position one-based, so position 0 becomes "1". The position
                // must be set before binding, as CourseSegmentView.renderSegment does with the
                // segment index.
                itemCourseStructureTitleBinding.index.setText(String.valueOf(segment.position + 1));
                itemCourseStructureTitleBinding.name.setText(segment.getName());
                return Unit.INSTANCE;
            case 1:
                SubTitle subTitle = (SubTitle) p3;
                ItemCourseStructureSubtitleBinding itemCourseStructureSubtitleBinding = (ItemCourseStructureSubtitleBinding) holder.binding;
                // Builds a two-part one-based label from level and sortOrder: level 1 with
                // sortOrder 2 gives "2.3".
                itemCourseStructureSubtitleBinding.index.setText((subTitle.level + 1) + "." + (subTitle.sortOrder + 1));
                itemCourseStructureSubtitleBinding.name.setText(subTitle.getName());
                return Unit.INSTANCE;
            case 2:
                StructureContent structureContent = (StructureContent) p3;
                ItemCourseStructureContentBinding itemCourseStructureContentBinding = (ItemCourseStructureContentBinding) holder.binding;
                // setContentText is called statically with the target view and the item's text.
                ExpandableTextView.setContentText(itemCourseStructureContentBinding.content, structureContent.text);
                // A row gets the color parsed from the hex literal only when current is exactly
                // Boolean.TRUE. False or null give 0, which Android treats as fully transparent.
                // The background is set on both paths, so a reused view never keeps the color of
                // an earlier item.
                itemCourseStructureContentBinding.root.setBackgroundColor(Intrinsics.areEqual(structureContent.current, Boolean.TRUE) ? Color.parseColor("#179D7558") : 0);
                return Unit.INSTANCE;
            case 3:
                // Same label as case 1, plus a background driven by checked in the same way case 2
                // uses current.
                SubTitle subTitle2 = (SubTitle) p3;
                ItemCourseStructureSubtitleBinding itemCourseStructureSubtitleBinding2 = (ItemCourseStructureSubtitleBinding) holder.binding;
                itemCourseStructureSubtitleBinding2.index.setText((subTitle2.level + 1) + "." + (subTitle2.sortOrder + 1));
                itemCourseStructureSubtitleBinding2.name.setText(subTitle2.getName());
                itemCourseStructureSubtitleBinding2.root.setBackgroundColor(Intrinsics.areEqual(subTitle2.checked, Boolean.TRUE) ? Color.parseColor("#179D7558") : 0);
                return Unit.INSTANCE;
            case 4:
                CoreSentence coreSentence = (CoreSentence) p3;
                TextView textView = ((CoreSentenceBinding) holder.binding).content;
                String sentence = coreSentence.getSentence();
                ArrayList words = coreSentence.getWords();
                // Converts each Word, in order, into a HighlightText that carries its word text
                // and start index, the form passed to f_2.r below.
                ArrayList arrayList = new ArrayList(k_2.s(words));
                Iterator it = words.iterator();
                while (it.hasNext()) {
                    Word word = (Word) it.next();
                    HighlightText highlightText = new HighlightText();
                    highlightText.setText(word.getWord());
                    highlightText.setStartIndex(word.getStartIndex());
                    arrayList.add(highlightText);
                }
                // The sentence, the converted list and false go to f_2.r, and whatever it returns
                // becomes the TextView's text.
                textView.setText(f_2.r(sentence, arrayList, false));
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 9 both put the string item straight into the name view.
                String str = (String) p3;
                ((MajorContentNameBinding) holder.binding).name.setText(str);
                return Unit.INSTANCE;
            case 6:
                MajorQuestionSentence majorQuestionSentence = (MajorQuestionSentence) p3;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append((CharSequence) majorQuestionSentence.getContent());
                // Each range gets bold plus one marker span: dots get UnderlineSpan2, waves get
                // WaveSpan and underlines get HighlightSpan. A range runs from position to
                // position plus length, so position 4 with length 3 covers characters 4 to 6. Flag
                // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge is not
                // covered. A range past the content's end makes setSpan throw
                // IndexOutOfBoundsException.
                Iterator it2 = majorQuestionSentence.getDots().iterator();
                while (it2.hasNext()) {
                    MajorQuestionHighlight majorQuestionHighlight = (MajorQuestionHighlight) it2.next();
                    // StyleSpan(1) is Typeface.BOLD. A new span object is made for every range
                    // because setting an already attached span object again only moves it, so one
                    // shared instance would keep just the last range.
                    spannableStringBuilder.setSpan(new StyleSpan(1), majorQuestionHighlight.getPosition(), majorQuestionHighlight.getPosition() + majorQuestionHighlight.getLength(), 33);
                    spannableStringBuilder.setSpan(new UnderlineSpan2(), majorQuestionHighlight.getPosition(), majorQuestionHighlight.getPosition() + majorQuestionHighlight.getLength(), 33);
                }
                // Wave ranges follow the same range and flag rules as the dot ranges above.
                Iterator it3 = majorQuestionSentence.getWaves().iterator();
                while (it3.hasNext()) {
                    MajorQuestionHighlight majorQuestionHighlight2 = (MajorQuestionHighlight) it3.next();
                    spannableStringBuilder.setSpan(new StyleSpan(1), majorQuestionHighlight2.getPosition(), majorQuestionHighlight2.getPosition() + majorQuestionHighlight2.getLength(), 33);
                    spannableStringBuilder.setSpan(new WaveSpan(), majorQuestionHighlight2.getPosition(), majorQuestionHighlight2.getPosition() + majorQuestionHighlight2.getLength(), 33);
                }
                // Underline ranges are applied last, again with bold plus their own marker span.
                Iterator it4 = majorQuestionSentence.getUnderlines().iterator();
                while (it4.hasNext()) {
                    MajorQuestionHighlight majorQuestionHighlight3 = (MajorQuestionHighlight) it4.next();
                    spannableStringBuilder.setSpan(new StyleSpan(1), majorQuestionHighlight3.getPosition(), majorQuestionHighlight3.getPosition() + majorQuestionHighlight3.getLength(), 33);
                    spannableStringBuilder.setSpan(new HighlightSpan(), majorQuestionHighlight3.getPosition(), majorQuestionHighlight3.getPosition() + majorQuestionHighlight3.getLength(), 33);
                }
                ((MajorContentSentenceBinding) holder.binding).content.setText(spannableStringBuilder);
                return Unit.INSTANCE;
            case 7:
                Price price = (Price) p3;
                StoreHolder storeHolder = (StoreHolder) holder.binding;
                // Each message view is VISIBLE (0) only when its text is non-empty and GONE (8)
                // otherwise, so an empty message takes up no space.
                storeHolder.period.setText(price.getPeriod());
                storeHolder.topMsg.setText(price.getTopMsg());
                if (price.getTopMsg().length() > 0) {
                    storeHolder.topMsg.setVisibility(0);
                } else {
                    storeHolder.topMsg.setVisibility(8);
                }
                storeHolder.bottomMsg.setText(price.getBottomMsg());
                if (price.getBottomMsg().length() > 0) {
                    storeHolder.bottomMsg.setVisibility(0);
                } else {
                    storeHolder.bottomMsg.setVisibility(8);
                }
                // The discount price is divided by 100.0f, so 1999 becomes 19.99f. That float and
                // 2 are then passed to f_2.h.
                storeHolder.price.setText(f_2.h(2, price.getDiscountPrice() / 100.0f));
                // The card's selected look follows price.selected each time the card is bound.
                storeHolder.root.setSelected(price.selected);
                return Unit.INSTANCE;
            case 8:
                // Identical to case 6: the same content, the same three span kinds and the same
                // order.
                MajorQuestionSentence majorQuestionSentence2 = (MajorQuestionSentence) p3;
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                spannableStringBuilder2.append((CharSequence) majorQuestionSentence2.getContent());
                Iterator it5 = majorQuestionSentence2.getDots().iterator();
                while (it5.hasNext()) {
                    MajorQuestionHighlight majorQuestionHighlight4 = (MajorQuestionHighlight) it5.next();
                    spannableStringBuilder2.setSpan(new StyleSpan(1), majorQuestionHighlight4.getPosition(), majorQuestionHighlight4.getPosition() + majorQuestionHighlight4.getLength(), 33);
                    spannableStringBuilder2.setSpan(new UnderlineSpan2(), majorQuestionHighlight4.getPosition(), majorQuestionHighlight4.getPosition() + majorQuestionHighlight4.getLength(), 33);
                }
                Iterator it6 = majorQuestionSentence2.getWaves().iterator();
                while (it6.hasNext()) {
                    MajorQuestionHighlight majorQuestionHighlight5 = (MajorQuestionHighlight) it6.next();
                    spannableStringBuilder2.setSpan(new StyleSpan(1), majorQuestionHighlight5.getPosition(), majorQuestionHighlight5.getPosition() + majorQuestionHighlight5.getLength(), 33);
                    spannableStringBuilder2.setSpan(new WaveSpan(), majorQuestionHighlight5.getPosition(), majorQuestionHighlight5.getPosition() + majorQuestionHighlight5.getLength(), 33);
                }
                Iterator it7 = majorQuestionSentence2.getUnderlines().iterator();
                while (it7.hasNext()) {
                    MajorQuestionHighlight majorQuestionHighlight6 = (MajorQuestionHighlight) it7.next();
                    spannableStringBuilder2.setSpan(new StyleSpan(1), majorQuestionHighlight6.getPosition(), majorQuestionHighlight6.getPosition() + majorQuestionHighlight6.getLength(), 33);
                    spannableStringBuilder2.setSpan(new HighlightSpan(), majorQuestionHighlight6.getPosition(), majorQuestionHighlight6.getPosition() + majorQuestionHighlight6.getLength(), 33);
                }
                ((MajorContentSentenceBinding) holder.binding).content.setText(spannableStringBuilder2);
                return Unit.INSTANCE;
            case 9:
                // Same as case 5.
                String str2 = (String) p3;
                ((MajorContentNameBinding) holder.binding).name.setText(str2);
                return Unit.INSTANCE;
            default:
                // Any type outside 0 to 9 lands here and binds a CoreSentence exactly as case 4
                // does.
                CoreSentence coreSentence2 = (CoreSentence) p3;
                TextView textView2 = ((CoreSentenceBinding) holder.binding).content;
                String sentence2 = coreSentence2.getSentence();
                ArrayList words2 = coreSentence2.getWords();
                ArrayList arrayList2 = new ArrayList(k_2.s(words2));
                Iterator it8 = words2.iterator();
                while (it8.hasNext()) {
                    Word word2 = (Word) it8.next();
                    HighlightText highlightText2 = new HighlightText();
                    highlightText2.setText(word2.getWord());
                    highlightText2.setStartIndex(word2.getStartIndex());
                    arrayList2.add(highlightText2);
                }
                textView2.setText(f_2.r(sentence2, arrayList2, false));
                return Unit.INSTANCE;
        }
    }
}
