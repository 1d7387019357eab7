/*
 * Shows one segment of the view model's course as a scrolling list and plays its sentence audio.
 * bindData sets the title and starts two SegmentPlayObserver collectors in this view's scope, one
 * on the player state and one on the playlist flow. It then calls renderSegment. renderSegment
 * rebuilds sentenceList from the segment at segmentIndex and hands the sentence audio URLs to the
 * player in row order. The observers rely on that order to find a sentence by URL and to notice
 * when the last one finishes. The finished flag and the next button's selected state are shared
 * with SegmentPlayObserver.
 */
package app.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Segment;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.data.SubTitle;
import com.cyraren.archaism.widget.CustomButton;

import java.util.ArrayList;

import anim.CurveInterpolator;
import app.core.FooterItem;
import app.core.TaggedHolder;
import app.exercise.ui.ExerciseView;
import app.lesson.AudioPlayerViewModel;
import databinding.CourseSegmentBinding;
import graphics.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import recycler.RecyclerBinder;
import setup.ListSetup;
import w9.s1_2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import unnamed.ClickBinder2;

public final class CourseSegmentView extends ExerciseView {
    /**
     * Set once in the constructor; getBinding exposes it to SegmentPlayObserver.
     */
    public final CourseSegmentBinding binding;
    /**
     * Cleared by renderSegment and set by SegmentPlayObserver once the last playlist entry
     * completes.
     */
    public boolean finished;
    /**
     * Field initializers run after the super call and before the constructor body, so job already
     * exists when the scope is built from it.
     */
    public final s1_2 job = new s1_2();
    public final CoroutineScope scope;
    /**
     * Rows in display order: the segment, then subtitles and sentences, then a footer.
     * SegmentPlayObserver uses positions in this list when it searches by audio URL.
     */
    public final TaggedHolder sentenceList;

    public CourseSegmentView(Context context) {
        super(context, null, 0);
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The scope is built from the main dispatcher and job through h3.d_2.q.
        this.scope = CoroutineScopeKt.CoroutineScope(h3.d_2.q(mainDispatcher, job));
        View view = LayoutInflater.from(context).inflate(R.layout.course_segment, this, false);
        addView(view);
        // i tracks the last ID looked up, so the exception names the first missing child. The type
        // view must exist but is not kept in the binding.
        int i = R.id.list;
        RecyclerView findView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (findView != null) {
            i = R.id.next;
            CustomButton customButton = (CustomButton) ViewBindings.findChildViewById(view, R.id.next);
            if (customButton != null) {
                i = R.id.play;
                CustomButton customButton2 = (CustomButton) ViewBindings.findChildViewById(view, R.id.play);
                if (customButton2 != null) {
                    i = R.id.prev;
                    CustomButton customButton3 = (CustomButton) ViewBindings.findChildViewById(view, R.id.prev);
                    if (customButton3 != null) {
                        i = R.id.title;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (textView != null) {
                            i = R.id.translate;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.translate);
                            if (textView2 != null) {
                                i = R.id.type;
                                if (((TextView) ViewBindings.findChildViewById(view, R.id.type)) != null) {
                                    this.binding = new CourseSegmentBinding((ConstraintLayout) view, findView, customButton, customButton2, customButton3, textView, textView2);
                                    this.sentenceList = new TaggedHolder(new ArrayList());
                                    RecyclerBinder.setup(findView, new ListSetup(3, context, this));
                                    // Each button, and the translate text, gets its own
                                    // SegmentClickListener with a distinct tag: play 0, next 1,
                                    // prev 2, translate 3.
                                    ClickBinder2.setOnClick(customButton2, new SegmentClickListener(this, 0));
                                    ClickBinder2.setOnClick(customButton, new SegmentClickListener(this, 1));
                                    ClickBinder2.setOnClick(customButton3, new SegmentClickListener(this, 2));
                                    ClickBinder2.setOnClick(textView2, new SegmentClickListener(this, 3));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void bindData() {
        this.binding.title.setText(getViewModel().course.getTitle());
        // Type 0 observes player state and type 1 observes the playlist. Both are launched before
        // renderSegment starts playback.
        FlowKt.launchIn(new TaggedHolder(getViewModelAudioPlay().playerState, new SegmentPlayObserver(this, null, 0)), this.scope);
        FlowKt.launchIn(new TaggedHolder(getViewModelAudioPlay().playlist, new SegmentPlayObserver(this, null, 1)), this.scope);
        renderSegment();
    }

    public final CourseSegmentBinding getBinding() {
        return this.binding;
    }

    public final void renderSegment() {
        // finished and the next button are reset first, so every render starts unfinished, even
        // when the segment lookup below returns early.
        this.finished = false;
        this.binding.next.setSelected(false);
        this.sentenceList.clear();
        // getOrNull yields null for an index outside the list, such as segmentIndex equal to the
        // list size. In that case the list stays empty, and prev visibility and playback are left
        // as they were.
        Segment segment = (Segment) CollectionsKt.getOrNull(getViewModel().segments, getViewModel().segmentIndex);
        if (segment == null) {
            return;
        }
        // position feeds the title row's one-based number in CourseItemBinder case 0.
        segment.position = getViewModel().segmentIndex;
        CurveInterpolator.add(this.sentenceList, segment);
        ArrayList<Sentence> sentence = segment.getSentence();
        int i = 0;
        String str = null;
        // A subtitle row is inserted whenever the sub-segment name changes.
        for (Sentence sentence2 : sentence) {
            String subSegment = sentence2.getSubSegment();
            // A blank or null subSegment never inserts a row and does not reset the last name, so
            // a gap does not repeat a subtitle. Names A, A, null, A add one subtitle. Names A, B,
            // A add three, with sortOrder 0, 1 and 2.
            if (!Intrinsics.areEqual(subSegment, str) && subSegment != null && subSegment.length() != 0) {
                SubTitle subTitle = new SubTitle();
                subTitle.setName(subSegment);
                // level is the segment index, so with segmentIndex 1 the binder labels these rows
                // 2.1, 2.2 and so on.
                subTitle.level = getViewModel().segmentIndex;
                subTitle.sortOrder = i;
                CurveInterpolator.add(this.sentenceList, subTitle);
                i++;
                str = subSegment;
            }
            CurveInterpolator.add(this.sentenceList, sentence2);
        }
        // A footer built from ColorUtils.dp(75) always ends the list after the sentences.
        CurveInterpolator.add(this.sentenceList, new FooterItem(ColorUtils.dp(75)));
        View view = this.binding.prev;
        // prev is VISIBLE (0) for any segment after the first and GONE (8) on the first.
        if (getViewModel().segmentIndex > 0) {
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
        AudioPlayerViewModel viewModelAudioPlay = getViewModelAudioPlay();
        ArrayList<Sentence> sentences = segment.getSentence();
        // One URL per sentence, in the same order as the sentence rows, including sentences under
        // a subtitle. collectionSizeOrDefault only sets the initial capacity.
        ArrayList<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sentences, 10));
        for (Sentence item : sentences) {
            urls.add(item.getAudioUrl());
        }
        // The player receives the URL list with 0 and 0.8f, and the play button is switched to its
        // playing state right away.
        viewModelAudioPlay.playUrls(urls, 0, 0.8f);
        this.binding.play.setPlaying(true);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Calls b(null) on the job the scope was built from, after the superclass has handled the
        // detach.
        this.job.b(null);
    }
}
