/*
 * Shows one course segment as a scrolling list of its heading, subtitles and sentences with
 * keyword highlights, and plays that segment's sentence audio through the audio view model. The
 * constructor inflates the layout, checks the required children and wires the list bindings and
 * button clicks. bindViewModel then starts collectors on the play state and playlist state flows
 * and calls refreshCurrentSegment. goToStep, goToNext and togglePlayback change
 * getViewModelCourse().currentIndex or the player, while updateStructure builds a separate outline
 * of every segment for the optional structure list. Both list builders read currentIndex and
 * segments and rewrite each segment's index and nameNum.
 */
package unnamed;

import app.course.StepChangeListener;
import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.HighlightText;
import com.cyraren.archaism.data.Keyword;
import com.cyraren.archaism.data.Segment;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.data.SubTitle;
import com.cyraren.archaism.widget.CustomButton;
import com.cyraren.archaism.widget.FlowLayout;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class CourseSegmentView extends AnswerPanelBase {

    /**
     * Delegates with mask 6, so the synthetic constructor applies both defaults: (6 & 2) != 0
     * gives null attrs and (6 & 4) != 0 gives defStyleAttr 0.
     */
    public CourseSegmentView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 keeps attrs and defaults only defStyleAttr to 0.
     */
    public CourseSegmentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public CourseSegmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        mainDispatcher.getClass();
        // scope is built from job and the main dispatcher. The collectors started in bindViewModel
        // run in this scope, and onDetachedFromWindow calls a(null) on the same job.
        this.scope = CoroutineScopeKt.CoroutineScope(this.job.plus(mainDispatcher));
        View root = LayoutInflater.from(context).inflate(R.layout.course_segment, this, false);
        addView(root);
        // Each required child is looked up in turn; missingId names the one that failed.
        int missingId = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(root, R.id.list);
        if (list != null) {
            missingId = R.id.next;
            CustomButton next = (CustomButton) ViewBindings.findChildViewById(root, R.id.next);
            if (next != null) {
                missingId = R.id.play;
                CustomButton play = (CustomButton) ViewBindings.findChildViewById(root, R.id.play);
                if (play != null) {
                    missingId = R.id.prev;
                    CustomButton prev = (CustomButton) ViewBindings.findChildViewById(root, R.id.prev);
                    if (prev != null) {
                        // These three lookups are not null-checked, so the structure views are
                        // optional and callers of getStructureList treat null as having no
                        // structure list.
                        RecyclerView structureListView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.structure_list);
                        LinearLayout structurePanel = (LinearLayout) ViewBindings.findChildViewById(root, R.id.structure_panel);
                        TextView structureTitle = (TextView) ViewBindings.findChildViewById(root, R.id.structure_title);
                        missingId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                        if (title != null) {
                            missingId = R.id.translate;
                            TextView translate = (TextView) ViewBindings.findChildViewById(root, R.id.translate);
                            if (translate != null) {
                                missingId = R.id.type;
                                if ((TextView) ViewBindings.findChildViewById(root, R.id.type) != null) {
                                    // Reached only when every required child was found; the
                                    // binding keeps the list, the three buttons, the title and
                                    // translate.
                                    this.binding = new CourseSegmentBinding(root, list, next, play, prev, title, translate);
                                    this.currentSubtitles = Assertions.createList();
                                    StructureListProvider structureListProvider = new StructureListProvider(this, 0);
                                    this.structureListLazy = LazyKt.lazy(structureListProvider);
                                    this.structureItems = Assertions.createList();
                                    // On tablets prev, play and next are hidden (8 is View.GONE);
                                    // refreshCurrentSegment keeps prev hidden there as well.
                                    if (ScreenUtil.isTablet()) {
                                        prev.setVisibility(View.GONE);
                                        play.setVisibility(View.GONE);
                                        next.setVisibility(View.GONE);
                                    }
                                    // ListSetup 0 configures the sentence list and ListSetup 1 the
                                    // structure list, which is set up only when it is present.
                                    RecyclerDsl.setUpBindings(list, new ListSetup(context, this, 0));
                                    RecyclerView structureList = getStructureList();
                                    if (structureList != null) {
                                        RecyclerDsl.setUpBindings(structureList, new ListSetup(context, this, 1));
                                    }
                                    // Action codes 0 to 3 select the handler for play, next, prev
                                    // and translate, in that order.
                                    ClickBinder2.bindClick(play, new SegmentClickAction(this, 0));
                                    ClickBinder2.bindClick(next, new SegmentClickAction(this, 1));
                                    ClickBinder2.bindClick(prev, new SegmentClickAction(this, 2));
                                    ClickBinder2.bindClick(translate, new SegmentClickAction(this, 3));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing required child ends here; missingId holds the last ID tried, so the message
        // names the view that failed.
        Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        throw null;
    }

    /**
     * Binds one Sentence row: keyword chips, the sentence text with keyword highlights, an
     * optional translation, and a marker when the row's audio is the playlist's current entry.
     */
    public final class SentenceAdapter implements ArticleListAdapter {

        @Override
        public final void onBindViewHolder(ViewBinding hasRootView, Object obj, int i) {
            ItemSegmentSentenceBinding holder = (ItemSegmentSentenceBinding) hasRootView;
            Sentence item = (Sentence) obj;
            holder.getClass();

            TextView sentenceTranslation = holder.translationText;
            TextView sentenceText = holder.sentenceText;
            FlowLayout wordList = holder.wordList;

            item.getClass();
            // Keywords are first turned into (word, definition) pairs. A null list and an empty
            // list both take the plain-text branch below.
            ArrayList keywords = item.getKeywords();

            ArrayList keywordPairs;
            if (keywords != null) {
                ArrayList newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keywords, 10));
                int size = keywords.size();
                for (int j = 0; j < size; j++) {
                    Object obj2 = keywords.get(j);
                    Keyword keyword = (Keyword) obj2;
                    newList.add(new KeywordPair(keyword.getWord(), keyword.getDefinition()));
                }
                keywordPairs = newList;
            } else {
                keywordPairs = null;
            }

            CourseSegmentView outerThis = CourseSegmentView.this;

            // With no keywords the chip row is hidden and the sentence is shown without styling.
            if (keywordPairs == null || keywordPairs.isEmpty()) {
                wordList.setVisibility(View.GONE);
                sentenceText.setText(item.getSentence());
            } else {
                // The row is cleared first because holders are recycled; without this, chips from
                // a previously bound sentence would stay in the row.
                wordList.removeAllViews();

                int size = keywordPairs.size();
                for (int j = 0; j < size; j++) {
                    KeywordPair pair = (KeywordPair) keywordPairs.get(j);

                    KeywordItemBinding keywordBinding = KeywordItemBinding.inflate(LayoutInflater.from(outerThis.getContext()), wordList);

                    keywordBinding.word.setText(pair.word);
                    keywordBinding.definition.setText(pair.definition);

                    wordList.addView(keywordBinding.root);
                }

                wordList.setVisibility(View.VISIBLE);

                // Highlights are built again from the raw keyword list, not from the pairs.
                ArrayList keywordsForHighlight = item.getKeywords();
                ArrayList<HighlightText> highlightTexts = null;

                if (keywordsForHighlight != null) {
                    ArrayList filtered = new ArrayList();

                    int size2 = keywordsForHighlight.size();

                    for (int k = 0; k < size2; k++) {
                        Object obj3 = keywordsForHighlight.get(k);

                        // Keywords marked "-2" are listed but not highlighted in the sentence.
                        if (!Intrinsics.areEqual(((Keyword) obj3).getStartIndex(), "-2")) {
                            filtered.add(obj3);
                        }
                    }

                    ArrayList highlightList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));

                    int size3 = filtered.size();
                    for (int l = 0; l < size3; l++) {
                        Object obj4 = filtered.get(l);

                        Keyword keyword2 = (Keyword) obj4;

                        HighlightText ht = new HighlightText();

                        // The highlight text prefers realWord and falls back to word when realWord
                        // is null or empty. For example, realWord "" with word "X" highlights "X"
                        // at the keyword's startIndex.
                        String word = keyword2.getRealWord();
                        String replacement = word;

                        if (word == null || word.length() == 0) {
                            replacement = keyword2.getWord();
                        }

                        if (replacement == null) {
                            replacement = keyword2.getWord();
                        }

                        ht.setText(replacement);
                        ht.setStartIndex(keyword2.getStartIndex());

                        highlightList.add(ht);
                    }

                    highlightTexts = highlightList;
                }

                // If every keyword carries the "-2" marker, the chips still show, but the filtered
                // list is empty and the sentence appears without highlights.
                if (highlightTexts != null && !highlightTexts.isEmpty()) {
                    sentenceText.setText(HighlightSpans.applyRedHighlight(item.getSentence(), highlightTexts, false));
                } else {
                    sentenceText.setText(item.getSentence());
                }
            }

            sentenceTranslation.setText(item.getTranslation());

            // refreshCurrentSegment resets showTranslation to false, so every new segment starts
            // with translations hidden.
            if (outerThis.showTranslation) {
                sentenceTranslation.setVisibility(View.VISIBLE);
            } else {
                sentenceTranslation.setVisibility(View.GONE);
            }

            // The current URL is read once, at bind time, from the playlist state: the entry at
            // state.index in state.urls, taken with x10.x.
            AudioPlayerViewModel.PlayListState state = (AudioPlayerViewModel.PlayListState) outerThis.getViewModelAudioPlay().playListStateFlow.getValue();
            String currentPlaying = (String) CollectionsKt.getOrNull(state.playList, state.currentIndex);

            // A row counts as playing when its sentenceMp3 equals that URL. The indicator and the
            // tinted background follow this flag, and colour 0 (fully transparent) clears the tint
            // left on recycled rows.
            boolean isPlaying = Intrinsics.areEqual(item.getSentenceMp3(), currentPlaying);

            View chartTopPadding = holder.playingIndicator;
            if (isPlaying) {
                chartTopPadding.setVisibility(View.VISIBLE);
            } else {
                chartTopPadding.setVisibility(View.GONE);
            }

            int bgColor = isPlaying ? Color.parseColor("#179D7558") : 0;
            sentenceText.setBackgroundColor(bgColor);
        }

        @Override
        public final void onViewAttachedToWindow(ViewBinding hasRootView) {
            ItemSegmentSentenceBinding holder = (ItemSegmentSentenceBinding) hasRootView;
            holder.getClass();
        }

        @Override
        public final void onViewDetachedFromWindow(ViewBinding hasRootView) {
            ItemSegmentSentenceBinding holder = (ItemSegmentSentenceBinding) hasRootView;
            holder.getClass();
        }

        @Override
        public final boolean isFullSpan() {
            return false;
        }
    }

    public final CourseSegmentBinding getBinding() {
        return this.binding;
    }

    /**
     * Reads the structure RecyclerView from structureListLazy; every caller checks the result for
     * null before using it.
     */
    private final RecyclerView getStructureList() {
        Lazy lazy = this.structureListLazy;
        return (RecyclerView) lazy.getValue();
    }

    @Override
    public final void bindQuestion() {
        // Sets the title, starts collecting play state and playlist state in scope, then builds
        // and loads the current segment.
        this.binding.title.setText(getViewModelCourse().lesson.getName());

        StateFlow playState = getViewModelAudioPlay().playStateFlow;
        PlayStateCollector lambda = new PlayStateCollector(this, null);
        kotlinx.coroutines.flow.Flow onPlayState = FlowKt.onEach(playState, lambda);
        CoroutineScope scope = this.scope;
        FlowKt.launchIn(onPlayState, scope);
        StateFlow playListState = getViewModelAudioPlay().playListStateFlow;
        PlayListCollector lambda2 = new PlayListCollector(this, null);

        FlowKt.launchIn(FlowKt.onEach(playListState, lambda2), scope);
        refreshCurrentSegment();
    }

    /**
     * Does nothing when step is already current. Otherwise the player is reset with loadDefault
     * before the index changes, then the segment is rebuilt and the listener is told. An index
     * with no segment leaves currentSubtitles empty, because refreshCurrentSegment clears it
     * before the lookup.
     */
    public final void goToStep(int step) {
        if (step != getViewModelCourse().currentIndex) {
            AudioPlayerViewModel.loadDefault(getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
            getViewModelCourse().currentIndex = step;
            refreshCurrentSegment();
            StepChangeListener stepChangeListener = getStepChangeListener();
            if (stepChangeListener != null) {
                stepChangeListener.onStepChanged();
            }
        }
    }

    /**
     * Rebuilds currentSubtitles for the segment at currentIndex and loads its audio. The
     * translation flag is reset and the list cleared before the lookup, so a missing segment
     * leaves an empty list rather than the previous segment's rows.
     */
    public final void refreshCurrentSegment() {
        this.showTranslation = false;
        CourseSegmentBinding courseSegmentBinding = this.binding;
        courseSegmentBinding.translate.setSelected(false);
        ArticleList articleList = this.currentSubtitles;
        articleList.clear();
        Segment segment = (Segment) CollectionsKt.getOrNull(getViewModelCourse().lessonQuestions, getViewModelCourse().currentIndex);
        if (segment == null) {
            return;
        }
        // A nameNum that yields 0, with null also treated as 0, is replaced by currentIndex + 1
        // and written back. For example, currentIndex 2 gives index 3 and nameNum "3".
        Integer f = StringsKt.toIntOrNull(segment.getNameNum());
        int i = 0;
        if ((f != null ? f : 0) == 0) {
            int i2 = getViewModelCourse().currentIndex + 1;
            segment.index = i2;
            segment.setNameNum(String.valueOf(i2));
        } else {
            segment.index = f;
        }
        BindingFactory.addItem(articleList, segment);
        ArrayList c = segment.getSentence();
        String str = null;
        // A SubTitle row is inserted when a sentence's subtitle name is non-empty and differs from
        // the last subtitle added. str changes only when a subtitle is added, so the names A,
        // empty, A produce a single A heading.
        for (Object obj : c) {
            Sentence sentence = (Sentence) obj;
            String e = sentence.getSubSegment();
            if (!Intrinsics.areEqual(e, str) && e != null && e.length() != 0) {
                String f2 = sentence.getSubSegmentNum();
                SubTitle subTitle = new SubTitle();
                subTitle.setName(e);
                subTitle.index = segment.index;
                // i counts subtitles within this segment. A subTitleNum of "0" is replaced by
                // index.count, so the second subtitle of segment 3 becomes "3.2".
                i++;
                subTitle.length = i;
                if (Intrinsics.areEqual(f2, "0")) {
                    f2 = subTitle.index + "." + subTitle.length;
                } else {
                    f2 = sentence.getSubSegmentNum();
                }
                f2.getClass();
                subTitle.text = f2;
                BindingFactory.addItem(articleList, subTitle);
                str = e;
            }
            BindingFactory.addItem(articleList, sentence);
        }
        // A closing HistoryCardEntry ends every segment's list.
        BindingFactory.addItem(articleList, new TextEntry(BundleUtils.formatText(75), 0, 2, null));
        // prev is shown only on phones, and only after the first segment.
        if (ScreenUtil.isTablet()) {
            courseSegmentBinding.prev.setVisibility(View.GONE);
        } else {
            if (getViewModelCourse().currentIndex > 0) {
                courseSegmentBinding.prev.setVisibility(View.VISIBLE);
            } else {
                courseSegmentBinding.prev.setVisibility(View.GONE);
            }
        }
        // The playlist holds every sentence's mp3 with empty strings dropped. It is loaded from
        // position 0 with 0.8f, and the play button is then marked as playing.
        ArrayList sentences = segment.getSentence();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sentences, 10));
        for (Object coverMp3 : sentences) {
            arrayList.add(((Sentence) coverMp3).getSentenceMp3());
        }
        AudioPlayerViewModel viewModelAudioPlay = getViewModelAudioPlay();
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            boolean z;
            if (((String) next).length() > 0) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                arrayList2.add(next);
            }
        }
        viewModelAudioPlay.load(arrayList2, 0, 0.8f);
        courseSegmentBinding.play.setPlaying(true);
    }

    /**
     * Resets the player, then moves on if a next segment exists; tablets get onStepChanged, phones
     * do not. Past the last segment only onFinished fires and currentIndex stays as it was. For
     * example, with 5 segments and currentIndex 4, i is 5, which is not below 5, so the course
     * finishes.
     */
    public final void goToNext() {
        AudioPlayerViewModel.loadDefault(getViewModelAudioPlay(), EmptyList.INSTANCE, 4);
        int i = getViewModelCourse().currentIndex + 1;
        if (i < getViewModelCourse().lessonQuestions.size()) {
            getViewModelCourse().currentIndex = i;
            refreshCurrentSegment();
            if (ScreenUtil.isTablet()) {
                StepChangeListener stepChangeListener = getStepChangeListener();
                if (stepChangeListener != null) {
                    stepChangeListener.onStepChanged();
                    return;
                }
                return;
            }
            return;
        }
        StepChangeListener stepChangeListener2 = getStepChangeListener();
        if (stepChangeListener2 != null) {
            stepChangeListener2.onStepsFinished();
        }
    }

    public final void togglePlayback() {
        // Chooses by PlayerState ordinal: 2 pauses, 3 resumes with play(), and any other value
        // reloads the current segment's non-empty mp3 list from position 0, as
        // refreshCurrentSegment does. The play button mirrors the outcome.
        int ordinal = ((PlayerState) getViewModelAudioPlay().playStateFlow.getValue()).ordinal();
        CourseSegmentBinding courseSegmentBinding = this.binding;
        if (ordinal != 2) {
            if (ordinal != 3) {
                Segment segment = (Segment) CollectionsKt.getOrNull(getViewModelCourse().lessonQuestions, getViewModelCourse().currentIndex);
                // With no segment at currentIndex, neither the player nor the button is changed.
                if (segment == null) {
                    return;
                }
                ArrayList sentences = segment.getSentence();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sentences, 10));
                for (Object coverMp3 : sentences) {
                    arrayList.add(((Sentence) coverMp3).getSentenceMp3());
                }
                AudioPlayerViewModel viewModelAudioPlay = getViewModelAudioPlay();
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    boolean z;
                    if (((String) next).length() > 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        arrayList2.add(next);
                    }
                }
                viewModelAudioPlay.load(arrayList2, 0, 0.8f);
                courseSegmentBinding.play.setPlaying(true);
                return;
            }
            getViewModelAudioPlay().play();
            courseSegmentBinding.play.setPlaying(true);
            return;
        }
        getViewModelAudioPlay().pause();
        courseSegmentBinding.play.setPlaying(false);
    }

    /**
     * Stores function1 as stepListener and rebuilds structureItems as an outline of every segment
     * and its subtitle headings, without sentences. It then scrolls the structure list to the
     * current segment.
     */
    public final void updateStructure(Function1 function1) {
        this.stepListener = function1;
        ArticleList articleList = this.structureItems;
        articleList.clear();
        ArrayList arrayList = getViewModelCourse().lessonQuestions;
        int i = 0;
        for (Object obj : arrayList) {
            int i3 = i + 1;
            String str = null;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Segment segment = (Segment) obj;
            // Numbering matches refreshCurrentSegment but uses the list position + 1, so the first
            // segment whose nameNum yields 0 becomes index 1 with nameNum "1". Because nameNum is
            // written back, later passes parse it and keep the same number.
            Integer f = StringsKt.toIntOrNull(segment.getNameNum());
            int i32 = f != null ? f : 0;
            if (i32 == 0) {
                segment.index = i3;
                segment.setNameNum(String.valueOf(i3));
            } else {
                segment.index = i32;
            }
            BindingFactory.addItem(articleList, segment);
            ArrayList c = segment.getSentence();
            // str and i4 are both declared per segment, so the subtitle count and the repeat check
            // restart with each segment.
            int i4 = 0;
            for (Object obj2 : c) {
                Sentence sentence = (Sentence) obj2;
                String e = sentence.getSubSegment();
                if (!Intrinsics.areEqual(e, str) && e != null && e.length() != 0) {
                    String f2 = sentence.getSubSegmentNum();
                    SubTitle subTitle = new SubTitle();
                    subTitle.setName(e);
                    subTitle.index = segment.index;
                    i4++;
                    subTitle.length = i4;
                    if (Intrinsics.areEqual(f2, "0")) {
                        f2 = subTitle.index + "." + subTitle.length;
                    } else {
                        f2 = sentence.getSubSegmentNum();
                    }
                    f2.getClass();
                    subTitle.text = f2;
                    BindingFactory.addItem(articleList, subTitle);
                    str = e;
                }
            }
            i = i3;
        }
        RecyclerView structureList = getStructureList();
        if (structureList != null) {
            Segment segment2 = (Segment) CollectionsKt.getOrNull(getViewModelCourse().lessonQuestions, getViewModelCourse().currentIndex);
            if (segment2 == null) {
                return;
            }
            articleList.getClass();
            // Find the current segment in the structure list and scroll to it.
            Iterator it = articleList.items.iterator();
            int i5 = 0;
            while (true) {
                if (!it.hasNext()) {
                    i5 = -1;
                    break;
                }
                Object next = it.next();
                next.getClass();
                // The match is by identity; segment2 comes from the same segments list that filled
                // structureItems, so the same instance is found.
                if (next == segment2) {
                    break;
                }
                i5++;
            }
            // -1 means not found, and then no scroll happens. post defers the scroll to a later
            // pass of the UI thread's message queue.
            if (i5 >= 0) {
                structureList.post(new ScrollToPosition(structureList, i5, 0));
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Calls a(null) on the job that scope was built from, after the superclass detach has run.
        this.job.cancel(null);
    }

    /**
     * Spaces rows by what follows them in structureItems: no gap between two consecutive
     * subtitles, 6dp before a subtitle, and 16dp otherwise. No offset is set for the last row or
     * for a view whose position stays -1.
     */
    public final class SentenceSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            rect.getClass();
            view.getClass();
            state.getClass();
            CourseSegmentView outerThis = CourseSegmentView.this;

            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);

            int i2 = -1;
            if (viewHolder != null) {
                RecyclerView recyclerViewInternal = recyclerView;
                if (recyclerViewInternal != null) {
                    i2 = viewHolder.getAbsoluteAdapterPosition();
                }
            }

            if (i2 != -1) {
                if (i2 < outerThis.structureItems.items.size() - 1) {
                    Object currentItem = outerThis.structureItems.items.get(i2);

                    int newIdx = i2 + 1;
                    Object nextItem = outerThis.structureItems.items.get(newIdx);

                    if ((currentItem instanceof SubTitle) && (nextItem instanceof SubTitle)) {
                        rect.bottom = 0;
                    } else if (nextItem instanceof SubTitle) {
                        rect.bottom = BundleUtils.dpToPx(6);
                    } else {
                        rect.bottom = BundleUtils.dpToPx(16);
                    }
                }
            }
        }
    }

    /**
     * Synthetic defaulting constructor: bit 2 of i2 replaces attrs with null, and bit 4 replaces i
     * with 0.
     */
    public /* synthetic */ CourseSegmentView(Context context, AttributeSet attrs, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attrs, (i2 & 4) != 0 ? 0 : i);
    }

    // $FF: synthetic field
    public static final int $stable = 0;

    public final CompletableJob job = JobKt.Job(null);
    public final CoroutineScope scope;
    public final CourseSegmentBinding binding;
    /**
     * Rows of the sentence list for the current segment: heading, subtitles, sentences and the
     * closing entry.
     */
    public final ArticleList currentSubtitles;
    public final Lazy structureListLazy;
    /**
     * Rows of the structure outline, also read by SentenceSpacingDecoration for its spacing.
     */
    public final ArticleList structureItems;
    /**
     * Supplied through updateStructure.
     */
    public Function1 stepListener;
    /**
     * Reset to false on every segment change and read whenever sentence rows bind.
     */
    public boolean showTranslation;
}
