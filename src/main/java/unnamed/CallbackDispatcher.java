/*
 * Routes one Function1 call to one of eighteen callbacks chosen by kind, casting the target and
 * payload captured at construction, and the invoke argument, to the types that branch expects. The
 * branches forward list-item clicks and render a study history summary into a fragment. Others
 * configure item registries for recycler lists, open an image preview and report download
 * failures. The rest unwrap an HttpResult into either a success callback or a fallback action.
 * Case 16 passes its response on to another CallbackDispatcher, so a kind 1 instance can be
 * chained behind a request handler. Every branch returns the value held in unit, except that case
 * 1 returns null when a tag row lacks its name view.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.FreeDownloadsActivity;
import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.activity.WeekPlanDetailActivity;
import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.Article;
import com.cyraren.archaism.data.CoreSentence;
import com.cyraren.archaism.data.CoreWord;
import com.cyraren.archaism.data.Exam;
import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.LessonResponse;
import com.cyraren.archaism.data.Media;
import com.cyraren.archaism.data.PoemMoreResponse;
import com.cyraren.archaism.data.PoemResponse;
import com.cyraren.archaism.data.PoeticLine;
import com.cyraren.archaism.data.StudyHistoryItem;
import com.cyraren.archaism.data.StudyHistorySummaryResponse;
import com.cyraren.archaism.data.StudyProgressResponse;
import com.cyraren.archaism.data.WeekPlan;
import com.cyraren.archaism.data.WeekPlansResponse;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;
import com.cyraren.archaism.utils.net.HttpResult;
import com.cyraren.archaism.widget.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;

// One Function1 shared by several callbacks; kind selects which one runs.
public final class CallbackDispatcher implements Function1 {
    /**
     * Picks the branch in invoke: values 0 to 16 each have a case, and any other value falls to
     * the week-plan detail adapter click at the end.
     */
    public final int kind;
    /**
     * Receiver the chosen branch acts on, such as an adapter, fragment, context, view model or
     * another dispatcher; its runtime type must match the branch's cast or invoke throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Second captured value, for example the clicked plan, the display being summarised, an
     * exception or a fallback action; it is cast per branch just like target.
     */
    public final Object payload;

    /**
     * Only stores the three values; nothing checks that kind fits the types of target and payload,
     * so a mismatch shows up only when invoke runs.
     */
    public CallbackDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The argument depends on kind: a clicked View, a summary response, an ItemRegistry, a
     * Throwable, a DownloadListener, a list of views or an HttpResult.
     */
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Used by cases 8 and 9 as the failure detail when an exception has no message, so
        // onDownloadFailed never receives null there.
        String empty = "";
        // Stays null until case 1 completes; the early return at the missing-view check therefore
        // yields null rather than unit.
        Unit result = null;
        // Shared loop counter for case 1's keyword-row loop and case 10's child loop; each call
        // runs only one branch, so it always starts at zero.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Study task list click: the View is only null-checked through getClass, and the plan
            // captured at construction goes to the adapter's onItemClick.
            case 0:
                {
                    StudyHomeFragment.StudyTaskAdapter adapter = (StudyHomeFragment.StudyTaskAdapter) target;
                    WeekPlan plan = (WeekPlan) payload;
                    View view = (View) value;
                    int viewType = StudyHomeFragment.ZERO_CODE;
                    view.getClass();
                    adapter.onItemClick.invoke(plan);
                    return unit;
                }
            // Fills the summary screen from a StudyHistorySummaryResponse. It stores the response,
            // then toggles sections by the display's raw type and writes the headline stat and the
            // exam block. Finally it rebuilds the tags and both lists.
            case 1:
                {
                    StudyHistorySummaryFragment fragment = (StudyHistorySummaryFragment) target;
                    StudyHistoryCardDisplay display = (StudyHistoryCardDisplay) payload;
                    StudyHistorySummaryResponse response = (StudyHistorySummaryResponse) value;
                    response.getClass();
                    // Saved before any view work, so the fragment keeps the response even if the
                    // branch returns early at a missing tag view.
                    fragment.summary = response;
                    int rawType = display.rawType;
                    StudyHistoryItem raw = display.raw;
                    int hidden;
                    // Type 4 is the exam-record layout: hidden = 1 hides the stats header, stats
                    // card, stats section and progress card, shows examRecords and skips the
                    // accuracy text.
                    if (rawType == 4) {
                        hidden = 1;
                    } else {
                        hidden = 0;
                    }
                    // Computed once here for the accuracy text; the list update at the end calls
                    // statsFor again instead of reusing it.
                    StudyStats stats = ErrorNotebookMapper.statsFor(rawType, response);
                    View header = fragment.getBinding().statsHeader;
                    // The header, both cards and the stats section are each null-checked before
                    // toggling, whereas examRecords below is used without a check.
                    if (header != null) {
                        if (hidden == 0) {
                            header.setVisibility(View.VISIBLE);
                        } else {
                            header.setVisibility(View.GONE);
                        }
                    }
                    SummaryCardBinding card1 = fragment.getBinding().statsCard;
                    if (card1 != null) {
                        View cardView1 = card1.card;
                        if (hidden == 0) {
                            cardView1.setVisibility(View.VISIBLE);
                        } else {
                            cardView1.setVisibility(View.GONE);
                        }
                    }
                    View section1 = fragment.getBinding().statsSection;
                    if (section1 != null) {
                        if (hidden == 0) {
                            section1.setVisibility(View.VISIBLE);
                        } else {
                            section1.setVisibility(View.GONE);
                        }
                    }
                    SummaryCardBinding card2 = fragment.getBinding().progressCard;
                    if (card2 != null) {
                        View cardView2 = card2.card;
                        if (hidden == 0) {
                            cardView2.setVisibility(View.VISIBLE);
                        } else {
                            cardView2.setVisibility(View.GONE);
                        }
                    }
                    View recordsView = fragment.getBinding().examRecords;
                    // Inverse of the toggles above: the records view is visible only when hidden
                    // is 1, that is only for type 4.
                    if (hidden != 0) {
                        recordsView.setVisibility(View.VISIBLE);
                    } else {
                        recordsView.setVisibility(View.GONE);
                    }
                    // Headline by type: type 3 shows the stats total, type 4 shows the score, and
                    // every other type shows the studySeconds value as minutes.
                    if (rawType != 3) {
                        if (rawType != 4) {
                            // Negative values are clamped to 0, and 0 shows as 0. Any other value
                            // shows at least 1: 20 gives 20 / 60 ≈ 0.33, which rounds below 1 and
                            // is raised to 1. 3600 gives 60.0, which shows as 60.
                            int minutes = ErrorNotebookMapper.studySeconds(rawType, response);
                            if (minutes < 0) {
                                minutes = 0;
                            }
                            int count;
                            if (minutes == 0) {
                                count = 0;
                            } else {
                                count = MathKt.roundToInt(minutes / 60.0F);
                                if (count < 1) {
                                    count = 1;
                                }
                            }
                            fragment.setSummaryStats("\u672c\u6b21\u5b66\u4e60", String.valueOf(count), "\u5206\u949f");
                        } else {
                            // Type 4 writes only the score text and never calls setSummaryStats. A
                            // parseable score is formatted with one decimal, otherwise the raw
                            // score string is shown, or "0" when the bt3.t check on it holds.
                            TextView durationView = fragment.getBinding().scoreText;
                            Number number = StringsKt.toFloatOrNull(raw.getScore());
                            String text;
                            if (number != null) {
                                text = HighlightSpans.formatFloat(number.floatValue(), 1);
                            } else {
                                text = raw.getScore();
                                if (StringsKt.isBlank(text)) {
                                    text = "0";
                                }
                            }
                            durationView.setText(text);
                        }
                    } else {
                        fragment.setSummaryStats("\u672c\u6b21\u5b66\u4e60", String.valueOf(response.getStats().getTotalCount()), "\u9053");
                    }
                    // Accuracy is written only when the stats views are shown, which excludes type
                    // 4.
                    if (hidden == 0) {
                        fragment.setAccuracy(Intrinsics.stringPlus(stats.accuracy, "%"));
                    }
                    // The exam block appears only for type 4 with a non-null exam; every other
                    // path hides the section text, the score text and exam_head when that view
                    // exists.
                    Exam exam = response.getExam();
                    View examHead = fragment.getBinding().root.findViewById(R.id.exam_head);
                    if (rawType != 4) {
                        if (examHead != null) {
                            examHead.setVisibility(View.GONE);
                        }
                        fragment.getBinding().examSectionText.setVisibility(View.GONE);
                        fragment.getBinding().examScoreText.setVisibility(View.GONE);
                    } else if (exam == null) {
                        fragment.getBinding().examSectionText.setVisibility(View.GONE);
                        fragment.getBinding().examScoreText.setVisibility(View.GONE);
                        if (examHead != null) {
                            examHead.setVisibility(View.GONE);
                        }
                    } else {
                        // With an exam_head view, the title gets a fixed label and exam_title gets
                        // year plus name. Without exam_head, year plus name goes into the title
                        // view at 20sp, since unit 2 is TypedValue.COMPLEX_UNIT_SP.
                        if (examHead != null) {
                            TextView titleView = (TextView) fragment.getBinding().root.findViewById(R.id.title);
                            if (titleView != null) {
                                titleView.setText("\u771f\u9898\u603b\u7ed3");
                            }
                            TextView examTitleView = (TextView) fragment.getBinding().root.findViewById(R.id.exam_title);
                            if (examTitleView != null) {
                                examTitleView.setText(exam.getYear() + "\u5e74" + exam.getName());
                            }
                            examHead.setVisibility(View.VISIBLE);
                        } else {
                            TextView titleView = (TextView) fragment.getBinding().root.findViewById(R.id.title);
                            if (titleView != null) {
                                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0F);
                            }
                            TextView titleView2 = (TextView) fragment.getBinding().root.findViewById(R.id.title);
                            if (titleView2 != null) {
                                titleView2.setText(exam.getYear() + "\u5e74" + exam.getName());
                            }
                        }
                        TextView countView = fragment.getBinding().examSectionText;
                        // Section 1 and section 2 each get their own label; any other value,
                        // including 0 or 3, falls to the third label.
                        int section = exam.getPaperSection();
                        countView.setText(section != 1
                                ? section != 2 ? "\u6587\u8a00\u6587\u9605\u8bfb\u90e8\u5206"
                                : "\u540d\u7bc7\u540d\u53e5\u9ed8\u5199\u90e8\u5206"
                                : "\u53e4\u4ee3\u8bd7\u6b4c\u9605\u8bfb\u90e8\u5206");
                        // Joins the question count, a label, the total score formatted to one
                        // decimal and a closing label; for example, 10 questions and 25.0 give
                        // "10", the label, "25.0" and the closing label.
                        fragment.getBinding().examScoreText.setText(response.getQuestionCount() + "\u9898" + HighlightSpans.formatFloat(response.getTotalScore(), 1) + "\u5206");
                        fragment.getBinding().examSectionText.setVisibility(View.VISIBLE);
                        fragment.getBinding().examScoreText.setVisibility(View.VISIBLE);
                    }
                    // Tags, the extra section and both adapters are cleared first, so a later run
                    // of this callback with another type keeps nothing from the earlier one.
                    fragment.getBinding().tagsGroup.setVisibility(View.GONE);
                    fragment.getBinding().extraSection.setVisibility(View.GONE);
                    fragment.getBinding().tagsContainer.removeAllViews();
                    ArticleList mistakeAdapter = fragment.mistakeAdapter;
                    List emptyList = EmptyList.INSTANCE;
                    mistakeAdapter.setItems(emptyList, null, null);
                    ArticleList detailAdapter = fragment.detailAdapter;
                    detailAdapter.setItems(emptyList, null, null);
                    // Lists by type: type 0 shows lesson core words as tag rows and core sentences
                    // as mistakes. Type 1 shows appreciation tags, 2 poetic lines, 3 keywords, and
                    // 4 exam records in detailAdapter. Any other type leaves everything cleared.
                    if (rawType != 0) {
                        if (rawType != 1) {
                            if (rawType != 2) {
                                if (rawType != 3) {
                                    if (rawType == 4) {
                                        ArrayList list = response.getExamRecords();
                                        // examRecords was already shown above for type 4; setting
                                        // it again here keeps it visible alongside the refilled
                                        // detail list.
                                        fragment.getBinding().examRecords.setVisibility(View.VISIBLE);
                                        detailAdapter.setItems(list, null, null);
                                    }
                                } else {
                                    ArrayList list = response.getKeywords();
                                    fragment.getBinding().listTitle.setText("\u77e5\u8bc6\u70b9\u638c\u63e1\u60c5\u51b5");
                                    fragment.updateMistakes(list);
                                }
                            } else {
                                ArrayList list = response.getPoeticLines();
                                fragment.getBinding().listTitle.setText("\u5173\u5361\u8bd7\u53e5");
                                fragment.updateMistakes(list);
                            }
                        } else {
                            Appreciation appreciation = response.getAppreciation();
                            if (appreciation != null) {
                                fragment.getBinding().tagsTitle.setText("\u8bd7\u8bcd\u77e5\u8bc6");
                                ArrayList list = appreciation.getTags();
                                View tagsView = fragment.getBinding().tagsGroup;
                                // The tag group is shown only when the appreciation has at least
                                // one tag; an empty list hides it and adds no rows.
                                if (!list.isEmpty()) {
                                    tagsView.setVisibility(View.VISIBLE);
                                } else {
                                    tagsView.setVisibility(View.GONE);
                                }
                                fragment.getBinding().tagsContainer.removeAllViews();
                                int size = list.size();
                                int index2 = 0;
                                while (index2 < size) {
                                    Object item = list.get(index2);
                                    index2++;
                                    String tag = (String) item;
                                    // Each row is inflated with attachToRoot false and then added
                                    // by hand, so the container receives exactly one child per
                                    // tag.
                                    View view1 = LayoutInflater.from(fragment.requireContext())
                                            .inflate(R.layout.item_apprecation_tag, fragment.getBinding().tagsContainer, false);
                                    TextView view2 = (TextView) ViewBindings.findChildViewById(view1, R.id.name);
                                    // If the row has no name view, a message naming the missing id
                                    // is passed to qk4.p and null is returned; remaining tags and
                                    // the list updates at the end are skipped.
                                    if (view2 == null) {
                                        Errors.fail("Missing required view with ID: "
                                                .concat(view1.getResources().getResourceName(R.id.name)));
                                        return result;
                                    }
                                    ConstraintLayout layout = (ConstraintLayout) view1;
                                    view2.setText(tag);
                                    fragment.getBinding().tagsContainer.addView(layout);
                                }
                            }
                        }
                    } else {
                        Lesson lesson = response.getLesson();
                        if (lesson != null) {
                            fragment.getBinding().tagsTitle.setText("\u6838\u5fc3\u5b57\u8bcd");
                            fragment.getBinding().listTitle.setText("\u6838\u5fc3\u53e5\u5b50");
                            ArrayList list = lesson.getCoreWord();
                            // Each core word becomes a CodeName pair of word and translation; the
                            // pairs then drive both the group's visibility and one
                            // KeywordItemBinding row per word.
                            ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                            int size = list.size();
                            int wordIndex = 0;
                            while (wordIndex < size) {
                                Object item = list.get(wordIndex);
                                wordIndex++;
                                CoreWord word = (CoreWord) item;
                                String wordText = word.getWord();
                                String translation = word.getTranslation();
                                pairs.add(new Pair(wordText, translation));
                            }
                            View tagsView = fragment.getBinding().tagsGroup;
                            if (!pairs.isEmpty()) {
                                tagsView.setVisibility(View.VISIBLE);
                            } else {
                                tagsView.setVisibility(View.GONE);
                            }
                            fragment.getBinding().tagsContainer.removeAllViews();
                            int size1 = pairs.size();
                            while (index < size1) {
                                Object item = pairs.get(index);
                                index++;
                                Pair pair = (Pair) item;
                                String first = (String) pair.getFirst();
                                String second = (String) pair.getSecond();
                                KeywordItemBinding itemBinding = KeywordItemBinding.inflate(LayoutInflater.from(fragment.requireContext()), fragment.getBinding().tagsContainer);
                                itemBinding.wordText.setText(first);
                                itemBinding.translationText.setText(second);
                                fragment.getBinding().tagsContainer.addView(itemBinding.root);
                            }
                            // Core sentences go to the mistake list here, while listTitle was set
                            // to its label earlier in this branch.
                            fragment.updateMistakes(lesson.getCoreSentence());
                        }
                    }
                    // Type 3 gets the empty list because its keywords already went through
                    // updateMistakes; every other type gets the items from a second statsFor call.
                    fragment.updateList(rawType != 3 ? ErrorNotebookMapper.statsFor(rawType, response).items : emptyList);
                    result = unit;
                    return result;
                }
            case 2:
                {
                    // Sets up the guide article list: a layout manager and the adapter listener
                    // come first, then two item types, Article and TextEntry, each registered with
                    // its own builder, callbacks and filter.
                    Context context = (Context) target;
                    GuideArticleView articleView = (GuideArticleView) payload;
                    ItemRegistry registry = (ItemRegistry) value;
                    int defaultValue = GuideArticleView.DEFAULT_VALUE;
                    registry.getClass();
                    LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(context, null, 0, 0, 14, null);
                    registry.recyclerView.setLayoutManager(layoutManager);
                    registry.setListener(articleView.adapter);
                    PoemRequest filter = PoemRequest.INSTANCE;
                    CardLambda cardLambda = new CardLambda(28, articleView);
                    String name = Article.class.getName();
                    ItemBuilder builder = new ItemBuilder(registry, name);
                    builder.setCallbacks(new ArticleAdapterProvider(cardLambda), ItemChangeHandler.INSTANCE);
                    builder.setCancelAction(ItemResetter.INSTANCE);
                    // bindAction is passed to MainThreadScheduler.check before being stored as the
                    // builder's onBind, and the builder is registered only after that.
                    SwitchLambda bindAction = new SwitchLambda(10, articleView);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(bindAction, 3);
                    builder.onBind = bindAction;
                    registry.register(new ItemFilterRequest(filter, null, 2, null), builder);
                    TextEntryMatcher filter2 = TextEntryMatcher.INSTANCE;
                    ProviderFactory2 provider = new ProviderFactory2(3);
                    String name1 = TextEntry.class.getName();
                    EmptyCallback emptyCallback = EmptyCallback.INSTANCE;
                    ItemBuilder builder2 = new ItemBuilder(registry, name1);
                    builder2.setCallbacks(new ArticleAdapterProviderAlt(provider), ItemChangeHandlerAlt.INSTANCE);
                    builder2.setCancelAction(ItemResetterAlt.INSTANCE);
                    // The TextEntry builder is handed to EmptyCallback before registration, where
                    // the Article builder instead got an explicit onBind.
                    emptyCallback.invoke(builder2);
                    registry.register(new ItemFilterRequest(filter2, null, 2, null), builder2);
                    return unit;
                }
            case 4:
                {
                    // Same setup as the guide list but with scrolling turned off on the layout
                    // manager before it is attached, and only CoreSentence items registered.
                    Context context = (Context) target;
                    CourseSummaryView view = (CourseSummaryView) payload;
                    ItemRegistry registry = (ItemRegistry) value;
                    int defaultFlags = CourseSummaryView.DEFAULT_FLAGS;
                    registry.getClass();
                    LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(context, null, 0, 0, 14, null);
                    layoutManager.scrollEnabled = false;
                    registry.recyclerView.setLayoutManager(layoutManager);
                    registry.setListener(view.adapter);
                    CoreSentenceMatcher filter = CoreSentenceMatcher.INSTANCE;
                    String name = CoreSentence.class.getName();
                    ItemBuilder builder = new ItemBuilder(registry, name);
                    CoreUtils.setup(builder, new ItemLambda(12));
                    registry.register(new ItemFilterRequest(filter, null, 2, null), builder);
                    return unit;
                }
            case 5:
                {
                    // Option picked in the filter sheet: the sheet is dismissed first, then the
                    // captured option is forwarded to onOptionSelected.
                    FilterBottomSheet sheet = (FilterBottomSheet) target;
                    FilterOption option = (FilterOption) payload;
                    TextView view = (TextView) value;
                    int defaultIndex = FilterBottomSheet.DEFAULT_INDEX;
                    view.getClass();
                    sheet.dismiss();
                    sheet.onOptionSelected.invoke(option);
                    return unit;
                }
            case 6:
                {
                    PoemCardView2 card = (PoemCardView2) target;
                    String url = (String) payload;
                    RoundedImageView view = (RoundedImageView) value;
                    int initialState = PoemCardView2.INITIAL_STATE;
                    view.getClass();
                    // Builds a one-item media list from the captured url; KEY_MEDIAS carries the
                    // list and KEY_MEDIA the same item as the one selected.
                    Media media = new Media();
                    media.setUrl(url);
                    PreviewImageActivity.Launcher launcher = PreviewImageActivity.Companion;
                    FragmentActivity activity = card.getFragment().requireActivity();
                    launcher.getClass();
                    ArrayList list = CollectionsKt.arrayListOf(new Media[]{media});
                    Pair[] pairs = {new Pair("KEY_MEDIAS", list), new Pair("KEY_MEDIA", media)};
                    Intent intent = new Intent(activity, PreviewImageActivity.class);
                    intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 2)));
                    activity.startActivity(intent);
                    // Passing 0 for both animations suppresses the activity transition.
                    activity.overridePendingTransition(0, 0);
                    return unit;
                }
            case 7:
                {
                    // Same setup as the core-sentence list, with scrolling off, but registers
                    // PoeticLine items with ItemLambda(16) instead of 12.
                    Context context = (Context) target;
                    PoeticLineListView source = (PoeticLineListView) payload;
                    ItemRegistry registry = (ItemRegistry) value;
                    int defaultValue = PoeticLineListView.DEFAULT_FLAGS;
                    registry.getClass();
                    LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(context, null, 0, 0, 14, null);
                    layoutManager.scrollEnabled = false;
                    registry.recyclerView.setLayoutManager(layoutManager);
                    registry.setListener(source.adapter);
                    PoeticLineInflater filter = PoeticLineInflater.INSTANCE;
                    String name = PoeticLine.class.getName();
                    ItemBuilder builder = new ItemBuilder(registry, name);
                    CoreUtils.setup(builder, new ItemLambda(16));
                    registry.register(new ItemFilterRequest(filter, null, 2, null), builder);
                    return unit;
                }
            case 8:
                {
                    // IOException failure: a null message becomes the empty string, and the
                    // receiver must be a FreeDownloadsActivity or the cast throws.
                    String name = (String) target;
                    Throwable error = (IOException) payload;
                    DownloadListener receiver = (DownloadListener) value;
                    receiver.getClass();
                    String message = error.getMessage();
                    String detail = message != null ? message : empty;
                    ((FreeDownloadsActivity) receiver).onDownloadFailed(name, detail);
                    return unit;
                }
            case 9:
                {
                    // Same reporting as case 8 for any other Exception, so both failure kinds
                    // reach onDownloadFailed the same way.
                    String name = (String) target;
                    Throwable error = (Exception) payload;
                    DownloadListener receiver = (DownloadListener) value;
                    receiver.getClass();
                    String message = error.getMessage();
                    String detail = message != null ? message : empty;
                    ((FreeDownloadsActivity) receiver).onDownloadFailed(name, detail);
                    return unit;
                }
            case 10:
                {
                    // First pass: every TextView child of tagFlow whose tag is a String shows that
                    // tag, with the separator string appended when showSeparator is set. Children
                    // without a String tag stay unchanged.
                    TagFlowBinding container = (TagFlowBinding) target;
                    TagStyle state = (TagStyle) payload;
                    List views = (List) value;
                    views.getClass();
                    int childCount = container.tagFlow.getChildCount();
                    for (; index < childCount; index++) {
                        View childAt = container.tagFlow.getChildAt(index);
                        if (childAt instanceof TextView) {
                            TextView textView = (TextView) childAt;
                            Object tag = textView.getTag();
                            String text;
                            if (tag instanceof String) {
                                text = (String) tag;
                            } else {
                                text = null;
                            }
                            if (text != null) {
                                if (state.showSeparator) {
                                    text = text.concat("\u3001");
                                }
                                textView.setText(text);
                            }
                        }
                    }
                    // Second pass: views in the given list get their bare tag text back, so those
                    // never end with the separator even when it is on.
                    for (View child : (List<View>) views) {
                        if (child instanceof TextView) {
                            TextView childText = (TextView) child;
                            Object tag = childText.getTag();
                            String text;
                            if (tag instanceof String) {
                                text = (String) tag;
                            } else {
                                text = null;
                            }
                            if (text == null) {
                                continue;
                            }
                            childText.setText(text);
                        }
                    }
                    return unit;
                }
            case 11:
                {
                    // Success path: non-null PoemMoreResponse data goes to the router, while a
                    // result with null data runs the fallback action instead.
                    ActionRouter router = (ActionRouter) target;
                    Function0 action = (Function0) payload;
                    HttpResult result2 = (HttpResult) value;
                    int defaultIndex = AppreciationViewModel.DEFAULT_INDEX;
                    result2.getClass();
                    PoemMoreResponse response = (PoemMoreResponse) result2.getData();
                    if (response != null) {
                        router.invoke(response);
                    } else {
                        action.invoke();
                    }
                    return unit;
                }
            case 12:
                {
                    // Passes the lesson's name and background to the suspend function; a non-null
                    // response must also carry a non-null lesson, since getLesson is dereferenced
                    // directly.
                    Function2 function = (Function2) target;
                    Function0 action = (Function0) payload;
                    HttpResult result2 = (HttpResult) value;
                    result2.getClass();
                    LessonResponse response = (LessonResponse) result2.getData();
                    if (response != null) {
                        function.invoke(response.getLesson().getName(), response.getLesson().getBackground());
                    } else {
                        action.invoke();
                    }
                    return unit;
                }
            case 13:
                {
                    // Same shape as case 11: PoemResponse data goes to the callback, and null data
                    // runs the action.
                    Function1 callback = (Function1) target;
                    Function0 action = (Function0) payload;
                    HttpResult result2 = (HttpResult) value;
                    int defaultValue = PoemViewModel2.DEFAULT_VALUE;
                    result2.getClass();
                    PoemResponse response = (PoemResponse) result2.getData();
                    if (response != null) {
                        callback.invoke(response);
                    } else {
                        action.invoke();
                    }
                    return unit;
                }
            case 14:
                {
                    // Week-plan request failure: the requested flag is cleared and the stack trace
                    // printed. An ERROR wrapper is passed to weekPlansData only when no response
                    // was captured earlier.
                    StudyProgressViewModel viewModel = (StudyProgressViewModel) target;
                    WeekPlansResponse response = (WeekPlansResponse) payload;
                    Throwable error = (ApiException) value;
                    StudyProgressViewModel.Companion companion = StudyProgressViewModel.companion;
                    error.getClass();
                    viewModel.weekPlansRequested = false;
                    error.printStackTrace();
                    if (response == null) {
                        viewModel.weekPlansData.setValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
                    }
                    return unit;
                }
            case 15:
                {
                    // Same handling as case 14 for progress: the progressRequested flag is
                    // cleared, and progressData gets an ERROR wrapper only when the captured
                    // response is null.
                    StudyProgressViewModel viewModel = (StudyProgressViewModel) target;
                    StudyProgressResponse response = (StudyProgressResponse) payload;
                    Throwable error = (ApiException) value;
                    StudyProgressViewModel.Companion companion = StudyProgressViewModel.companion;
                    error.getClass();
                    viewModel.progressRequested = false;
                    error.printStackTrace();
                    if (response == null) {
                        viewModel.progressData.setValue(ResponseWrapper.Companion.error$default(ResponseWrapper.Companion, null, 3));
                    }
                    return unit;
                }
            case 16:
                {
                    // Unwraps a summary HttpResult: non-null data goes to the captured dispatcher,
                    // such as a kind 1 instance that renders it, otherwise the fallback runs.
                    CallbackDispatcher dispatcher = (CallbackDispatcher) target;
                    kotlin.jvm.functions.Function0 fallback = (kotlin.jvm.functions.Function0) payload;
                    HttpResult result2 = (HttpResult) value;
                    result2.getClass();
                    StudyHistorySummaryResponse response = (StudyHistorySummaryResponse) result2.getData();
                    if (response != null) {
                        dispatcher.invoke(response);
                    } else {
                        fallback.invoke();
                    }
                    return unit;
                }
            default:
                {
                    // Any kind outside 0 to 16 lands here; it mirrors case 0 for the week-plan
                    // detail adapter's onItemClick.
                    WeekPlanDetailActivity.PlanAdapter adapter = (WeekPlanDetailActivity.PlanAdapter) target;
                    WeekPlan plan = (WeekPlan) payload;
                    View view = (View) value;
                    int viewType = WeekPlanDetailActivity.PlanAdapter.TaskViewHolder.viewType;
                    view.getClass();
                    adapter.onItemClick.invoke(plan);
                    return unit;
                }
        }
    }
}
