/*
 * Shows a guide conversation's articles in a list and drives audio playback for them. The
 * constructor inflates the layout, checks each required child view, and wires up the list and
 * three click handlers. updateContent fills in the title and type, starts two collectors on the
 * audio view model's play-state and playlist flows inside coroutineScope, rebuilds the list items,
 * and loads every article's audio URL. ArticleAdapter.bindArticle draws each row from shared
 * state: translationVisible decides whether translations show, and the playlist's current entry
 * decides which row is marked as playing. Detaching cancels scope's children, which stops every collector.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.R;
import com.cyraren.archaism.data.Article;
import com.cyraren.archaism.data.HighlightText;
import com.cyraren.archaism.data.Keyword;
import com.cyraren.archaism.widget.CustomButton;
import com.cyraren.archaism.widget.FlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.cyraren.archaism.data.GuideLesson;
import com.cyraren.archaism.databinding.GuideArticleBinding;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class GuideArticleView extends AnswerPanelBase {
    public final GuideArticleBinding binding;
    public final ArticleList adapter;
    /**
     * Read by bindArticle for every row, so a change shows only on rows that are bound again
     * afterwards.
     */
    public boolean translationVisible;
    /**
     * Starts at -1 and is set back to -1 on every updateContent.
     */
    public int selectedIndex;
    /**
     * Parent job of coroutineScope; cancelling its children in onDetachedFromWindow ends every collector
     * launched from updateContent.
     */
    public final CompletableJob scope = JobKt.Job(null);
    public final CoroutineScope coroutineScope;

    public GuideArticleView(Context context) {
        this(context, null);
    }

    public GuideArticleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideArticleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built from scope plus MainDispatcherHolder.dispatcher, so every collection launched here
        // shares scope's lifetime.
        coroutineScope = CoroutineScopeKt.CoroutineScope(scope.plus(Dispatchers.getMain()));
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false and then added by hand in the next step.
        View view = inflater.inflate(R.layout.guide_article, this, false);
        addView(view);
        ConstraintLayout card = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.card);
        // missingId is moved forward just before each required lookup, so if any lookup returns
        // null the code below reports exactly that ID. For example, if list and next are found but
        // play is null, the chain exits with missingId equal to R.id.play.
        int missingId = R.id.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.name);
            missingId = R.id.next;
            CustomButton next = (CustomButton) ViewBindings.findChildViewById(view, R.id.next);
            if (next != null) {
                missingId = R.id.play;
                CustomButton play = (CustomButton) ViewBindings.findChildViewById(view, R.id.play);
                if (play != null) {
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        missingId = R.id.translate;
                        TextView translate = (TextView) ViewBindings.findChildViewById(view, R.id.translate);
                        if (translate != null) {
                            missingId = R.id.type;
                            TextView type = (TextView) ViewBindings.findChildViewById(view, R.id.type);
                            if (type != null) {
                                binding = new GuideArticleBinding((ConstraintLayout) view, list, next, play, title, translate, type);
                                adapter = CommonUtils.newList();
                                selectedIndex = -1;

                                // In simple mode the play, next and type views are hidden, and
                                // updateContent also puts the type name into the title.
                                if (ScreenUtil.isSimpleMode()) {
                                    play.setVisibility(GONE);
                                    next.setVisibility(GONE);
                                    type.setVisibility(GONE);
                                }
                                list.setItemAnimator(new PayloadAnimationFilter());
                                CallbackDispatcher merger = new CallbackDispatcher(2, context, this);
                                RecyclerDsl.setUpBindings(list, merger);

                                // One handler class serves all three buttons; the second argument
                                // (0 play, 1 next, 2 translate) tells them apart.
                                ClickBinder2.setOnClick(play, new ArticleClickHandler(this, 0));
                                ClickBinder2.setOnClick(next, new ArticleClickHandler(this, 1));
                                ClickBinder2.setOnClick(translate, new ArticleClickHandler(this, 2));
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a required lookup returned null. The ID's resource name goes into the
        // message, and the throw ends the constructor abruptly, which Java needs because binding
        // and adapter are never assigned on this path.
        String missingIdName = view.getResources().getResourceName(missingId);
        String missingException = "Missing required view with ID: ".concat(missingIdName);
        Errors.fail(missingException);
        throw null;
    }

    /**
     * Refreshes the panel from the guide view model. Each call cancels the earlier collectors and
     * launches two new ones into coroutineScope; they live until the next call or detach.
     */
    @Override
    public final void bindQuestion() {
        GuideArticleBinding bind = binding;
        TextView title = bind.title;
        // In simple mode this title is replaced at once by the conversation's type name.
        title.setText(getViewModelGuide().titleText());

        TextView type = bind.type;
        GuideLesson value = getViewModelGuide().getCurrentGuideLesson();
        String typeName = getViewModelGuide().typeText();
        type.setText(typeName);
        if (ScreenUtil.isSimpleMode()) {
            title.setText(getViewModelGuide().typeText());
        }
        // Play-state and playlist updates reach PlayStateCollector and PlaylistCollector through
        // an UpstreamBridge launched in coroutineScope.
        JobKt.cancelChildren(scope, (CancellationException) null);
        StateFlow flow = getViewModelAudioPlay().playStateFlow;
        PlayStateCollector playCollector = new PlayStateCollector(this, null);
        Flow upstreamPlay = FlowKt.onEach(flow, playCollector);
        FlowKt.launchIn(upstreamPlay, coroutineScope);

        StateFlow listFlow = getViewModelAudioPlay().playListStateFlow;
        PlaylistCollector listCollector = new PlaylistCollector(this, null);
        Flow upstreamList = FlowKt.onEach(listFlow, listCollector);
        FlowKt.launchIn(upstreamList, coroutineScope);

        ArticleList it = adapter;
        // The list is cleared first so articles from an earlier call are not kept.
        it.clear();

        GuideLesson value1 = getViewModelGuide().getCurrentGuideLesson();
        List<Article> items = value1.getArticle();
        // One entry per article in article order, then one HistoryCardEntry (first argument
        // BundleUtils.dp(75)) at the end, so 3 articles give 4 list items.
        for (Article item : items) {
            BindingFactory.add(it, item);
        }
        TextEntry item = new TextEntry(BundleUtils.dp(75), 0, 2, null);
        BindingFactory.add(it, item);

        selectedIndex = -1;
        AudioPlayerViewModel viewModel = getViewModelAudioPlay();
        List<Article> itemsList = items;
        // Built in the same order as the articles, so the playlist's index i refers to article i's
        // audio URL.
        ArrayList<String> urlList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemsList, 10));

        for (Article article : itemsList) {
            String url = article.getAudioUrl();
            urlList.add(url);
        }
        viewModel.load(urlList, 0, 0.8f);

        CustomButton play = bind.play;
        // The play button is shown as playing right after the playlist is loaded.
        play.setPlaying(true);
    }

    public final GuideArticleBinding getBinding() {
        return binding;
    }

    @Override
    public final void onDetachedFromWindow() {
        // The job is read before super runs and its children are cancelled after it. The job itself
        // stays active, so collectors launched after the view is attached again still run.
        CompletableJob jobInstance = scope;
        super.onDetachedFromWindow();
        JobKt.cancelChildren(jobInstance, (CancellationException) null);
    }

    /**
     * Binds article rows. hasStableIds returns false, and onViewRecycled and onViewAttached only
     * cast the holder.
     */
    public final class Holder implements ArticleListAdapter {
        @Override
        public final boolean hasStableIds() {
            return false;
        }

        @Override
        public final void onViewRecycled(ViewBinding holder) {
            ArticleViewHolder it = (ArticleViewHolder) holder;
        }

        /**
         * Fills one row: keyword chips, the sentence with highlights, the translation, and the
         * playing marker. Every branch sets visibility or background explicitly, so a reused
         * holder never keeps a previous row's state.
         */
        @Override
        public final void bindArticle(ViewBinding holder, Object data, int position) {
            ArticleViewHolder holderView = (ArticleViewHolder) holder;
            Article article = (Article) data;
            TextView translation = holderView.translation;
            TextView binding = holderView.sentence;
            FlowLayout keyword = holderView.keywords;
            List keywordList = article.getKeyword();
            ArrayList<KeywordPair> keywordMap;
            // A null keyword list and an empty list both end in the plain-sentence branch below.
            if (keywordList != null) {
                Iterable<Keyword> iterable = (Iterable<Keyword>) keywordList;
                ArrayList<KeywordPair> mapped = new ArrayList<KeywordPair>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Keyword keywordItem : iterable) {
                    String word = keywordItem.getWord();
                    String definition = keywordItem.getDefinition();
                    KeywordPair pair = new KeywordPair(word, definition);
                    mapped.add(pair);
                }
                keywordMap = mapped;
            } else {
                keywordMap = null;
            }
            GuideArticleView viewRef = GuideArticleView.this;
            if (keywordMap == null || keywordMap.isEmpty()) {
                keyword.setVisibility(GONE);
                binding.setText(article.getSentence());
            } else {
                // Old chips are removed first because a reused FlowLayout still holds the previous
                // row's children.
                keyword.removeAllViews();
                for (KeywordPair keywordPair : keywordMap) {
                    Context context = viewRef.getContext();
                    LayoutInflater keywordInflater = LayoutInflater.from(context);
                    KeywordItemBinding keywordBinding = KeywordItemBinding.inflate(keywordInflater, keyword);
                    TextView keywordWord = keywordBinding.word;
                    String wordText = keywordPair.word;
                    keywordWord.setText(wordText);
                    TextView keywordNum = keywordBinding.definition;
                    String numText = keywordPair.definition;
                    keywordNum.setText(numText);
                    View keywordRoot = keywordBinding.root;
                    keyword.addView(keywordRoot);
                }
                keyword.setVisibility(VISIBLE);
                List keywordColumns = article.getKeyword();
                Iterable<Keyword> keywordData = (Iterable<Keyword>) keywordColumns;
                ArrayList<Keyword> filtered = new ArrayList<Keyword>();
                Iterator<Keyword> iterator = keywordData.iterator();
                while (iterator.hasNext()) {
                    Keyword item = iterator.next();
                    // Keywords whose start index equals "-2" still get a chip but are left out of
                    // sentence highlighting.
                    boolean matches = Intrinsics.areEqual(item.getStartIndex(), "-2");
                    boolean condition = !matches;
                    if (condition) {
                        filtered.add(item);
                    }
                }
                ArrayList<HighlightText> highlights = new ArrayList<HighlightText>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
                for (Keyword entry : filtered) {
                    HighlightText highlight = new HighlightText();
                    String realWord = entry.getRealWord();
                    String text;
                    // The highlight text is realWord when it is non-null and non-empty, otherwise
                    // word. For example, realWord "" with word "之" gives "之".
                    if (realWord != null) {
                        if (realWord.length() == 0) {
                            realWord = entry.getWord();
                        }
                        if (realWord == null) {
                            realWord = entry.getWord();
                        }
                        text = realWord;
                    } else {
                        text = entry.getWord();
                    }
                    highlight.setText(text);
                    highlight.setStartIndex(entry.getStartIndex());
                    highlights.add(highlight);
                }

                boolean empty = highlights.isEmpty();
                // If every keyword was filtered out, the sentence is shown without highlighting.
                if (empty) {
                    binding.setText(article.getSentence());
                } else {
                    String original = article.getSentence();
                    CharSequence highlighted = HighlightSpans.applyRedHighlight(original, highlights, false);
                    binding.setText(highlighted);
                }
            }
            boolean translationVisible = viewRef.translationVisible;
            String translationText = article.getTranslation();
            translation.setText(translationText);
            // The text is always set, so switching translationVisible and rebinding is enough to
            // show it.
            if (translationVisible) {
                translation.setVisibility(VISIBLE);
            } else {
                translation.setVisibility(GONE);
            }
            AudioPlayerViewModel.PlayListState playListState =
                    (AudioPlayerViewModel.PlayListState) viewRef.getViewModelAudioPlay().playListStateFlow.getValue();
            List playList = playListState.playList;
            int index = playListState.currentIndex;
            // getOrNull gives null when currentIndex is outside the playlist, for example -1 or an
            // empty list.
            String currentAudio = (String) CollectionsKt.getOrNull(playList, index);
            String audioUrl = article.getAudioUrl();
            boolean equals = Intrinsics.areEqual(audioUrl, currentAudio);
            View indicator = holderView.indicator;
            if (equals) {
                indicator.setVisibility(VISIBLE);
            } else {
                indicator.setVisibility(GONE);
            }
            String color = "#179D7558";
            int highlightColor = Color.parseColor(color);
            int defaultColor = 0;
            // The playing row gets highlightColor and every other row gets 0, which clears a
            // highlight left on a reused row.
            int backgroundColor = equals ? highlightColor : defaultColor;
            binding.setBackgroundColor(backgroundColor);
        }

        @Override
        public final void onViewAttached(ViewBinding holder) {
            ArticleViewHolder it = (ArticleViewHolder) holder;
        }
    }

    public static final int DEFAULT_VALUE = 0;
}
