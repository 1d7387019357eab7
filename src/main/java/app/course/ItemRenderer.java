/*
 * A shared three-argument list callback taking a view holder, a position and an item; kind chooses
 * which owner and item types it handles. Kind 0 and any kind outside 0 to 5 are tap actions: they
 * queue audio from the tapped sentence or article to the end of its segment or guide lesson. Kinds
 * 1, 2 and 5 bind structure, exam result and sentence rows. Kind 3 moves the price selection in
 * the pay dialog, and kind 4 starts font setup for a tapped exam. Each kind casts owner to its own
 * type, so a mismatched pairing throws ClassCastException.
 */
package app.course;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Article;
import com.cyraren.archaism.data.Exam;
import com.cyraren.archaism.data.LessonStructure;
import com.cyraren.archaism.data.Price;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.Segment;
import com.cyraren.archaism.data.Sentence;

import app.core.TaggedHolder;
import app.databinding.ExamResultItemBinding;
import app.databinding.SentenceItemBinding;
import app.databinding.StructureItemBinding;
import ui.exam.summary.ExamSummaryView;
import app.exercise.ui.ActionRunnable;
import app.exercise.ui.ExerciseView;
import mb.TypefaceManager;
import app.guide.GuideArticleView;
import app.lesson.AudioPlayerViewModel;
import app.lesson.ExamListFragment;
import app.lesson.ExamResult;
import app.lesson.ExerciseFragment;
import app.privacy.VipPayDialog;
import app.ui.holder.CardHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import unnamed.SpanUtils;
import com.bumptech.glide.StringKit;

public final class ItemRenderer implements Function3 {
    public final int kind;
    public final Object owner;

    public ItemRenderer(int n, Object object) {
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final Object invoke(Object vh, Object position, Object it) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // 0 is a fully transparent color, used as the background for structure rows that are not
        // current.
        int color = 0;
        Object owner = this.owner;
        switch (kind) {
            default: {
                GuideArticleView articleView = (GuideArticleView)owner;
                Article article = (Article)it;
                Intrinsics.checkNotNullParameter((Object)article, (String)"sentence");
                // indexOf uses equals; when the article isn't found, an empty queue is played.
                int n2 = articleView.getViewModelGuide().getCurrentGuideLesson().getArticles().indexOf(article);
                Iterable iterable;
                if (n2 != -1) {
                    // With 5 articles and a tap on index 2, this keeps articles 2, 3 and 4 and
                    // queues their 3 URLs.
                    iterable = articleView.getViewModelGuide().getCurrentGuideLesson().getArticles().subList(n2, articleView.getViewModelGuide().getCurrentGuideLesson().getArticles().size());
                } else {
                    iterable = CollectionsKt.emptyList();
                }
                AudioPlayerViewModel viewModelAudioPlay = articleView.getViewModelAudioPlay();
                ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Article next : (Iterable<Article>)iterable) {
                    urls.add(next.getMp3Url());
                }
                // Index 0 of the sublist is the tapped article itself.
                viewModelAudioPlay.playUrls(urls, 0, 0.8f);
                articleView.binding.play.setPlaying(true);
                return unit;
            }
            case 5: {
                ExerciseFragment fragment = (ExerciseFragment)owner;
                CardHolder holder = (CardHolder)vh;
                Sentence sentence = (Sentence)it;
                ViewBinding itemBinding = holder.binding;
                Intrinsics.checkNotNullParameter((Object)sentence, (String)"sentence");
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The row matching the exercise's currentId gets a larger size, the highlight
                // color, and bold underlined text; every other row is drawn at 16sp in normal
                // style.
                if (sentence.getId() == fragment.getExerciseViewModel().currentId) {
                    SentenceItemBinding binding = (SentenceItemBinding)itemBinding;
                    binding.sentence.setTextSize(18.0f);
                    binding.sentence.setTextColor(Color.parseColor((String)"#FFD44A3C"));
                    ExerciseView questionView = fragment.currentQuestionView;
                    Question question;
                    String sentence2;
                    // Stripping applies only when a question view exists, has a question, and that
                    // question's category is 3; otherwise the text is used unchanged.
                    if (questionView != null && (question = questionView.getQuestion()) != null && question.getCategory() == 3) {
                        // Strip punctuation and symbols from the highlighted sentence
                        String input = sentence.getSentence();
                        // This removes every Unicode punctuation (\p{P}) and symbol (\p{S})
                        // character, so "Hi, there!" becomes "Hi there". The pattern is compiled
                        // again on each bind.
                        Pattern pattern = Pattern.compile("[\\p{P}\\p{S}]");
                        sentence2 = pattern.matcher(input).replaceAll("");
                    } else {
                        sentence2 = sentence.getSentence();
                    }
                    // StyleSpan(1) is Typeface.BOLD; the plain branch below uses StyleSpan(0),
                    // which is Typeface.NORMAL.
                    SpanUtils.appendWithSpans(builder, sentence2, new StyleSpan(1), new UnderlineSpan());
                } else {
                    SentenceItemBinding binding = (SentenceItemBinding)itemBinding;
                    binding.sentence.setTextSize(16.0f);
                    binding.sentence.setTextColor(Color.parseColor((String)"#FF333333"));
                    SpanUtils.appendSpan(builder, sentence.getSentence(), new StyleSpan(0));
                }
                SentenceItemBinding binding = (SentenceItemBinding)itemBinding;
                TextView textView = binding.sentence;
                TextView textView2 = binding.translation;
                textView.setText((CharSequence)builder);
                textView2.setText((CharSequence)sentence.getTranslation());
                // The translation is visible (0) only while the fragment's answerShown flag is
                // set; otherwise it is gone (8).
                if (fragment.answerShown) {
                    textView2.setVisibility(0);
                } else {
                    textView2.setVisibility(8);
                }
                return unit;
            }
            case 4: {
                Fragment fragment = (ExamListFragment)owner;
                Exam item = (Exam)it;
                Intrinsics.checkNotNullParameter((Object)item, (String)"item");
                // The tapped exam and the fragment go into the runnable handed to font setup, so
                // whatever follows for the exam waits on that call.
                TypefaceManager.initFonts(fragment.requireContext(), new ActionRunnable(6, fragment, item));
                return unit;
            }
            case 3: {
                VipPayDialog dialog = (VipPayDialog)owner;
                Price item2 = (Price)it;
                Intrinsics.checkNotNullParameter((Object)item2, (String)"price");
                // The old price is cleared and its row refreshed before the new one is set and
                // refreshed; tapping the price that is already selected ends with it still
                // selected.
                Price oldPrice = dialog.selectedPrice;
                TaggedHolder priceAdapter = dialog.priceAdapter;
                if (oldPrice != null) {
                    oldPrice.selected = false;
                }
                if (oldPrice != null) {
                    priceAdapter.refreshItem(oldPrice);
                }
                dialog.selectedPrice = item2;
                item2.selected = true;
                priceAdapter.refreshItem(item2);
                // The discount price is divided by 100, so 1990 becomes 19.9 before formatting;
                // the result sits between two fixed text fragments.
                dialog.getBinding().payButton.setText("\u7acb\u5373" + StringKit.formatFloat(2, item2.getDiscountPrice() / 100.0f) + "\u5143\u5f00\u901a");
                return unit;
            }
            case 2: {
                ExamSummaryView summaryView = (ExamSummaryView)owner;
                CardHolder holder = (CardHolder)vh;
                int n = (Integer)position;
                ExamResult examResult3 = (ExamResult)it;
                Intrinsics.checkNotNullParameter((Object)examResult3, (String)"result");
                ExamResultItemBinding binding = (ExamResultItemBinding)holder.binding;
                binding.image.setImageResource(examResult3.correct ? R.drawable.ic_right : R.drawable.ic_wrong);
                // Positions count from zero but are shown from one, so position 0 is labelled 1.
                binding.number.setText((CharSequence)("题" + (n + 1)));
                binding.score.setText((CharSequence)StringKit.formatFloat(1, examResult3.score).concat("分"));
                View view = binding.divider;
                // The divider is hidden only on the last row: with 4 results, position 3 has none.
                if (n != ((List)summaryView.scoreAdapter.primary).size() - 1) {
                    view.setVisibility(0);
                } else {
                    view.setVisibility(8);
                }
                return unit;
            }
            case 1: {
                BaseCourseView courseView = (CourseStructureView)owner;
                CardHolder holder = (CardHolder)vh;
                LessonStructure structure = (LessonStructure)it;
                Intrinsics.checkNotNullParameter((Object)structure, (String)"structure");
                StructureItemBinding binding = (StructureItemBinding)holder.binding;
                // index counts from zero, so index 0 is displayed as 1.
                binding.index.setText((CharSequence)String.valueOf(structure.index + 1));
                binding.title.setText(structure.getTitle());
                binding.courseTitle.setText(courseView.getViewModel().lesson.getTitle() + " | ");
                View indicator = binding.indicator;
                Boolean current = structure.getCurrent();
                Boolean yes = Boolean.TRUE;
                // areEqual treats a null current as not current, so the indicator shows only when
                // current is TRUE and the item is also selected.
                if (Intrinsics.areEqual((Object)current, (Object)yes) && structure.selected) {
                    indicator.setVisibility(0);
                } else {
                    indicator.setVisibility(8);
                }
                // Current rows get the tint whether or not they are selected; all other rows get
                // color 0.
                binding.root.setBackgroundColor(Intrinsics.areEqual((Object)structure.getCurrent(), (Object)yes) ? Color.parseColor((String)"#179D7558") : color);
                return unit;
            }
            case 0: {
                CourseSegmentView segmentView = (CourseSegmentView)owner;
                Sentence sentence2 = (Sentence)it;
                Intrinsics.checkNotNullParameter((Object)sentence2, (String)"sentence");
                // A stage outside the segment list yields null, and the tap then plays nothing.
                Segment segment = (Segment)CollectionsKt.getOrNull(segmentView.getViewModel().segments, segmentView.getViewModel().stage);
                if (segment != null) {
                    // A sentence that isn't in the current segment gives -1, which leads to an
                    // empty queue below.
                    int n6 = segment.getSentences().indexOf(sentence2);
                    Iterable iterable;
                    // Play from the tapped sentence to the end of the segment
                    if (n6 != -1) {
                        iterable = segment.getSentences().subList(n6, segment.getSentences().size());
                    } else {
                        iterable = CollectionsKt.emptyList();
                    }
                    AudioPlayerViewModel viewModelAudioPlay = segmentView.getViewModelAudioPlay();
                    ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Sentence next : (Iterable<Sentence>)iterable) {
                        urls.add(next.getMp3Url());
                    }
                    // The queue starts at the tapped sentence, and the button is set to playing
                    // without waiting for player state.
                    viewModelAudioPlay.playUrls(urls, 0, 0.8f);
                    segmentView.binding.play.setPlaying(true);
                }
                return unit;
            }
        }
    }
}
