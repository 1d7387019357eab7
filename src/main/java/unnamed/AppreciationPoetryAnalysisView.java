/*
 * Shows a poem's appreciation analysis as a scrolling list with optional play, previous and next
 * controls, and feeds the texts that carry audio to the shared audio player. The constructor
 * inflates the layout, builds coroutineScope from scope and DefaultDispatcher.INSTANCE, and binds
 * the buttons. render then lays out the controls for pad or phone, starts collecting the player's
 * state flows in coroutineScope, rebuilds the list from the exam's analyses and loads the audio
 * URLs in list order.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.appreciation.AppreciationPoetryLearnPane;
import com.cyraren.archaism.data.AnalysisText;
import com.cyraren.archaism.data.AppreciationAnalysis;
import com.cyraren.archaism.widget.CustomButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import android.util.Log;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;

/**
 * 鉴赏 - 诗词赏析
 */
public final class AppreciationPoetryAnalysisView extends AnswerPanelBase {

    /**
     * The presenter CardLambda 5 makes lazily for this view (the older AppreciationFragment's
     * inner Presenter). This view binds its rows through DispatchLambda 0 instead, so it holds
     * nothing and nothing in the current layer builds one.
     */
    public final class Presenter {
    }

    // -------------------------------------------------------------------------
    // Nested model class
    // -------------------------------------------------------------------------

    /**
     * A single text section within an analysis block, with its position.
     */
    public static final class AnalysisTextWrapper {

        /**
         * Counts every entry of the exam's analyses, including those not of type "text"; for
         * example, with analyses [img, text], the texts of the second one carry analysisIndex 1.
         */
        public final int analysisIndex;

        public final int textIndex;        // index within its analysis block
        public final AnalysisText analysisText;

        public AnalysisTextWrapper(int index, int index2, AnalysisText text) {
            // getClass throws NullPointerException for a null text, so a wrapper never holds null,
            // which equals and hashCode rely on.
            text.getClass();
            this.analysisIndex = index;
            this.textIndex = index2;
            this.analysisText = text;
        }

        @Override
        public boolean equals(Object other) {
            if(this == other){
                return true;
            }

            if(!(other instanceof AnalysisTextWrapper)){
                return false;
            }

            AnalysisTextWrapper that = (AnalysisTextWrapper) other;
            return this.analysisIndex == that.analysisIndex && this.textIndex == that.textIndex && this.analysisText.equals(that.analysisText);
        }

        @Override
        public int hashCode() {
            // Mixes the three fields with multiplier 31, so indexes (1, 2) give 1*31+2 = 33 before
            // the text's hash is mixed in; equals compares the same three fields, which keeps the
            // two consistent.
            int hash = analysisIndex * 31 + textIndex;
            return hash * 31 + analysisText.hashCode();
        }

        @Override
        public String toString() {
            return CoreUtils.buildWithInts(analysisIndex, textIndex, "AnalysisTextWrapper(analysisIndex=", ", textIndex=", ", analysisText=").append(analysisText).append(")").toString();
        }
    }

    // -------------------------------------------------------------------------
    // Static fields
    // -------------------------------------------------------------------------

    public static final int DEFAULT_FLAG = 0;

    // -------------------------------------------------------------------------
    // Instance fields
    // -------------------------------------------------------------------------

    /** View binding for the inflated layout. */
    public final AppreciationBinding2 binding;

    /** Items shown in the analysis list. */
    public final ArticleList textBuffer;

    /** Text items that have an audio URL. */
    public List items;

    /** Job backing the view's coroutine scope. */
    public final CompletableJob scope;
    /**
     * Built in the constructor from scope and DefaultDispatcher.INSTANCE; render launches its flow
     * collections in it.
     */
    public final CoroutineScope coroutineScope;

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    public AppreciationPoetryAnalysisView(Context context) {
        this(context, null, DEFAULT_FLAG);
    }

    public AppreciationPoetryAnalysisView(Context context, AttributeSet attrs) {
        this(context, attrs, DEFAULT_FLAG);
    }

    public AppreciationPoetryAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scope = JobKt.Job(null);
        context.getClass();
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        MainCoroutineDispatcher container = Dispatchers.getMain();
        container.getClass();
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(this.scope.plus(container));
        // Inflated with this as the parent for layout parameters but not attached, then added
        // explicitly by addView.
        View view = LayoutInflater.from(context).inflate(R.layout.appreciation_poetry_analysis, this, false);
        this.addView(view);
        // Only the next button is required, because it is bound unconditionally below; every other
        // lookup may yield null and is null-checked where it is used.
        RecyclerView container3 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.analysis_list);
        TextView container4 = (TextView) ViewBindings.findChildViewById(view, R.id.analysis_title);
        View container5 = ViewBindings.findChildViewById(view, R.id.divider);
        RecyclerView container6 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        CustomButton container7 = (CustomButton) ViewBindings.findChildViewById(view, R.id.next);

        if (container7 == null) {
            String view2 = view.getResources().getResourceName(R.id.next);
            Errors.fail("Missing required view with ID: " + view2);
            // If qk4.p returns, throw null raises NullPointerException, so construction never
            // continues without the next button.
            throw null;
        }

        AppreciationPoetryLearnPane container8 = (AppreciationPoetryLearnPane) ViewBindings.findChildViewById(view, R.id.pane);
        CustomButton container9 = (CustomButton) ViewBindings.findChildViewById(view, R.id.play);
        CustomButton container10 = (CustomButton) ViewBindings.findChildViewById(view, R.id.prev);
        TextView container11 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        TextView container13 = (TextView) ViewBindings.findChildViewById(view, R.id.type);
        this.binding = new AppreciationBinding2(view, container5, container6, container7, container9, container10, container11, container13);
        this.textBuffer = Assertions.createList();
        this.items = EmptyList.INSTANCE;
        RecyclerView analysisList = this.getAnalysisList();
        analysisList.getClass();
        // With no item animator, the rows replaced on each render are not animated.
        analysisList.setItemAnimator(null);
        RecyclerDsl.setUpBindings(this.getAnalysisList(), new DispatchLambda(0, context, this));

        if (container9 != null) {
            // Play, next and prev share AudioPlayButtonHandler with kinds 0, 1 and 2; play and
            // prev are bound only when the layout has them.
            ClickBinder2.bind(container9, new ClickListener(this, 0));
        }

        ClickBinder2.bind(container7, new ClickListener(this, 1));

        if (container10 != null) {
            ClickBinder2.bind(container10, new ClickListener(this, 2));
        }
    }

    /**
     * Prefers the view found by R.id.analysis_list and falls back to binding.list; if neither
     * exists it logs a warning and returns null.
     */
    private final RecyclerView getAnalysisList() {
        RecyclerView list = findViewById(R.id.analysis_list);

        if (list == null) {
            list = binding.list;

            if (list != null) {
                return list;
            }

            Log.w("AppreciationPoetryAnalysis", "AppreciationPoetryAnalysis requires a list for the current form factor");
            return null;
        }

        return list;
    }

    public static void scrollToTop(AppreciationPoetryAnalysisView view) {
        view.getAnalysisList().scrollToPosition(0);
    }

    public static final RecyclerView analysisListOf(AppreciationPoetryAnalysisView view) {
        return view.getAnalysisList();
    }

    // -------------------------------------------------------------------------
    // render
    // -------------------------------------------------------------------------

    @Override
    public final void bindQuestion() {
        AppreciationBinding2 binding;
        TextView container;
        TextView container3;
        View container6;

        // On a pad, the header, play, prev and next controls are hidden, and the learning pane, if
        // present, gets the audio player and the exam and renders itself. Elsewhere, the header
        // texts are filled in and the controls are shown.
        if (ScreenUtil.isPad()) {
            binding = this.getBinding();

            container = binding.title;
            if (container != null) {
                container.setVisibility(View.GONE);
            }

            container3 = binding.type;
            if (container3 != null) {
                container3.setVisibility(View.GONE);
            }

            container6 = binding.play;
            if (container6 != null) {
                container6.setVisibility(View.GONE);
            }

            container6 = binding.prev;
            if (container6 != null) {
                container6.setVisibility(View.GONE);
            }

            binding.next.setVisibility(View.GONE);
            AppreciationPoetryLearnPane learningPane = (AppreciationPoetryLearnPane) findViewById(R.id.pane);
            if (learningPane != null) {
                learningPane.setViewModelAudioPlay(this.getViewModelAudioPlay());
                learningPane.setContent(this.getViewModelAppreciation().appreciation);
                learningPane.render();
            }
        } else {
            container = getBinding().title;
            container3 = getBinding().type;

            if (container != null) {
                container.setText("诗词赏析");
            }

            if (container3 != null) {
                // Reads title — author · dynasty, so a title A, author B and dynasty C give "A — B
                // · C".
                container3.setText(this.getViewModelAppreciation().appreciation.getTitle() + " — " + this.getViewModelAppreciation().appreciation.getAuthor() + " · " + this.getViewModelAppreciation().appreciation.getDynasty());
            }

            container6 = getBinding().title;
            if (container6 != null) {
                container6.setVisibility(View.VISIBLE);
            }

            if (container3 != null) {
                container3.setVisibility(View.VISIBLE);
            }

            container6 = getBinding().play;
            if (container6 != null) {
                container6.setVisibility(View.VISIBLE);
            }

            container6 = getBinding().prev;
            if (container6 != null) {
                container6.setVisibility(View.VISIBLE);
            }

            getBinding().next.setVisibility(View.VISIBLE);
        }

        // Two collections start in coroutineScope: playStateFlow with PlaybackCompletionCoroutine
        // and playListStateFlow with ExamSearchScrollCoroutine.
        JobKt.cancelChildren(this.scope, (java.util.concurrent.CancellationException) null);
        kotlinx.coroutines.flow.Flow playFlow = FlowKt.onEach(this.getViewModelAudioPlay().playStateFlow, new PlaybackCompletionCoroutine(this, null));
        FlowKt.launchIn(playFlow, coroutineScope);
        FlowKt.launchIn(FlowKt.onEach(this.getViewModelAudioPlay().playListStateFlow, new ExamSearchScrollCoroutine(this, null)), this.coroutineScope);
        ArticleList textBook = this.textBuffer;
        // Clearing first makes each render rebuild the list from scratch instead of appending to
        // the previous one.
        textBook.clear();
        this.items = EmptyList.INSTANCE;
        ArrayList analyses = this.getViewModelAppreciation().appreciation.getAnalysis();
        ArrayList audioItems = new ArrayList();
        int analysisCount = analyses.size();
        int analysisIndex = 0;
        int position = 0;

        // analysisIndex advances for every analysis, including skipped ones, so wrapper indexes
        // match positions in getAnalyses; the negative checks fire only if a counter overflows
        // past Integer.MAX_VALUE.
        while (position < analysisCount) {
            Object analysisItem = analyses.get(position);
            position++;
            int nextAnalysisIndex = analysisIndex + 1;
            if (analysisIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            AppreciationAnalysis analysis = (AppreciationAnalysis) analysisItem;
            String type = analysis.getType();
            // An analysis of type "img" is one row (the picture; a tap opens the preview, see
            // DispatchLambda 1). One of type "text" adds a 10 dp spacer, one wrapper per text,
            // and another spacer. For example, two text analyses with 3 and 1 texts add 5 + 3 = 8
            // rows, and the closing spacer makes 9.
            if (Intrinsics.areEqual(type, "img")) {
                BindingFactory.add(textBook, analysis);
            } else if (Intrinsics.areEqual(type, "text")) {
                BindingFactory.add(textBook, new TextEntry(BundleUtils.dp(10), 0, 2, null));
                List texts = analysis.getTexts();
                // A text analysis whose text list is null still gets both spacers.
                if (texts != null) {
                    int textIndex = 0;

                    for (Object textItem : texts) {
                        int nextTextIndex = textIndex + 1;
                        if (textIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }

                        AnalysisText text = (AnalysisText) textItem;
                        AnalysisTextWrapper modelHelper = new AnalysisTextWrapper(analysisIndex, textIndex, text);
                        BindingFactory.add(textBook, modelHelper);
                        String mp3Url = text.getMp3Url();
                        // Only texts with a non-null, non-empty mp3Url become playable items, kept
                        // in list order, and the URLs handed to the player follow that same order.
                        if (mp3Url != null && mp3Url.length() != 0) {
                            audioItems.add(modelHelper);
                        }
                        textIndex = nextTextIndex;
                    }
                }

                BindingFactory.add(textBook, new TextEntry(BundleUtils.dp(10), 0, 2, null));
            }

            analysisIndex = nextAnalysisIndex;
        }

        this.items = audioItems;
        // A final 75 dp spacer ends the list, leaving room below the last row.
        BindingFactory.add(textBook, new TextEntry(BundleUtils.dp(75), 0, 2, null));
        // Posted, so it runs on a later pass of the view's message queue, after this render call
        // has returned.
        this.post(new TaskRunnable(1, this));
        // Audio is loaded only when at least one text has a URL; otherwise the player is left as
        // it was.
        if (!((Collection) this.items).isEmpty()) {
            AudioPlayerViewModel audioPlayer = this.getViewModelAudioPlay();
            Iterable playItems = (Iterable) this.items;
            ArrayList urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(playItems, 10));

            for (AnalysisTextWrapper wrapper : (Iterable<AnalysisTextWrapper>) playItems) {
                String url = wrapper.analysisText.getMp3Url();
                // A null URL becomes an empty string, which the length filter below then drops.
                if (url == null) {
                    url = "";
                }
                urls.add(url);
            }

            ArrayList nonEmptyUrls = new ArrayList();
            int urlCount = urls.size();
            int urlIndex = 0;

            while (urlIndex < urlCount) {
                Object url = urls.get(urlIndex);
                urlIndex++;
                if (((String) url).length() > 0) {
                    nonEmptyUrls.add(url);
                }
            }

            // Loads from index 0 with 0.9F as the third argument, then shows the play button as
            // playing.
            audioPlayer.load(nonEmptyUrls, 0, 0.9F);
            CustomButton playButton = this.getBinding().play;
            if (playButton != null) {
                playButton.setPlaying(true);
            }
        }
    }

    public final AppreciationBinding2 getBinding() {
        return binding;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs after the superclass detach; scope is the job that coroutineScope was built from in
        // the constructor.
        JobKt.cancelChildren(this.scope, (java.util.concurrent.CancellationException) null);
    }
}
