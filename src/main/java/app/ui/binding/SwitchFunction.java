/*
 * Holds the bodies of many small one-argument callbacks in one class. Each instance carries a kind
 * number and two captured values, and invoke casts them and its argument to the types that kind
 * expects. Most kinds configure a RecyclerView through an ItemHolderSource: they set a layout
 * manager and the view, then register one ItemHolderBinder per item class name, each paired with
 * an ItemAdapter around an inflater. Other kinds handle taps: opening an image preview, closing a
 * bottom sheet with its activity, or the login button. Others fill an exercise screen from a
 * SentencesResponse, or route an HttpResult to a success handler or a fallback.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.q0_2;

import app.core.FooterItem;
import app.core.RenderConstants;
import app.core.TaggedHolder;
import app.course.BackgroundBinder;
import app.course.BackgroundInflater;
import app.course.CoreSentenceInflater;
import app.course.CourseBackgroundView;
import app.course.CourseItemBinder;
import app.course.CourseSegmentSentenceBindingFactory;
import app.course.CourseSegmentView;
import app.course.CourseStructureContentBindingFactory;
import app.course.CourseStructureSubtitleBindingFactory;
import app.course.CourseStructureSubtitleBindingInflater;
import app.course.CourseStructureTitleBindingFactory;
import app.course.CourseStructureTitleBindingInflater;
import app.course.CourseStructureView;
import app.course.CourseSummaryHandler;
import app.course.EmptySpaceBindingFactory;
import app.course.EmptySpaceBindingInflater;
import app.course.EmptySpaceInflater;
import app.course.ItemRenderer;
import app.course.LessonFragment;
import app.course.StructureContent;
import app.course.ViewBinderAction;
import app.course.ViewHolderFactory;
import app.display.ColorUtils;
import app.exercise.ui.SummaryBinder;
import app.extensions.CurveInterpolator;
import app.factory.ServiceFactory;
import app.flow.LoginAgreementHandler;
import app.guide.GuideArticleView;
import app.guide.GuideSummaryView;
import app.guide.ItemCourseCoreSentenceBindingFactory;
import app.guide.ItemEmptySpaceBindingFactory;
import app.guide.ItemGuideArticleSentenceBindingFactory;
import app.guide.LessonSummaryHandler;
import app.guide.ViewHolderDataBinder;
import app.guide.ViewHolderRecycleHandler;
import app.io.IoUtils;
import app.lesson.ExamFragment;
import app.lesson.ExamResult;
import app.lesson.ExerciseFragment;
import app.lesson.ExerciseFragment2;
import app.lesson.ExerciseFragment3;
import app.lesson.ExerciseNavHandler;
import app.lesson.LessonItemFactory;
import app.lesson.LoginActions;
import app.lesson.LoginFragment;
import app.privacy.LambdaAdapter;
import app.progress.ActionFunction;
import app.recycler.ItemHolderBinder;
import app.recycler.ItemHolderSource;
import app.settings.PermissionSettings;
import app.tasks.ResponseRunnable;
import app.ui.adapters.ItemAdapter;
import app.ui.exam.summary.ExamQuestionHeader;
import app.ui.exam.summary.ExamQuestionList;
import app.ui.exam.summary.ExamQuestionSentenceItem;
import app.ui.exam.summary.ExamScoreItem;
import ui.exam.summary.ExamSummaryView;

import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.data.Article;
import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.data.CardContent;
import com.cyraren.archaism.data.CoreSentence;
import com.cyraren.archaism.data.ExerciseResponse;
import com.cyraren.archaism.data.ExerciseSummaryResponse;
import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.data.LessonResponse;
import com.cyraren.archaism.data.LessonStructure;
import com.cyraren.archaism.data.LessonSummaryResponse;
import com.cyraren.archaism.data.MajorQuestionSentence;
import com.cyraren.archaism.data.Media;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.Segment;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.data.SentencesResponse;
import com.cyraren.archaism.data.SubTitle;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;
import com.cyraren.archaism.utils.net.HttpResult;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Shared one-argument callback; {@code kind} selects which of the bodies below runs.
 */
public final class SwitchFunction implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 22 have their own case, and any other value runs
     * the default guide-summary setup.
     */
    public final int kind;
    /**
     * First captured value, cast per kind. It is a Context for most list setups, a fragment or
     * view for screen and tap kinds, or the success handler for kinds 16 to 21. A value of the
     * wrong type for the kind fails with ClassCastException only when invoke runs.
     */
    public final Object target;
    /**
     * Second captured value, cast per kind. It may be the view or fragment being set up, the
     * tapped item, the login action, or the Function0 fallback run when a network result carries
     * no data.
     */
    public final Object payload;

    /**
     * Nothing is checked here. The target and payload types must match what the chosen kind casts
     * them to.
     */
    public SwitchFunction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The argument's type also depends on kind. It is an ItemHolderSource for list setups and the
     * tapped ImageView, TextView or View for tap kinds. It is a SentencesResponse for 8 and 13,
     * and an HttpResult for 16 to 21. Every branch returns the same Unit.
     */
    @Override
    public final Object invoke(Object receiver) {
        int kind = this.kind;
        // Counter used only by kinds 2 and 9 for their second pass over the filtered backgrounds.
        // It starts at 0 on every call.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            // Card detail list with nine item types, all but the auxiliary-text and content rows
            // registered the same way. A binder is keyed by the item class name and set up with a
            // factory and a CardActionHandler entry. It is given the matching CardFactory view
            // type, then added with an ItemAdapter around the inflater that builds its views.
            case 0:
                {
                    CardView cardView = (CardView) target;
                    CardClickHandler handler = (CardClickHandler) payload;
                    ItemHolderSource source = (ItemHolderSource) receiver;
                    // Throws straight away if the source is null, naming the Kotlin receiver in
                    // the message. Every setup kind begins with this check.
                    Intrinsics.checkNotNullParameter(source, "$this$setup");
                    Context context = cardView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The layout manager and RecyclerView are given to the source before any
                    // binder is registered.
                    source.setLayoutManager(new LinearLayoutManagerEx(context));
                    source.setRecyclerView(cardView.recyclerView);
                    ItemCardMiziTitleInflater miziTitleInflater = ItemCardMiziTitleInflater.INSTANCE;
                    ServiceFactory factory = new ServiceFactory(14);
                    String name = CardMiZiTitle.class.getName();
                    ItemHolderBinder binder = new ItemHolderBinder(source, name);
                    // The factory is built around a ServiceFactory, and the action comes from the
                    // matching CardActionHandler entry.
                    binder.setup(new CardFactory(factory, 12), CardActionHandler.MIZI_TITLE);
                    binder.viewType = CardFactory.MIZI_TITLE;
                    source.addBinder(new ItemAdapter(miziTitleInflater), binder);
                    ItemCardMuziTitleInflater muziTitleInflater = ItemCardMuziTitleInflater.INSTANCE;
                    ServiceFactory factory1 = new ServiceFactory(15);
                    String name1 = CardAltTitle.class.getName();
                    ItemHolderBinder binder3 = new ItemHolderBinder(source, name1);
                    binder3.setup(new CardFactory(factory1, 15), CardActionHandler.ALT_TITLE);
                    binder3.viewType = CardFactory.ALT_TITLE;
                    source.addBinder(new ItemAdapter(muziTitleInflater), binder3);
                    ItemCardFanInflater fanInflater = ItemCardFanInflater.INSTANCE;
                    ServiceFactory factory3 = new ServiceFactory(16);
                    String name2 = CardFanTitle.class.getName();
                    ItemHolderBinder binder5 = new ItemHolderBinder(source, name2);
                    binder5.setup(new CardFactory(factory3, 9), CardActionHandler.FAN_TITLE);
                    binder5.viewType = CardFactory.FAN_TITLE;
                    source.addBinder(new ItemAdapter(fanInflater), binder5);
                    ItemCardSentenceInflater sentenceInflater = ItemCardSentenceInflater.INSTANCE;
                    ServiceFactory factory4 = new ServiceFactory(17);
                    String name3 = CardQuote.class.getName();
                    ItemHolderBinder binder7 = new ItemHolderBinder(source, name3);
                    binder7.setup(new CardFactory(factory4, 10), CardActionHandler.QUOTE);
                    binder7.viewType = CardFactory.QUOTE;
                    source.addBinder(new ItemAdapter(sentenceInflater), binder7);
                    ItemCardExplanationInflater explanationInflater = ItemCardExplanationInflater.INSTANCE;
                    ServiceFactory factory5 = new ServiceFactory(18);
                    String name4 = CardExplanation.class.getName();
                    ItemHolderBinder binder9 = new ItemHolderBinder(source, name4);
                    binder9.setup(new CardFactory(factory5, 11), CardActionHandler.EXPLANATION);
                    binder9.viewType = CardFactory.EXPLANATION;
                    source.addBinder(new ItemAdapter(explanationInflater), binder9);
                    // Auxiliary-text rows reuse CardBannerBinder, so each such row inflates the
                    // banner layout with its own nested RecyclerView. Its factory wraps a q0_2
                    // built around the click handler taken from payload.
                    CardBannerBinder bannerBinder = CardBannerBinder.INSTANCE;
                    q0_2 viewBindingFactory = new q0_2(16, handler);
                    String name5 = CardAuxText.class.getName();
                    ItemHolderBinder binder11 = new ItemHolderBinder(source, name5);
                    binder11.setup(new CardFactoryProvider(viewBindingFactory, 0), CardActionHandler.AUX_TEXT);
                    binder11.viewType = CardFactory.AUX_TEXT;
                    source.addBinder(new ItemAdapter(bannerBinder), binder11);
                    ItemCardContentInflater contentInflater = ItemCardContentInflater.INSTANCE;
                    // Content rows get a q0_2 built around the card view itself rather than a
                    // ServiceFactory.
                    q0_2 viewBindingFactory1 = new q0_2(17, cardView);
                    String name6 = CardContent.class.getName();
                    ItemHolderBinder binder13 = new ItemHolderBinder(source, name6);
                    binder13.setup(new CardFactoryProvider(viewBindingFactory1, 1), CardActionHandler.CONTENT);
                    binder13.viewType = CardFactory.CONTENT;
                    source.addBinder(new ItemAdapter(contentInflater), binder13);
                    ItemCardQuotInflater quotInflater = ItemCardQuotInflater.INSTANCE;
                    ServiceFactory factory6 = new ServiceFactory(19);
                    String name7 = CardToggle.class.getName();
                    ItemHolderBinder binder15 = new ItemHolderBinder(source, name7);
                    binder15.setup(new CardFactory(factory6, 13), CardActionHandler.TOGGLE);
                    binder15.viewType = CardFactory.TOGGLE;
                    source.addBinder(new ItemAdapter(quotInflater), binder15);
                    // FooterItem also gets a binder, so a spacer item placed in this list has a
                    // row type of its own.
                    ItemEmptySpaceInflater emptySpaceInflater = ItemEmptySpaceInflater.INSTANCE;
                    ServiceFactory factory7 = new ServiceFactory(20);
                    String name8 = FooterItem.class.getName();
                    ItemHolderBinder binder17 = new ItemHolderBinder(source, name8);
                    binder17.setup(new CardFactory(factory7, 14), CardActionHandler.FOOTER);
                    binder17.viewType = CardFactory.FOOTER;
                    source.addBinder(new ItemAdapter(emptySpaceInflater), binder17);
                    return unit;
                }
            // Course background list. LessonBackground rows are bound through a BackgroundBinder
            // holding both the context and the view, followed by a footer row type.
            case 1:
                {
                    Context context = (Context) target;
                    CourseBackgroundView view = (CourseBackgroundView) payload;
                    ItemHolderSource source = (ItemHolderSource) receiver;
                    Intrinsics.checkNotNullParameter(source, "$this$setup");
                    source.setLayoutManager(new LinearLayoutManagerEx(context));
                    source.setRecyclerView(view.recyclerView);
                    BackgroundInflater backgroundInflater = BackgroundInflater.INSTANCE;
                    String name = LessonBackground.class.getName();
                    ItemHolderBinder binder = new ItemHolderBinder(source, name);
                    // This binder is configured through CurveInterpolator.attach with a callback
                    // object, instead of setup plus an explicit viewType.
                    CurveInterpolator.attach(binder, new BackgroundBinder(context, view));
                    source.addBinder(new ItemAdapter(backgroundInflater), binder);
                    EmptySpaceInflater emptySpaceInflater = EmptySpaceInflater.INSTANCE;
                    ServiceFactory factory = new ServiceFactory(21);
                    String name1 = FooterItem.class.getName();
                    ItemHolderBinder binder1 = new ItemHolderBinder(source, name1);
                    binder1.setup(new ViewHolderFactory(factory, 4), ViewBinderAction.BACKGROUND_FOOTER);
                    binder1.viewType = ViewHolderFactory.BACKGROUND_FOOTER;
                    source.addBinder(new ItemAdapter(emptySpaceInflater), binder1);
                    return unit;
                }
            // Image tap in the background list. It builds a gallery of every background whose type
            // is exactly "img" and opens a preview with the tapped background as the current item.
            // For backgrounds [img A, audio B, img C], the gallery holds two Media, for A and C,
            // in list order.
            case 2:
                {
                    CourseBackgroundView view = (CourseBackgroundView) target;
                    LessonBackground background = (LessonBackground) payload;
                    // The tapped ImageView is only null-checked. Which background was tapped comes
                    // from payload.
                    Intrinsics.checkNotNullParameter((ImageView) receiver, "it");
                    ArrayList list = view.getViewModel().backgrounds.getItems();
                    ArrayList list1 = new ArrayList<>();
                    int size = list.size();
                    int position = 0;
                    while (position < size) {
                        Object item = list.get(position);
                        position++;
                        // areEqual tolerates a null type, so such a background is skipped rather
                        // than throwing.
                        if (Intrinsics.areEqual(((LessonBackground) item).getType(), "img")) {
                            list1.add(item);
                        }
                    }
                    // collectionSizeOrDefault returns the size of a Collection, so the capacity
                    // equals the number of images found.
                    int capacity = CollectionsKt.collectionSizeOrDefault(list1, 10);
                    ArrayList list2 = new ArrayList<>(capacity);
                    int size1 = list1.size();
                    while (index < size1) {
                        Object item = list1.get(index);
                        index++;
                        LessonBackground background1 = (LessonBackground) item;
                        Media media = new Media();
                        // Each gallery entry takes its URL from getMp3Url.
                        media.setUrl(background1.getMp3Url());
                        list2.add(media);
                    }
                    // The tapped background gets a new Media of its own rather than an element of
                    // list2, and it is built without checking its type.
                    Media media = new Media();
                    media.setUrl(background.getMp3Url());
                    int ignored = PreviewImageActivity.defaultValue;
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity.
                    PermissionSettings.openPreview(view.getFragment().requireActivity(), list2, media);
                    return unit;
                }
            // Segment sentence list. Segment items get title rows and SubTitle items get subtitle
            // rows, followed by Sentence rows and a footer.
            case 3:
                {
                    Context context = (Context) target;
                    CourseSegmentView segment = (CourseSegmentView) payload;
                    ItemHolderSource source = (ItemHolderSource) receiver;
                    Intrinsics.checkNotNullParameter(source, "$this$setup");
                    source.setLayoutManager(new LinearLayoutManagerEx(context));
                    source.setRecyclerView(segment.sentenceList);
                    CourseStructureTitleBindingFactory titleFactory = CourseStructureTitleBindingFactory.INSTANCE;
                    String name = Segment.class.getName();
                    ItemHolderBinder binder = new ItemHolderBinder(source, name);
                    CurveInterpolator.attach(binder, new CourseItemBinder(0));
                    source.addBinder(new ItemAdapter(titleFactory), binder);
                    CourseStructureSubtitleBindingFactory subtitleFactory = CourseStructureSubtitleBindingFactory.INSTANCE;
                    String name1 = SubTitle.class.getName();
                    ItemHolderBinder binder1 = new ItemHolderBinder(source, name1);
                    CurveInterpolator.attach(binder1, new CourseItemBinder(1));
                    source.addBinder(new ItemAdapter(subtitleFactory), binder1);
                    CourseSegmentSentenceBindingFactory sentenceFactory = CourseSegmentSentenceBindingFactory.INSTANCE;
                    // Sentence rows get a q0_2 built around the segment view. Their binder also
                    // receives a bindCallback below.
                    q0_2 viewBindingFactory = new q0_2(18, segment);
                    String name2 = Sentence.class.getName();
                    ItemHolderBinder binder3 = new ItemHolderBinder(source, name2);
                    binder3.setup(new CardFactoryProvider(viewBindingFactory, 2), ViewBinderAction.SEGMENT_SENTENCE);
                    binder3.viewType = ViewHolderFactory.SEGMENT_SENTENCE;
                    ItemRenderer renderer = new ItemRenderer(0, segment);
                    // Confirms the renderer is a three-argument Kotlin function before it is
                    // stored as bindCallback; a mismatch fails with ClassCastException.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(renderer, 3);
                    binder3.bindCallback = renderer;
                    source.addBinder(new ItemAdapter(sentenceFactory), binder3);
                    EmptySpaceBindingFactory emptySpaceFactory = EmptySpaceBindingFactory.INSTANCE;
                    ServiceFactory factory = new ServiceFactory(22);
                    String name3 = FooterItem.class.getName();
                    ItemHolderBinder binder5 = new ItemHolderBinder(source, name3);
                    binder5.setup(new ViewHolderFactory(factory, 5), ViewBinderAction.SEGMENT_FOOTER);
                    binder5.viewType = ViewHolderFactory.SEGMENT_FOOTER;
                    source.addBinder(new ItemAdapter(emptySpaceFactory), binder5);
                    return unit;
                }
            // Course structure list. It has a LessonStructure title row bound by an ItemRenderer
            // over the structure view, subtitle and StructureContent rows, and a footer.
            case 4:
                {
                    Context context = (Context) target;
                    CourseStructureView structure = (CourseStructureView) payload;
                    ItemHolderSource source = (ItemHolderSource) receiver;
                    Intrinsics.checkNotNullParameter(source, "$this$setup");
                    source.setLayoutManager(new LinearLayoutManagerEx(context));
                    source.setRecyclerView(structure.items);
                    CourseStructureTitleBindingInflater titleInflater = CourseStructureTitleBindingInflater.INSTANCE;
                    String name = LessonStructure.class.getName();
                    ItemHolderBinder binder = new ItemHolderBinder(source, name);
                    CurveInterpolator.attach(binder, new ItemRenderer(1, structure));
                    source.addBinder(new ItemAdapter(titleInflater), binder);
                    CourseStructureSubtitleBindingInflater subtitleInflater = CourseStructureSubtitleBindingInflater.INSTANCE;
                    String name1 = SubTitle.class.getName();
                    ItemHolderBinder binder1 = new ItemHolderBinder(source, name1);
                    CurveInterpolator.attach(binder1, new CourseItemBinder(3));
                    source.addBinder(new ItemAdapter(subtitleInflater), binder1);
                    CourseStructureContentBindingFactory contentFactory = CourseStructureContentBindingFactory.INSTANCE;
                    String name2 = StructureContent.class.getName();
                    ItemHolderBinder binder3 = new ItemHolderBinder(source, name2);
                    CurveInterpolator.attach(binder3, new CourseItemBinder(2));
                    source.addBinder(new ItemAdapter(contentFactory), binder3);
                    EmptySpaceBindingInflater emptySpaceInflater = EmptySpaceBindingInflater.INSTANCE;
                    ServiceFactory factory = new ServiceFactory(23);
                    String name3 = FooterItem.class.getName();
                    ItemHolderBinder binder4 = new ItemHolderBinder(source, name3);
                    binder4.setup(new ViewHolderFactory(factory, 6), ViewBinderAction.STRUCTURE_FOOTER);
                    binder4.viewType = ViewHolderFactory.STRUCTURE_FOOTER;
                    source.addBinder(new ItemAdapter(emptySpaceInflater), binder4);
                    return unit;
                }
            // Core sentences inside a lesson page.
            case 5:
                {
                    Context context = (Context) target;
                    LessonFragment lesson = (LessonFragment) payload;
                    ItemHolderSource source = (ItemHolderSource) receiver;
                    Intrinsics.checkNotNullParameter(source, "$this$setup");
                    LinearLayoutManagerEx manager = new LinearLayoutManagerEx(context);
                    // scrollEnabled is switched off before the manager is handed to the source, so
                    // the list is set up with that flag already false.
                    manager.scrollEnabled = false;
                    source.setLayoutManager(manager);
                    source.setRecyclerView(lesson.recyclerView);
                    CoreSentenceInflater coreSentenceInflater = CoreSentenceInflater.INSTANCE;
                    String name = CoreSentence.class.getName();
                    ItemHolderBinder binder = new ItemHolderBinder(source, name);
                    CurveInterpolator.attach(binder, new CourseItemBinder(4));
                    source.addBinder(new ItemAdapter(coreSentenceInflater), binder);
                    return unit;
                }
            // Exam question list. Items that are plain Strings are keyed by String's class name
            // and use the header binding. MajorQuestionSentence items get sentence rows.
            case 6:
                {
                    Context context = (Context) target;
                    ExamQuestionList list = (ExamQuestionList) payload;
                    ItemHolderSource source = (ItemHolderSource) receiver;
                    Intrinsics.checkNotNullParameter(source, "$this$setup");
                    source.setLayoutManager(new LinearLayoutManagerEx(context));
                    source.setRecyclerView(list.recyclerView);
                    ExamQuestionHeader header = ExamQuestionHeader.INSTANCE;
                    String name = String.class.getName();
                    ItemHolderBinder binder = new ItemHolderBinder(source, name);
                    CurveInterpolator.attach(binder, new CourseItemBinder(5));
                    source.addBinder(new ItemAdapter(header), binder);
                    ExamQuestionSentenceItem sentenceItem = ExamQuestionSentenceItem.INSTANCE;
                    String name1 = MajorQuestionSentence.class.getName();
                    ItemHolderBinder binder1 = new ItemHolderBinder(source, name1);
                    CurveInterpolator.attach(binder1, new CourseItemBinder(6));
                    source.addBinder(new ItemAdapter(sentenceItem), binder1);
                    return unit;
                }
            // Exam summary. It has a single ExamResult row type rendered by an ItemRenderer
            // holding the summary view, with scrolling off as in kind 5.
            case 7:
                {
                    Context context = (Context) target;
                    ExamSummaryView summary = (ExamSummaryView) payload;
                    ItemHolderSource source = (ItemHolderSource) receiver;
                    Intrinsics.checkNotNullParameter(source, "$this$setup");
                    LinearLayoutManagerEx manager = new LinearLayoutManagerEx(context);
                    manager.scrollEnabled = false;
                    source.setLayoutManager(manager);
                    source.setRecyclerView(summary.recyclerView);
                    ExamScoreItem scoreItem = ExamScoreItem.INSTANCE;
                    String name = ExamResult.class.getName();
                    ItemHolderBinder binder1 = new ItemHolderBinder(source, name);
                    CurveInterpolator.attach(binder1, new ItemRenderer(2, summary));
                    source.addBinder(new ItemAdapter(scoreItem), binder1);
                    return unit;
                }
            // Fills an ExerciseFragment2 screen once its sentences arrive. The title comes from
            // the lesson, and the sentences go into backgroundStory with a spacer after them.
            // Follow-up work is posted to the content view, then the question, answer and action
            // views are shown.
            case 8:
                {
                    ExerciseFragment2 fragment = (ExerciseFragment2) target;
                    Question question = (Question) payload;
                    SentencesResponse response = (SentencesResponse) receiver;
                    Intrinsics.checkNotNullParameter(response, "response");
                    fragment.getBinding().titleView.setText(response.getLesson().getTitle());
                    TaggedHolder holder = fragment.backgroundStory;
                    // The footer is appended after setItems, so the spacer follows the last
                    // sentence.
                    holder.setItems(response.getSentences());
                    // The spacer size is what dpToPx returns for 17, carried by the FooterItem.
                    int spacing = ColorUtils.dpToPx(17);
                    CurveInterpolator.appendItem(holder, new FooterItem(spacing));
                    // View.post queues the ResponseRunnable on the UI thread's message queue, so
                    // it runs after this callback returns and the new items are in place.
                    fragment.getBinding().contentView.post(new ResponseRunnable(5, fragment, response));
                    View categoryView = fragment.getBinding().categoryView;
                    // Category 2 or 4 sets the category view to GONE (8), and any other category
                    // sets it to VISIBLE (0). Category 3 shows it, while category 4 removes it
                    // from layout.
                    if (question.getCategory() != 2 && question.getCategory() != 4) {
                        categoryView.setVisibility(0);
                    } else {
                        categoryView.setVisibility(8);
                    }
                    // Visibility 0 is View.VISIBLE, so all three views are shown whatever the
                    // category.
                    fragment.getBinding().questionView.setVisibility(0);
                    fragment.getBinding().answerView.setVisibility(0);
                    fragment.getBinding().actionView.setVisibility(0);
                    // Pads the offset view by half of the screen width minus PADDING. With a
                    // 1080-pixel screen and a PADDING of 200, that is (1080 - 200) / 2 = 440, and
                    // integer division drops an odd remainder.
                    fragment.getBinding().offsetView.setPadding((RenderConstants.getScreenWidth() - RenderConstants.PADDING) / 2);
                    return unit;
                }
            // Same gallery as kind 2. Backgrounds come from the ExerciseFragment2 view model, and
            // fragment.K() is the first argument to openPreview.
            case 9:
                {
                    ExerciseFragment2 fragment = (ExerciseFragment2) target;
                    LessonBackground background = (LessonBackground) payload;
                    Intrinsics.checkNotNullParameter((ImageView) receiver, "it");
                    ArrayList list = fragment.getViewModel().backgrounds.getItems();
                    ArrayList list1 = new ArrayList<>();
                    int size = list.size();
                    int position = 0;
                    while (position < size) {
                        Object item = list.get(position);
                        position++;
                        if (Intrinsics.areEqual(((LessonBackground) item).getType(), "img")) {
                            list1.add(item);
                        }
                    }
                    int capacity = CollectionsKt.collectionSizeOrDefault(list1, 10);
                    ArrayList list2 = new ArrayList<>(capacity);
                    int size1 = list1.size();
                    while (index < size1) {
                        Object item = list1.get(index);
                        index++;
                        LessonBackground background1 = (LessonBackground) item;
                        Media media = new Media();
                        media.setUrl(background1.getMp3Url());
                        list2.add(media);
                    }
                    Media media = new Media();
                    media.setUrl(background.getMp3Url());
                    int ignored = PreviewImageActivity.defaultValue;
                    PermissionSettings.openPreview(fragment.K(), list2, media);
                    return unit;
                }
            // Button in a bottom sheet over ExerciseFragment2. It dismisses the sheet, then
            // finishes the hosting activity.
            case 10:
                {
                    AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
                    androidx.fragment.app.Fragment fragment = (ExerciseFragment2) payload;
                    Intrinsics.checkNotNullParameter((TextView) receiver, "it");
                    // The sheet is dismissed first. requireActivity then throws if the fragment is
                    // no longer attached.
                    dialog.dismiss();
                    fragment.requireActivity().finish();
                    return unit;
                }
            // Same as kind 10, with ExamFragment as the fragment whose activity finishes.
            case 11:
                {
                    AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
                    androidx.fragment.app.Fragment fragment = (ExamFragment) payload;
                    Intrinsics.checkNotNullParameter((TextView) receiver, "it");
                    dialog.dismiss();
                    fragment.requireActivity().finish();
                    return unit;
                }
            // Same as kind 10, with ExerciseFragment as the fragment whose activity finishes.
            case 12:
                {
                    AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
                    androidx.fragment.app.Fragment fragment = (ExerciseFragment) payload;
                    Intrinsics.checkNotNullParameter((TextView) receiver, "it");
                    dialog.dismiss();
                    fragment.requireActivity().finish();
                    return unit;
                }
            // Same steps as kind 8 for ExerciseFragment. Sentences go into resultView, and the
            // posted ResponseRunnable is built with 6 instead of 5.
            case 13:
                {
                    ExerciseFragment fragment = (ExerciseFragment) target;
                    Question question = (Question) payload;
                    SentencesResponse response = (SentencesResponse) receiver;
                    Intrinsics.checkNotNullParameter(response, "response");
                    fragment.getBinding().titleView.setText(response.getLesson().getTitle());
                    TaggedHolder holder = fragment.resultView;
                    holder.setItems(response.getSentences());
                    int spacing = ColorUtils.dpToPx(17);
                    CurveInterpolator.appendItem(holder, new FooterItem(spacing));
                    fragment.getBinding().contentView.post(new ResponseRunnable(6, fragment, response));
                    View categoryView = fragment.getBinding().categoryView;
                    if (question.getCategory() != 2 && question.getCategory() != 4) {
                        categoryView.setVisibility(0);
                    } else {
                        categoryView.setVisibility(8);
                    }
                    fragment.getBinding().questionView.setVisibility(0);
                    fragment.getBinding().answerView.setVisibility(0);
                    fragment.getBinding().actionView.setVisibility(0);
                    fragment.getBinding().offsetView.setPadding((RenderConstants.getScreenWidth() - RenderConstants.PADDING) / 2);
                    return unit;
                }
            // Same as kind 10, with ExerciseFragment3 as the fragment whose activity finishes.
            case 14:
                {
                    AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
                    androidx.fragment.app.Fragment fragment = (ExerciseFragment3) payload;
                    Intrinsics.checkNotNullParameter((TextView) receiver, "it");
                    dialog.dismiss();
                    fragment.requireActivity().finish();
                    return unit;
                }
            // Login button tap. With the agreement control selected, it runs the login action.
            // Otherwise it hides the soft keyboard and starts a coroutine with
            // LoginAgreementHandler.
            case 15:
                {
                    LoginFragment fragment = (LoginFragment) target;
                    LoginActions actions = (LoginActions) payload;
                    Intrinsics.checkNotNullParameter((View) receiver, "it");
                    // The condition reads isSelected, so it follows the view's selected state
                    // rather than a checked state.
                    if (fragment.getBinding().agreementCheck.isSelected()) {
                        actions.invoke();
                    } else {
                        IoUtils.hideSoftInput(fragment.requireActivity());
                        // An earlier job, when present, receives b(null) before being replaced.
                        // With no earlier job, that step is skipped.
                        Job job = fragment.coroutineJob;
                        if (job != null) {
                            job.b(null);
                        }
                        // The fragment serves as the coroutine scope, EmptyCoroutineContext adds
                        // nothing to its context, and DEFAULT schedules the coroutine at once. The
                        // job is kept so the next tap reaches it.
                        fragment.coroutineJob = BuildersKt.launch(fragment, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginAgreementHandler(fragment, null, 4));
                    }
                    return unit;
                }
            // Network result for a course summary. Non-null data goes to the handler and null data
            // to the fallback, so exactly one of the two runs. Kinds 17 to 21 follow the same
            // pattern with their own response types.
            case 16:
                {
                    CourseSummaryHandler handler = (CourseSummaryHandler) target;
                    Function0 fallback = (Function0) payload;
                    HttpResult result = (HttpResult) receiver;
                    Intrinsics.checkNotNullParameter(result, "it");
                    // For example, a result whose data is null invokes fallback and never the
                    // handler.
                    LessonSummaryResponse response = (LessonSummaryResponse) result.getData();
                    if (response != null) {
                        handler.invoke(response);
                    } else {
                        fallback.invoke();
                    }
                    return unit;
                }
            // Exercise summary result, routed to the SummaryBinder on success.
            case 17:
                {
                    SummaryBinder binder = (SummaryBinder) target;
                    Function0 fallback = (Function0) payload;
                    HttpResult result = (HttpResult) receiver;
                    Intrinsics.checkNotNullParameter(result, "it");
                    ExerciseSummaryResponse response = (ExerciseSummaryResponse) result.getData();
                    if (response != null) {
                        binder.invoke(response);
                    } else {
                        fallback.invoke();
                    }
                    return unit;
                }
            // Lesson result. On success the adapter gets the lesson's title and category as two
            // arguments rather than the whole response.
            case 18:
                {
                    LambdaAdapter adapter = (LambdaAdapter) target;
                    Function0 fallback = (Function0) payload;
                    HttpResult result = (HttpResult) receiver;
                    Intrinsics.checkNotNullParameter(result, "it");
                    LessonResponse response = (LessonResponse) result.getData();
                    if (response != null) {
                        adapter.invoke(response.getLesson().getTitle(), response.getLesson().getCategory());
                    } else {
                        fallback.invoke();
                    }
                    return unit;
                }
            // Lesson summary result for a guide, routed to a LessonSummaryHandler.
            case 19:
                {
                    LessonSummaryHandler handler = (LessonSummaryHandler) target;
                    Function0 fallback = (Function0) payload;
                    HttpResult result = (HttpResult) receiver;
                    Intrinsics.checkNotNullParameter(result, "it");
                    LessonSummaryResponse response = (LessonSummaryResponse) result.getData();
                    if (response != null) {
                        handler.invoke(response);
                    } else {
                        fallback.invoke();
                    }
                    return unit;
                }
            // Card result. A non-null Card goes to the CardClickHandler, the same type kind 0
            // receives as its payload.
            case 20:
                {
                    CardClickHandler handler = (CardClickHandler) target;
                    Function0 fallback = (Function0) payload;
                    HttpResult result = (HttpResult) receiver;
                    Intrinsics.checkNotNullParameter(result, "it");
                    Card card = (Card) result.getData();
                    if (card != null) {
                        handler.invoke(card);
                    } else {
                        fallback.invoke();
                    }
                    return unit;
                }
            // Exercise result, handed to the ExerciseNavHandler on success.
            case 21:
                {
                    ExerciseNavHandler handler = (ExerciseNavHandler) target;
                    Function0 fallback = (Function0) payload;
                    HttpResult result = (HttpResult) receiver;
                    Intrinsics.checkNotNullParameter(result, "it");
                    ExerciseResponse response = (ExerciseResponse) result.getData();
                    if (response != null) {
                        handler.invoke(response);
                    } else {
                        fallback.invoke();
                    }
                    return unit;
                }
            // Guide article list. Article rows are built through an ActionFunction around the
            // article view and use an ItemRenderer as bindCallback, followed by a footer built
            // from LessonItemFactory.
            case 22:
                {
                    Context context = (Context) target;
                    GuideArticleView view = (GuideArticleView) payload;
                    ItemHolderSource source = (ItemHolderSource) receiver;
                    Intrinsics.checkNotNullParameter(source, "$this$setup");
                    source.setLayoutManager(new LinearLayoutManagerEx(context));
                    source.setRecyclerView(view.recyclerView);
                    ItemGuideArticleSentenceBindingFactory articleFactory = ItemGuideArticleSentenceBindingFactory.INSTANCE;
                    ActionFunction action = new ActionFunction(2, view);
                    String name = Article.class.getName();
                    ItemHolderBinder binder = new ItemHolderBinder(source, name);
                    binder.setup(new CardFactoryProvider(action, 4), ViewHolderDataBinder.ARTICLE);
                    binder.viewType = ViewHolderRecycleHandler.ARTICLE;
                    ItemRenderer renderer = new ItemRenderer(6, view);
                    // As in kind 3, the renderer must be a three-argument function before it
                    // becomes bindCallback.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(renderer, 3);
                    binder.bindCallback = renderer;
                    source.addBinder(new ItemAdapter(articleFactory), binder);
                    ItemEmptySpaceBindingFactory emptySpaceFactory = ItemEmptySpaceBindingFactory.INSTANCE;
                    LessonItemFactory itemFactory = new LessonItemFactory(15);
                    String name1 = FooterItem.class.getName();
                    ItemHolderBinder binder3 = new ItemHolderBinder(source, name1);
                    // The footer here uses ViewHolderRecycleHandler both as the setup factory and
                    // as the source of the view type.
                    binder3.setup(new ViewHolderRecycleHandler(itemFactory), ViewHolderDataBinder.FOOTER);
                    binder3.viewType = ViewHolderRecycleHandler.FOOTER;
                    source.addBinder(new ItemAdapter(emptySpaceFactory), binder3);
                    return unit;
                }
            // Runs for any kind not matched above, including negative values. It sets up guide
            // summary core sentences with scrolling off, as in kinds 5 and 7.
            default:
                {
                    Context context = (Context) target;
                    GuideSummaryView summary = (GuideSummaryView) payload;
                    ItemHolderSource source = (ItemHolderSource) receiver;
                    Intrinsics.checkNotNullParameter(source, "$this$setup");
                    LinearLayoutManagerEx manager = new LinearLayoutManagerEx(context);
                    manager.scrollEnabled = false;
                    source.setLayoutManager(manager);
                    source.setRecyclerView(summary.recyclerView);
                    ItemCourseCoreSentenceBindingFactory coreSentenceFactory = ItemCourseCoreSentenceBindingFactory.INSTANCE;
                    String name = CoreSentence.class.getName();
                    ItemHolderBinder binder = new ItemHolderBinder(source, name);
                    CurveInterpolator.attach(binder, new CourseItemBinder(10));
                    source.addBinder(new ItemAdapter(coreSentenceFactory), binder);
                    return unit;
                }
        }
    }

    /**
     * Alternative constructor with kind last. The Function1 becomes target and the Function0
     * becomes payload, matching kinds whose payload is a Function0 fallback.
     */
    public SwitchFunction(androidx.lifecycle.ViewModel owner, Function1 target, Function0 payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
