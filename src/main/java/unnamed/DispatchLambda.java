/*
 * Packs many small callbacks into one Function1. The constructor stores a case number and two
 * captured objects, and invoke casts those objects, plus its own argument where the case uses one,
 * to the types that case expects. The first group of cases receives an ItemRegistry and sets it up
 * with a layout manager, the host's item list and one builder per item class. The other cases act
 * on captured screens: they open an image preview, insert text, move a drag option, advance or end
 * a study flow, launch a request or finish the activity. Every case returns Unit.INSTANCE, so
 * callers get no data back.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

import android.content.Context;
import android.os.SystemClock;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.appreciation.AppreciationPoetryLearnPane;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import com.cyraren.archaism.data.ErrorNotebookItem;
import com.cyraren.archaism.data.Lesson;
import com.cyraren.archaism.data.AppreciationAnalysis;
import com.cyraren.archaism.data.AppreciationContent;
import com.cyraren.archaism.data.Article;
import com.cyraren.archaism.data.CardKeyword;
import com.cyraren.archaism.data.GuideLesson;
import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.data.LessonStructure;
import com.cyraren.archaism.data.MajorQuestionSentence;
import com.cyraren.archaism.data.Media;
import com.cyraren.archaism.data.PoeticLine;
import com.cyraren.archaism.data.Question;
import com.cyraren.archaism.data.ReviewKeyword;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.data.SentencesResponse;
import com.cyraren.archaism.data.SubTitle;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Function1 that runs one of several callbacks, chosen by {@link #caseId}.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Chooses the switch branch in invoke. Cases 0 to 28 are explicit, and any other value falls
     * to the default branch, which expects a StudyCardAdapter.Holder and a StudyCardModel. The
     * field is final, so one instance always runs the same branch for its whole life.
     */
    public final int caseId;
    /**
     * First captured object. Its type depends on caseId: a Context in most registry cases, a
     * BottomSheetDialog in the dialog cases, and a fragment or view in the preview and click
     * cases. A wrong type for the chosen case is not caught when the object is built, only when
     * invoke casts it.
     */
    public final Object firstArg;
    /**
     * Second captured object, also typed by caseId. It is the screen or view that owns the items
     * in the registry cases, and the clicked data item, such as an AppreciationAnalysis,
     * LessonBackground or PoeticLine, in the preview and open cases. Cases 0, 3 and 7 read the
     * Context from firstArg and the view from here, while case 5 casts the same pair in the other
     * order.
     */
    public final Object secondArg;

    /**
     * Stores the case and the two captured objects exactly as given. Nothing is checked here, so a
     * mismatched type shows up later as a ClassCastException inside invoke.
     */
    public DispatchLambda(int caseId, Object firstArg, Object secondArg) {
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseId = this.caseId;
        // Starts true and no case assigns it before cases 18 and 19 read it. Those cases therefore
        // enable the word bank for every question type except 2 and 4.
        boolean wordBankEnabled = true;
        // Shared loop counter that starts at 0. The preview cases use it for their second loop,
        // which turns the filtered images into Media, and case 13 uses it to count visible
        // options. Each call to invoke runs only one case, so the counter is always 0 when that
        // case starts using it.
        int i = 0;
        // Each case casts firstArg, secondArg and arg for itself. The arg parameter is read only
        // by the registry cases (0, 3, 5, 7, 9, 10, 14, 26) and by cases 13, 18 and 19; every
        // other case ignores it.
        switch (caseId) {
            // Sets up the analysis list. AppreciationAnalysis rows open on click through a
            // ContextItemLambda, header rows get both a bind lambda and a click lambda from
            // AnalysisItemLambda, and a trailing TextEntry row is built from a factory, an
            // updater, a cancel action and a config object.
            case 0:
                {
                    Context context = (Context) this.firstArg;
                    AppreciationPoetryAnalysisView appreciationPoetryAnalysisView = (AppreciationPoetryAnalysisView) this.secondArg;
                    ItemRegistry registry = (ItemRegistry) arg;
                    int flag = AppreciationPoetryAnalysisView.DEFAULT_FLAG;
                    // A RecyclerView lays out nothing without a layout manager, so a new one is
                    // attached before the item list is set and before any item type is registered.
                    // A fresh manager is created on every call.
                    LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(context, null, 0, 0, 14, null);
                    registry.recyclerView.setLayoutManager(layoutManager);
                    // The registry receives the view's items field before any item type is
                    // registered; the builders below only describe how each class of item is
                    // shown.
                    registry.setItems(appreciationPoetryAnalysisView.textBuffer);
                    AnalysisItemInflater analysisInflater = AnalysisItemInflater.INSTANCE;
                    String name = AppreciationAnalysis.class.getName();
                    // Each ItemBuilder is created with the item class's full name as its key, here
                    // AppreciationAnalysis. The same pattern repeats below for HeaderItem and
                    // TextEntry, and each builder is then paired with its own inflater at
                    // register.
                    ItemBuilder analysisBuilder = new ItemBuilder(registry, name);
                    CoreUtils.configure(analysisBuilder, new ContextItemLambda(0, context, appreciationPoetryAnalysisView));
                    Unit result = Unit.INSTANCE;
                    // The builder is fully set up, including its click handler, before register
                    // wraps it with the inflater in an ItemDefinition.
                    registry.register(new ItemFilterRequest(analysisInflater, null, 2, null), analysisBuilder);
                    AnalysisHeaderInflater headerInflater = AnalysisHeaderInflater.INSTANCE;
                    String headerName = AppreciationPoetryAnalysisView.AnalysisTextWrapper.class.getName();
                    ItemBuilder headerBuilder = new ItemBuilder(registry, headerName);
                    AnalysisItemLambda bindLambda = new AnalysisItemLambda(appreciationPoetryAnalysisView, 0);
                    // The bind lambda goes through FunctionChecks.checkArity with 3 before it is
                    // stored as onBind. Every onBind assignment in this class follows this same
                    // order.
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(bindLambda, 3);
                    headerBuilder.onBind = bindLambda;
                    CoreUtils.configure(headerBuilder, new AnalysisItemLambda(appreciationPoetryAnalysisView, 1));
                    registry.register(new ItemFilterRequest(headerInflater, null, 2, null), headerBuilder);
                    AnalysisFooterInflater footerInflater = AnalysisFooterInflater.INSTANCE;
                    // FactoryLambda(12) feeds the footer factory, and the footer rows are keyed by
                    // TextEntry's class name.
                    IntLambda spacerFactory = new IntLambda(12);
                    String footerName = TextEntry.class.getName();
                    AppreciationPoetryAnalysisView$FooterConfig footerConfig = AppreciationPoetryAnalysisView$FooterConfig.INSTANCE;
                    ItemBuilder footerBuilder = new ItemBuilder(registry, footerName);
                    // The factory and updater are set first, then the cancel action, and only then
                    // does footerConfig run on the finished builder, so the config sees a builder
                    // that already has all three.
                    footerBuilder.setCallbacks(new AppreciationPoetryAnalysisView$FooterFactory(spacerFactory), AppreciationPoetryAnalysisView$FooterUpdater.INSTANCE);
                    footerBuilder.setCancelAction(AppreciationPoetryAnalysisView$FooterCancel.INSTANCE);
                    footerConfig.invoke(footerBuilder);
                    registry.register(new ItemFilterRequest(footerInflater, null, 2, null), footerBuilder);
                    return result;
                }
            // Opens the full-screen image preview for a tapped analysis image. Every analysis of
            // type "img" in the view model's content becomes part of the gallery, and the tapped
            // one is sent as the current Media.
            case 1:
                {
                    AppreciationPoetryAnalysisView appreciationPoetryAnalysisView = (AppreciationPoetryAnalysisView) this.secondArg;
                    AppreciationAnalysis appreciationAnalysis = (AppreciationAnalysis) this.firstArg;
                    int flag = AppreciationPoetryAnalysisView.DEFAULT_FLAG;
                    String fallback = "";
                    // The list is read from the view model at click time, so the gallery holds
                    // whatever analyses are loaded when the user taps, not when this lambda was
                    // created.
                    ArrayList analyses = appreciationPoetryAnalysisView.getViewModelAppreciation().appreciation.getAnalysis();
                    ArrayList images = new ArrayList<>();
                    int size = analyses.size();
                    int index = 0;
                    // The first pass keeps only entries whose type equals "img", so text entries
                    // are left out and a gallery position need not match a position in the
                    // analysis list. For example, types [text, img, text, img] give a gallery of
                    // two images.
                    while (index < size) {
                        Object item = analyses.get(index);
                        index++;
                        if (Intrinsics.areEqual(((AppreciationAnalysis) item).getType(), "img")) {
                            images.add(item);
                        }
                    }
                    // The second pass maps each kept analysis to a Media whose URL is its content,
                    // and a null content becomes an empty string. The list's capacity comes from
                    // CollectionUtils.sizeOrDefault on the filtered images.
                    ArrayList medias = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                    int imageCount = images.size();
                    while (i < imageCount) {
                        Object item = images.get(i);
                        i++;
                        AppreciationAnalysis analysis = (AppreciationAnalysis) item;
                        Media media = new Media();
                        String url = analysis.getSrc();
                        if (url == null) {
                            url = "";
                        }
                        media.setUrl(url);
                        medias.add(media);
                    }
                    // The current item is a new Media built from the tapped analysis rather than
                    // one taken from the gallery list, so PreviewImageActivity receives the tapped
                    // URL and the gallery separately. A null content again becomes the empty
                    // fallback.
                    Media current = new Media();
                    String currentUrl = appreciationAnalysis.getSrc();
                    current.setUrl(currentUrl != null ? currentUrl : fallback);
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached to an activity, so a tap that arrives after detachment fails here
                    // and no preview starts.
                    FragmentActivity activity = appreciationPoetryAnalysisView.getFragment().requireActivity();
                    PreviewImageActivity.Companion.start(activity, medias, current);
                    return Unit.INSTANCE;
                }
            // Same gallery flow as case 1, but the captured objects are in the other order: the
            // AppreciationFragment is firstArg and the tapped analysis is secondArg. The activity
            // again comes from the host's getFragment().
            case 2:
                {
                    AppreciationPoetryAnalysisView appreciationFragment = (AppreciationPoetryAnalysisView) this.firstArg;
                    AppreciationAnalysis appreciationAnalysis = (AppreciationAnalysis) this.secondArg;
                    int flag = AppreciationPoetryAnalysisView.DEFAULT_FLAG;
                    String fallback = "";
                    ArrayList analyses = appreciationFragment.getViewModelAppreciation().appreciation.getAnalysis();
                    ArrayList images = new ArrayList<>();
                    int size = analyses.size();
                    int index = 0;
                    while (index < size) {
                        Object item = analyses.get(index);
                        index++;
                        if (Intrinsics.areEqual(((AppreciationAnalysis) item).getType(), "img")) {
                            images.add(item);
                        }
                    }
                    ArrayList medias = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                    int imageCount = images.size();
                    while (i < imageCount) {
                        Object item = images.get(i);
                        i++;
                        AppreciationAnalysis analysis = (AppreciationAnalysis) item;
                        Media media = new Media();
                        String url = analysis.getSrc();
                        if (url == null) {
                            url = "";
                        }
                        media.setUrl(url);
                        medias.add(media);
                    }
                    Media current = new Media();
                    String currentUrl = appreciationAnalysis.getSrc();
                    current.setUrl(currentUrl != null ? currentUrl : fallback);
                    FragmentActivity activity = appreciationFragment.getFragment().requireActivity();
                    PreviewImageActivity.Companion.start(activity, medias, current);
                    return Unit.INSTANCE;
                }
            // Sets up the learn pane list. AppreciationContent rows use a factory built from
            // ContentFactoryLambda(6) together with an updater, a cancel action and a bind lambda,
            // and a TextEntry row built from FactoryLambda(17) follows them.
            case 3:
                {
                    Context context = (Context) this.firstArg;
                    AppreciationPoetryLearnPane appreciationPoetryLearnPane = (AppreciationPoetryLearnPane) this.secondArg;
                    ItemRegistry registry = (ItemRegistry) arg;
                    int flag = 0;
                    LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(context, null, 0, 0, 14, null);
                    registry.recyclerView.setLayoutManager(layoutManager);
                    registry.setItems(appreciationPoetryLearnPane.getItems());
                    LearnContentInflater contentInflater = LearnContentInflater.INSTANCE;
                    ContentFactoryLambda contentFactory = new ContentFactoryLambda(6, appreciationPoetryLearnPane);
                    String name = AppreciationContent.class.getName();
                    ItemBuilder contentBuilder = new ItemBuilder(registry, name);
                    // bindFactory and setCancelAction run before onBind is assigned, and the
                    // content builder is registered with LearnContentInflater only once all of
                    // these are set.
                    contentBuilder.setCallbacks(new ArticleAdapterProvider(contentFactory), ItemChangeHandler.INSTANCE);
                    contentBuilder.setCancelAction(ItemResetter.INSTANCE);
                    SwitchLambda bindLambda = new SwitchLambda(0, appreciationPoetryLearnPane);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(bindLambda, 3);
                    contentBuilder.onBind = bindLambda;
                    Unit result = Unit.INSTANCE;
                    registry.register(new ItemFilterRequest(contentInflater, null, 2, null), contentBuilder);
                    EmptySpaceInflater footerInflater = EmptySpaceInflater.INSTANCE;
                    IntLambda spacerFactory = new IntLambda(17);
                    String footerName = TextEntry.class.getName();
                    EmptyCallback footerConfig = EmptyCallback.INSTANCE;
                    ItemBuilder footerBuilder = new ItemBuilder(registry, footerName);
                    footerBuilder.setCallbacks(new ArticleAdapterProvider(spacerFactory), ItemChangeHandler.INSTANCE);
                    footerBuilder.setCancelAction(ItemResetter.INSTANCE);
                    footerConfig.invoke(footerBuilder);
                    registry.register(new ItemFilterRequest(footerInflater, null, 2, null), footerBuilder);
                    return result;
                }
            // Starts a request for the tapped keyword. The request block gets the keyword id,
            // success calls a refresh lambda bound to the lesson scope, and both the success and
            // the failure handler are given the same ErrorLambda(24).
            case 4:
                {
                    GuideLessonScope guideLessonScope = (GuideLessonScope) this.firstArg;
                    CardKeyword cardKeyword = (CardKeyword) this.secondArg;
                    LessonPracticeViewModel resultScope = guideLessonScope.viewModel;
                    long keywordId = cardKeyword.getRelatedPoemId();
                    RefreshLambda refresh = new RefreshLambda(6, guideLessonScope);
                    int flag = LessonPracticeViewModel.INITIAL_INDEX;
                    ErrorLambda onError = new ErrorLambda(24);
                    // The task scope passed to launch comes from the lesson's view model through
                    // ViewModelKt.getViewModelScope.
                    CoroutineScope taskScope = ViewModelKt.getViewModelScope(resultScope);
                    RequestCallbacks request = new RequestCallbacks();
                    int flag2 = LessonPracticeViewModel.INITIAL_INDEX;
                    // block, onSuccess and onFailure are all assigned before launch, so the
                    // request is complete when it is handed over.
                    request.onLoad = new RequestLambda(7, keywordId, null);
                    request.onError = new SuccessLambda(11, refresh, onError);
                    request.onEmpty = new FailureLambda(onError, 7);
                    Unit result = Unit.INSTANCE;
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // launch receives the request, the view model's task scope and
                    // MainDispatcherHolder.MAIN.
                    CoreUtils.requestFlow(request, null, taskScope, Dispatchers.getMain(), 2);
                    return result;
                }
            // Sets up the lesson background list. Unlike cases 0 and 3, no layout manager is set
            // here. Each background row gets a bind lambda and a ContextItemLambda click handler,
            // and a TextEntry row built from IntLambda(2) follows.
            case 5:
                {
                    LessonBackgroundHost lessonBackgroundHost = (LessonBackgroundHost) this.secondArg;
                    Context context = (Context) this.firstArg;
                    ItemRegistry registry = (ItemRegistry) arg;
                    int flag = LessonBackgroundHost.DEFAULT_FLAG;
                    registry.setItems(new ArticleList(lessonBackgroundHost.getViewModelCourse().lesson.getBackground()));
                    LessonBackgroundRenderer lessonBackgroundRenderer = LessonBackgroundRenderer.INSTANCE;
                    String name = LessonBackground.class.getName();
                    ItemBuilder itemBuilder = new ItemBuilder(registry, name);
                    SwitchLambda bindLambda = new SwitchLambda(2, lessonBackgroundHost);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(bindLambda, 3);
                    itemBuilder.onBind = bindLambda;
                    CoreUtils.configure(itemBuilder, new ContextItemLambda(2, context, lessonBackgroundHost));
                    Unit result = Unit.INSTANCE;
                    registry.register(new ItemFilterRequest(lessonBackgroundRenderer, null, 2, null), itemBuilder);
                    EmptySpaceBindingInflater3 footerInflater = EmptySpaceBindingInflater3.INFLATER;
                    IntLambda spacerFactory = new IntLambda(2);
                    String footerName = TextEntry.class.getName();
                    EmptyCallback footerConfig = EmptyCallback.INSTANCE;
                    ItemBuilder footerBuilder = new ItemBuilder(registry, footerName);
                    footerBuilder.setCallbacks(new ArticleAdapterProvider(spacerFactory), ItemChangeHandler.INSTANCE);
                    footerBuilder.setCancelAction(ItemResetter.INSTANCE);
                    footerConfig.invoke(footerBuilder);
                    registry.register(new ItemFilterRequest(footerInflater, null, 2, null), footerBuilder);
                    return result;
                }
            // Gallery for a tapped lesson background. Backgrounds of type "img" from the course
            // become Media items, and the tapped background is sent as the current one. Unlike
            // cases 1 and 2, content goes to setUrl as it is, with no empty-string substitution.
            case 6:
                {
                    LessonBackgroundHost lessonBackgroundHost = (LessonBackgroundHost) this.firstArg;
                    LessonBackground lessonBackground = (LessonBackground) this.secondArg;
                    int flag = LessonBackgroundHost.DEFAULT_FLAG;
                    // The background list is read from the course view model at click time, and
                    // the activity comes from the host's getFragment().
                    ArrayList backgrounds = lessonBackgroundHost.getViewModelCourse().lesson.getBackground();
                    ArrayList images = new ArrayList<>();
                    int size = backgrounds.size();
                    int index = 0;
                    while (index < size) {
                        Object item = backgrounds.get(index);
                        index++;
                        if (Intrinsics.areEqual(((LessonBackground) item).getType(), "img")) {
                            images.add(item);
                        }
                    }
                    ArrayList medias = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                    int imageCount = images.size();
                    while (i < imageCount) {
                        Object item = images.get(i);
                        i++;
                        LessonBackground background = (LessonBackground) item;
                        Media media = new Media();
                        media.setUrl(background.getContent());
                        medias.add(media);
                    }
                    Media current = new Media();
                    current.setUrl(lessonBackground.getContent());
                    FragmentActivity activity = lessonBackgroundHost.getFragment().requireActivity();
                    PreviewImageActivity.Companion.start(activity, medias, current);
                    return Unit.INSTANCE;
                }
            // Sets up the course structure list with four row kinds, each keyed by its class name.
            // LessonStructure titles and SubTitle rows get LessonStructureCallback click handlers
            // with 1 and 0, StructureContent rows get StaticItemLambda(11), and a TextEntry row
            // comes last.
            case 7:
                {
                    Context context = (Context) this.firstArg;
                    CourseStructureView lessonStructureView = (CourseStructureView) this.secondArg;
                    ItemRegistry registry = (ItemRegistry) arg;
                    int flag = CourseStructureView.stability;
                    LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(context, null, 0, 0, 14, null);
                    registry.recyclerView.setLayoutManager(layoutManager);
                    registry.setItems(lessonStructureView.items);
                    CourseStructureTitleBindingFactory courseStructureTitleBindingFactory = CourseStructureTitleBindingFactory.INSTANCE;
                    String name = LessonStructure.class.getName();
                    ItemBuilder titleBuilder = new ItemBuilder(registry, name);
                    CoreUtils.configure(titleBuilder, new LessonStructureCallback(lessonStructureView, 1));
                    Unit result = Unit.INSTANCE;
                    registry.register(new ItemFilterRequest(courseStructureTitleBindingFactory, null, 2, null), titleBuilder);
                    CourseStructureSubtitleInflater courseStructureSubtitleInflater = CourseStructureSubtitleInflater.INSTANCE;
                    String subtitleName = SubTitle.class.getName();
                    ItemBuilder subtitleBuilder = new ItemBuilder(registry, subtitleName);
                    CoreUtils.configure(subtitleBuilder, new LessonStructureCallback(lessonStructureView, 0));
                    registry.register(new ItemFilterRequest(courseStructureSubtitleInflater, null, 2, null), subtitleBuilder);
                    CourseStructureItemInflater courseStructureItemInflater = CourseStructureItemInflater.INSTANCE;
                    String contentName = StructureContent.class.getName();
                    ItemBuilder contentBuilder = new ItemBuilder(registry, contentName);
                    CoreUtils.configure(contentBuilder, new StaticItemLambda(11));
                    registry.register(new ItemFilterRequest(courseStructureItemInflater, null, 2, null), contentBuilder);
                    CourseStructureBinder courseStructureBinder = CourseStructureBinder.INSTANCE;
                    IntLambda spacerFactory = new IntLambda(4);
                    String footerName = TextEntry.class.getName();
                    LessonStructureView$FooterConfig footerConfig = LessonStructureView$FooterConfig.INSTANCE;
                    ItemBuilder footerBuilder = new ItemBuilder(registry, footerName);
                    // The footer builder is built from IntLambda(4) and is paired with
                    // CourseStructureBinder when it is registered.
                    footerBuilder.setCallbacks(new LessonStructureView$FooterFactory(spacerFactory), LessonStructureView$FooterUpdater.INSTANCE);
                    footerBuilder.setCancelAction(LessonStructureView$FooterCancel.INSTANCE);
                    footerConfig.invoke(footerBuilder);
                    registry.register(new ItemFilterRequest(courseStructureBinder, null, 2, null), footerBuilder);
                    return result;
                }
            // Detaches the task while holding the session's monitor, so the detach cannot
            // interleave with any other code that synchronizes on the same DownloadSession.
            case 8:
                {
                    DownloadSession downloadSession = (DownloadSession) this.firstArg;
                    DownloadSession.Task task = (DownloadSession.Task) this.secondArg;
                    synchronized (downloadSession) {
                        task.detach();
                    }
                    return Unit.INSTANCE;
                }
            // Sets up the major content list with seven row kinds, each keyed by its class name:
            // String, MajorQuestionSentence, MajorQuestionSentenceCopy, QuestionSentenceCopy,
            // MajorQuestionSentenceCopy2, MajorContentFooter and finally TextEntry. Every kind
            // except the last gets its own StaticItemLambda click handler.
            case 9:
                {
                    Context context = (Context) this.firstArg;
                    MajorContentView majorContentView = (MajorContentView) this.secondArg;
                    ItemRegistry registry = (ItemRegistry) arg;
                    int flag = MajorContentView.DEFAULT_FLAG;
                    LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(context, null, 0, 0, 14, null);
                    registry.recyclerView.setLayoutManager(layoutManager);
                    registry.setItems(majorContentView.items);
                    MajorContentTitleInflater majorContentTitleInflater = MajorContentTitleInflater.INFLATER;
                    // java.lang.String is one of the registered item classes here, paired with
                    // MajorContentTitleInflater.
                    String titleName = String.class.getName();
                    ItemBuilder titleBuilder = new ItemBuilder(registry, titleName);
                    CoreUtils.configure(titleBuilder, new StaticItemLambda(12));
                    Unit result = Unit.INSTANCE;
                    registry.register(new ItemFilterRequest(majorContentTitleInflater, null, 2, null), titleBuilder);
                    InflateFunction majorContentSentenceInflater = InflateFunction.INFLATE;
                    String sentenceName = MajorQuestionSentence.class.getName();
                    ItemBuilder sentenceBuilder = new ItemBuilder(registry, sentenceName);
                    CoreUtils.configure(sentenceBuilder, new StaticItemLambda(17));
                    registry.register(new ItemFilterRequest(majorContentSentenceInflater, null, 2, null), sentenceBuilder);
                    AuthorItemBindingInflater majorContentItemInflater = AuthorItemBindingInflater.INFLATOR;
                    String itemName = MajorQuestionSentenceCopy.class.getName();
                    ItemBuilder itemBuilder = new ItemBuilder(registry, itemName);
                    CoreUtils.configure(itemBuilder, new StaticItemLambda(13));
                    registry.register(new ItemFilterRequest(majorContentItemInflater, null, 2, null), itemBuilder);
                    ItemMajorContentSentenceInflater majorContentBinder = ItemMajorContentSentenceInflater.INFLATER;
                    String copyName = QuestionSentenceCopy.class.getName();
                    ItemBuilder copyBuilder = new ItemBuilder(registry, copyName);
                    CoreUtils.configure(copyBuilder, new StaticItemLambda(15));
                    registry.register(new ItemFilterRequest(majorContentBinder, null, 2, null), copyBuilder);
                    MajorContentBindingInflater majorContentHeaderBinder = MajorContentBindingInflater.INFLATE;
                    String headerName = MajorQuestionSentenceCopy2.class.getName();
                    ItemBuilder headerBuilder = new ItemBuilder(registry, headerName);
                    CoreUtils.configure(headerBuilder, new StaticItemLambda(16));
                    registry.register(new ItemFilterRequest(majorContentHeaderBinder, null, 2, null), headerBuilder);
                    MajorContentCommentInflater majorContentFooterBinder = MajorContentCommentInflater.INSTANCE;
                    String footerItemName = MajorContentComment.class.getName();
                    ItemBuilder footerItemBuilder = new ItemBuilder(registry, footerItemName);
                    CoreUtils.configure(footerItemBuilder, new StaticItemLambda(14));
                    registry.register(new ItemFilterRequest(majorContentFooterBinder, null, 2, null), footerItemBuilder);
                    EmptySpaceBindingFactory majorContentEmptyBinder = EmptySpaceBindingFactory.INSTANCE;
                    IntLambda spacerFactory = new IntLambda(9);
                    String spacerName = TextEntry.class.getName();
                    EmptyCallback footerConfig = EmptyCallback.INSTANCE;
                    // The TextEntry row takes its factory from IntLambda(9), and config runs only
                    // after the factory, updater and cancel action are set.
                    ItemBuilder spacerBuilder = new ItemBuilder(registry, spacerName);
                    spacerBuilder.setCallbacks(new ArticleAdapterProvider(spacerFactory), ItemChangeHandler.INSTANCE);
                    spacerBuilder.setCancelAction(ItemResetter.INSTANCE);
                    footerConfig.invoke(spacerBuilder);
                    registry.register(new ItemFilterRequest(majorContentEmptyBinder, null, 2, null), spacerBuilder);
                    return result;
                }
            // Sets up the exercise summary list with a single row kind, ExamResult, whose click
            // handler is BindItemLambda(3) bound to the summary view.
            case 10:
                {
                    Context context = (Context) this.firstArg;
                    ExamSummaryView exerciseSummaryView = (ExamSummaryView) this.secondArg;
                    ItemRegistry registry = (ItemRegistry) arg;
                    int flag = ExamSummaryView.DEFAULT_MODE;
                    LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(context, null, 0, 0, 14, null);
                    // Scrolling is switched off on the manager before it is attached to the
                    // RecyclerView.
                    layoutManager.scrollEnabled = false;
                    registry.recyclerView.setLayoutManager(layoutManager);
                    registry.setItems(exerciseSummaryView.scope);
                    ExamSummaryScoreBindingInflater exerciseSummaryBinder = ExamSummaryScoreBindingInflater.INSTANCE;
                    String name = ExamResult.class.getName();
                    ItemBuilder itemBuilder = new ItemBuilder(registry, name);
                    CoreUtils.configure(itemBuilder, new SwitchLambda(3, exerciseSummaryView));
                    Unit result = Unit.INSTANCE;
                    registry.register(new ItemFilterRequest(exerciseSummaryBinder, null, 2, null), itemBuilder);
                    return result;
                }
            // Inserts the captured string into the exercise view's input field, through the
            // field's Editable so the change goes straight into the shown text.
            case 11:
                {
                    EssayQuestionView exerciseQuestionView = (EssayQuestionView) this.firstArg;
                    String str = (String) this.secondArg;
                    int flag = EssayQuestionView.DEFAULT_FLAG;
                    EditText input = exerciseQuestionView.binding.edit;
                    Editable text = input.getText();
                    // getSelectionStart returns -1 when the field has no cursor. For example, text
                    // "ab" with the cursor at 1 and str "xy" gives "axyb", and the cursor moves to
                    // 1 + 2 = 3, just after the inserted text.
                    int selectionStart = input.getSelectionStart();
                    // Insert at the cursor when there is one, otherwise append
                    if (selectionStart >= 0) {
                        text.insert(selectionStart, str);
                        input.setSelection(str.length() + selectionStart);
                    } else {
                        // With no cursor the string goes to the end, and the selection is not
                        // changed.
                        text.append(str);
                    }
                    return Unit.INSTANCE;
                }
            // Dismisses the bottom sheet first, then asks the handler's listener whether more
            // remains. It calls showNext when hasNext is true and finishStudy otherwise.
            case 12:
                {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.firstArg;
                    DialogController resultHandler = (DialogController) this.secondArg;
                    bottomSheetDialog.dismiss();
                    boolean hasNext = resultHandler.host.isExercising();
                    ToolbarController listener = resultHandler.host;
                    if (hasNext) {
                        listener.exitExercise();
                    } else {
                        listener.goBack();
                    }
                    return Unit.INSTANCE;
                }
            // Moves a tapped option into the drag layout. Only a visible option reacts: it is
            // hidden and a DragItem carrying the captured text is handed to the drag layout's item
            // manager.
            case 13:
                {
                    OrganizeTextExerciseView answerView = (OrganizeTextExerciseView) this.firstArg;
                    OrganizeTextExerciseBinding dialogBinding = answerView.getBinding();
                    String str = (String) this.secondArg;
                    View view = (ConstraintLayout) arg;
                    int flag = OrganizeTextExerciseView.NO_FLAGS;
                    // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the option keeps its space in
                    // the layout while hidden. An option that is already hidden is ignored, so
                    // repeated taps on it add nothing.
                    if (view.getVisibility() == 0) {
                        view.setVisibility(View.INVISIBLE);
                        DragFlowLayout.DragItemManager dragItemManager = dialogBinding.answer.getDragItemManager();
                        Object[] items = {new DragItem(str)};
                        dragItemManager.a(items[0]);
                        ViewGroup options = dialogBinding.flow;
                        // Count the options that are still visible
                        int next;
                        // The counter i starts at 0 and each visible child adds one. For example,
                        // three options with one still visible leave i at 1, so no state change is
                        // sent. The option tapped now is already invisible and is not counted.
                        for (int index = 0; index < options.getChildCount(); index = next) {
                            next = index + 1;
                            View childAt = options.getChildAt(index);
                            if (childAt == null) {
                                throw new IndexOutOfBoundsException();
                            }
                            if (childAt.getVisibility() == 0 && ++i < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                        // Once no option is visible, the state change listener, if one is set,
                        // receives onStateChanged with 1.
                        if (i == 0) {
                            ChoiceStateListener stateChangeListener = answerView.getStateChangeListener();
                            if (stateChangeListener != null) {
                                stateChangeListener.updateCheckState(1);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Same pattern as case 10 for ReviewKeyword rows: scrolling is switched off and each
            // row's click goes to a ContextItemLambda bound to the context and the review view.
            case 14:
                {
                    Context context = (Context) this.firstArg;
                    ExerciseSummaryView reviewKeywordView = (ExerciseSummaryView) this.secondArg;
                    ItemRegistry registry = (ItemRegistry) arg;
                    LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(context, null, 0, 0, 14, null);
                    layoutManager.scrollEnabled = false;
                    registry.recyclerView.setLayoutManager(layoutManager);
                    registry.setItems(reviewKeywordView.items);
                    ExamSummaryScoreBindingInflater reviewKeywordBinder = ExamSummaryScoreBindingInflater.INSTANCE;
                    String name = ReviewKeyword.class.getName();
                    ItemBuilder itemBuilder = new ItemBuilder(registry, name);
                    CoreUtils.configure(itemBuilder, new ContextItemLambda(3, context, reviewKeywordView));
                    Unit result = Unit.INSTANCE;
                    registry.register(new ItemFilterRequest(reviewKeywordBinder, null, 2, null), itemBuilder);
                    return result;
                }
            // Closes the study dialog. When the poem view model's step is 7 the fragment shows the
            // next part. At any other step a record is saved under "poetry" with the poetry id as
            // a string, for example id 42 saves "42", and the activity finishes.
            case 15:
                {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.firstArg;
                    PoemStudyFragment poemStudyFragment = (PoemStudyFragment) this.secondArg;
                    int flag = PoemStudyFragment.INITIAL_STATE;
                    Unit result = Unit.INSTANCE;
                    bottomSheetDialog.dismiss();
                    if (poemStudyFragment.getStudyViewModel().mode == 7) {
                        poemStudyFragment.showNext();
                    } else {
                        AnalyticsTracker.trackLessonExit("poetry", String.valueOf(poemStudyFragment.getStudyViewModel().getLesson().getId()));
                        poemStudyFragment.requireActivity().finish();
                    }
                    return result;
                }
            // Same flow as case 15 for a lesson. Step 5 shows the next part, and any other step
            // saves "classical_text" with the text id and finishes the activity.
            case 16:
                {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.firstArg;
                    LessonFragment lessonFragment = (LessonFragment) this.secondArg;
                    List defaults = LessonFragment.DEFAULT_ITEMS;
                    Unit result = Unit.INSTANCE;
                    bottomSheetDialog.dismiss();
                    if (lessonFragment.getLessonViewModel().startScore == 5) {
                        lessonFragment.showNext();
                    } else {
                        AnalyticsTracker.trackLessonExit("classical_text", String.valueOf(lessonFragment.getLessonViewModel().lesson.getId()));
                        lessonFragment.requireActivity().finish();
                    }
                    return result;
                }
            // Same gallery flow as case 6, but the backgrounds come from the LessonFragment's own
            // view model, and the activity is the fragment's own requireActivity().
            case 17:
                {
                    LessonFragment lessonFragment = (LessonFragment) this.firstArg;
                    LessonBackground lessonBackground = (LessonBackground) this.secondArg;
                    List defaults = LessonFragment.DEFAULT_ITEMS;
                    ArrayList backgrounds = lessonFragment.getLessonViewModel().lesson.getBackground();
                    ArrayList images = new ArrayList<>();
                    int size = backgrounds.size();
                    int index = 0;
                    while (index < size) {
                        Object item = backgrounds.get(index);
                        index++;
                        if (Intrinsics.areEqual(((LessonBackground) item).getType(), "img")) {
                            images.add(item);
                        }
                    }
                    ArrayList medias = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                    int imageCount = images.size();
                    while (i < imageCount) {
                        Object item = images.get(i);
                        i++;
                        LessonBackground background = (LessonBackground) item;
                        Media media = new Media();
                        media.setUrl(background.getContent());
                        medias.add(media);
                    }
                    Media current = new Media();
                    current.setUrl(lessonBackground.getContent());
                    FragmentActivity activity = lessonFragment.requireActivity();
                    PreviewImageActivity.Companion.start(activity, medias, current);
                    return Unit.INSTANCE;
                }
            // Shows the explanation for a question once its sentences arrive as arg. Nothing
            // happens if the exercise view is gone or now shows a question with a different id, so
            // a late response cannot fill the panel for the wrong question.
            case 18:
                {
                    ReviewExerciseFragment reviewExerciseFragment = (ReviewExerciseFragment) this.firstArg;
                    Question question = (Question) this.secondArg;
                    SentencesResponse sentencesResponse = (SentencesResponse) arg;
                    Unit result = Unit.INSTANCE;
                    AnswerPanelBase exerciseView = reviewExerciseFragment.exerciseView;
                    ArticleList sentenceItems = reviewExerciseFragment.sentenceItems;
                    if (exerciseView != null) {
                        Question current = exerciseView.getQuestion();
                        // Only show the explanation for the question that is still displayed
                        if (current != null && current.getId() == question.getId()) {
                            // Tablets show the explanation in a separate layout that
                            // stateController displays. Other devices reuse the player
                            // controller's panel and the shared sentenceItems list.
                            if (ScreenUtil.isTablet()) {
                                ArticleList explanationItems = reviewExerciseFragment.explanationItems;
                                ViewExerciseReadingMaterialBinding binding = reviewExerciseFragment.explanationBinding;
                                // The explanation binding is inflated once and cached on the
                                // fragment. The list attacher is wired only on that first
                                // inflation, so later responses reuse the same list and click
                                // handler.
                                if (binding == null) {
                                    binding = ViewExerciseReadingMaterialBinding.inflate(reviewExerciseFragment.getLayoutInflater());
                                    reviewExerciseFragment.explanationBinding = binding;
                                    RecyclerDsl.setUpBindings(binding.exerciseReadingList, new ReviewClickHandler(reviewExerciseFragment, 9));
                                }
                                binding.exerciseReadingTitle.setText(sentencesResponse.getLesson().getName());
                                // submitList replaces the explanation rows, and a TextEntry of 17
                                // dp is then appended after the sentences.
                                explanationItems.submitList(sentencesResponse.getSentences(), null, null);
                                explanationItems.add(new TextEntry(ColorUtils.dp(17), 0, 2, null));
                                StateController stateController = (StateController) reviewExerciseFragment.stateController.getValue();
                                ConstraintLayout root = binding.rootView;
                                stateController.showContent(root);
                                // The scroll to the sentence is posted to the list, so it runs
                                // after the current work that submits the new rows and shows the
                                // layout.
                                binding.exerciseReadingList.post(new ScrollToSentenceRunnable(binding, sentencesResponse, 0));
                            } else {
                                reviewExerciseFragment.getPlayerController().setTitle(sentencesResponse.getLesson().getName());
                                sentenceItems.submitList(sentencesResponse.getSentences(), null, null);
                                sentenceItems.add(new TextEntry(ColorUtils.dp(17), 0, 2, null));
                                PlayerLayoutController playerController = reviewExerciseFragment.getPlayerController();
                                SentenceScrollAction scrollAction = new SentenceScrollAction(sentencesResponse, 1);
                                View listView = (RecyclerView) playerController.host.listView.getValue();
                                // The list view is read from the host's lazy value and may be
                                // null. In that case no scroll is queued, but the title, rows and
                                // panel are still updated.
                                if (listView != null) {
                                    listView.post(new DispatchRunnable2(0, scrollAction, listView));
                                }
                                // The word bank is off for question types 2 and 4 and on for all
                                // other types. For example, a type 1 question enables it.
                                reviewExerciseFragment.getPlayerController().setWordBankEnabled(question.getType() == 2 || question.getType() == 4 ? false : wordBankEnabled);
                                reviewExerciseFragment.getPlayerController().show();
                            }
                        }
                    }
                    return result;
                }
            // Runs the login task only when the agreement checkbox is selected. Otherwise it shows
            // an AgreementDialog whose callback captures the fragment and the same login task.
            case 22:
                {
                    LoginFragment loginFragment = (LoginFragment) this.firstArg;
                    LoginTask loginTask = (LoginTask) this.secondArg;
                    if (loginFragment.getBinding().agreementCheck.isSelected()) {
                        loginTask.invoke();
                    } else {
                        new AgreeLoginDialog(loginFragment.requireContext(), new LoginConfirmLambda(6, loginFragment, loginTask)).show();
                    }
                    return Unit.INSTANCE;
                }
            // Dismisses the bottom sheet and then finishes the hosting activity. No record is
            // saved here.
            case 23:
                {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.firstArg;
                    MistakeReviewFragment mistakeReviewFragment = (MistakeReviewFragment) this.secondArg;
                    bottomSheetDialog.dismiss();
                    mistakeReviewFragment.requireActivity().finish();
                    return Unit.INSTANCE;
                }
            // Gallery for the mistake review screen. It iterates the fragment's backgrounds field
            // directly, keeps the "img" entries and passes their content to setUrl without
            // substitution.
            case 24:
                {
                    MistakeReviewFragment mistakeReviewFragment = (MistakeReviewFragment) this.firstArg;
                    LessonBackground lessonBackground = (LessonBackground) this.secondArg;
                    Iterable backgrounds = (Iterable) mistakeReviewFragment.backgrounds;
                    ArrayList images = new ArrayList<>();
                    for (Object item : backgrounds) {
                        if (Intrinsics.areEqual(((LessonBackground) item).getType(), "img")) {
                            images.add(item);
                        }
                    }
                    ArrayList medias = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
                    int size = images.size();
                    while (i < size) {
                        Object item = images.get(i);
                        i++;
                        LessonBackground background = (LessonBackground) item;
                        Media media = new Media();
                        media.setUrl(background.getContent());
                        medias.add(media);
                    }
                    Media current = new Media();
                    current.setUrl(lessonBackground.getContent());
                    FragmentActivity activity = mistakeReviewFragment.requireActivity();
                    PreviewImageActivity.Companion.start(activity, medias, current);
                    return Unit.INSTANCE;
                }
            // Same dialog flow for memorization. Step 4 shows the next part. At any other step the
            // record key comes from StudyRecords.toKey applied to the course rather than a single
            // id, and the activity finishes.
            case 25:
                {
                    BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.firstArg;
                    PoemLessonFragment poemLessonFragment = (PoemLessonFragment) this.secondArg;
                    int flag = PoemLessonFragment.DEFAULT_FLAG;
                    Unit result = Unit.INSTANCE;
                    bottomSheetDialog.dismiss();
                    if (poemLessonFragment.getMemorizeViewModel().getStage() == 4) {
                        poemLessonFragment.showNext();
                    } else {
                        AnalyticsTracker.trackLessonExit("memorization", String.valueOf(poemLessonFragment.getMemorizeViewModel().getPoem().getId()));
                        poemLessonFragment.requireActivity().finish();
                    }
                    return result;
                }
            // Sets up the poem home list. PoeticLine rows get PoemLineLambda(6), PoeticLineItem
            // rows get a click and a bind lambda, and ErrorNotebookItemType rows use a factory
            // built from PoeticLineFooterBinder and are registered with PoeticLineSelectBinder.
            case 26:
                {
                    MemorizationHomeFragment poemHomeFragment = (MemorizationHomeFragment) this.firstArg;
                    RecyclerView recyclerView = (RecyclerView) this.secondArg;
                    ItemRegistry registry = (ItemRegistry) arg;
                    // The layout manager's Context comes from the fragment's requireContext, so
                    // this case also needs the fragment to be attached.
                    LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(poemHomeFragment.requireContext(), null, 0, 0, 14, null);
                    registry.recyclerView.setLayoutManager(layoutManager);
                    registry.setItems(poemHomeFragment.notifyList);
                    // The divider uses 12 dp from ColorUtils.dp. Index -1 tells RecyclerView to
                    // append the decoration after any it already has.
                    recyclerView.addItemDecoration(new DividerDecoration(ColorUtils.dp(12), 0, 0, 6, null), -1);
                    PoeticLineInflater poeticLineInflater = PoeticLineInflater.INSTANCE;
                    String name = PoeticLine.class.getName();
                    ItemBuilder lineBuilder = new ItemBuilder(registry, name);
                    CoreUtils.configure(lineBuilder, new PoemLineLambda(6));
                    Unit result = Unit.INSTANCE;
                    registry.register(new ItemFilterRequest(poeticLineInflater, null, 2, null), lineBuilder);
                    PoemItemInflater poemItemInflater = PoemItemInflater.INSTANCE;
                    String itemName = PoemLineItem.class.getName();
                    ItemBuilder itemBuilder = new ItemBuilder(registry, itemName);
                    // The click and bind lambdas are both PoemItemLambda bound to the fragment,
                    // told apart by 0 and 1.
                    CoreUtils.configure(itemBuilder, new PoemItemLambda(poemHomeFragment, 0));
                    PoemItemLambda bindLambda = new PoemItemLambda(poemHomeFragment, 1);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(bindLambda, 3);
                    itemBuilder.onBind = bindLambda;
                    registry.register(new ItemFilterRequest(poemItemInflater, null, 2, null), itemBuilder);
                    PoeticLineSelectBinder poeticLineSelectBinder = PoeticLineSelectBinder.INSTANCE;
                    PoeticLineFooterBinder poeticLineFooterBinder = PoeticLineFooterBinder.INSTANCE;
                    String footerName = ErrorNotebookItemType.class.getName();
                    PoemFooterConfig footerConfig = PoemFooterConfig.INSTANCE;
                    ItemBuilder footerBuilder = new ItemBuilder(registry, footerName);
                    footerBuilder.setCallbacks(new PoemFooterFactory(poeticLineFooterBinder), PoemFooterUpdater.INSTANCE);
                    footerBuilder.setCancelAction(PoemFooterCancel.INSTANCE);
                    footerConfig.invoke(footerBuilder);
                    registry.register(new ItemFilterRequest(poeticLineSelectBinder, null, 2, null), footerBuilder);
                    return result;
                }
            // Opens the tapped poetic line through ActionGuard, subject to the time check below.
            case 27:
                {
                    PoemHomeFragment poemHomeFragment = (PoemHomeFragment) this.firstArg;
                    PoeticLine poeticLine = (PoeticLine) this.secondArg;
                    FragmentActivity activity = poemHomeFragment.requireActivity();
                    long lineId = poeticLine.getId();
                    // Elapsed time since ClickTimes.lastClickTime, measured on the clock that
                    // counts from boot. For example, a last click at 100000 and now 110000 give
                    // 10000, which is under 15000, so the tap is dropped. A negative result also
                    // lets the tap through.
                    long elapsed = SystemClock.elapsedRealtime() - ClickTimes.lastClickTime;
                    // Proceed only if 15 s have passed since the last recorded click
                    if (0L > elapsed || elapsed >= 15000L) {
                        // The open action captures the fragment, the line id and the activity, and
                        // ActionGuard.run receives the activity, IntLambda(24) and that action.
                        // This case does not write lastClickTime itself.
                        PoemOpenAction action = new PoemOpenAction(poemHomeFragment, lineId, activity);
                        DialogHelper.checkThenRun(activity, new DialogCallback(24), action);
                    }
                    return Unit.INSTANCE;
                }
            // Same guarded open as case 27, with a PoemLineFragment as the host. Its
            // requireActivity likewise throws if the fragment is detached.
            case 28:
                {
                    PoemHomeFragment poemLineFragment = (PoemHomeFragment) this.firstArg;
                    PoeticLine poeticLine = (PoeticLine) this.secondArg;
                    int flag = PoemHomeFragment.STABILITY;
                    FragmentActivity activity = poemLineFragment.requireActivity();
                    long lineId = poeticLine.getId();
                    long elapsed = SystemClock.elapsedRealtime() - ClickTimes.lastClickTime;
                    // Proceed only if 15 s have passed since the last recorded click
                    if (0L > elapsed || elapsed >= 15000L) {
                        PoemOpenAction action = new PoemOpenAction(poemLineFragment, lineId, activity);
                        DialogHelper.checkThenRun(activity, new DialogCallback(24), action);
                    }
                    return Unit.INSTANCE;
                }
            // Any caseId outside 0 to 28 forwards the captured model to the holder's onCardClick
            // callback.
            default:
                {
                    StudyCardAdapter.Holder holder = (StudyCardAdapter.Holder) this.firstArg;
                    StudyCardModel model = (StudyCardModel) this.secondArg;
                    int flag = ((StudyCardAdapter.Holder.Config) null).flag;
                    holder.onCardClick.invoke(model);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the same object with its parameters in a different order. The BaseExerciseView is
     * stored as secondArg and the other object as firstArg, so callers pass the view first but
     * invoke reads it from the second slot.
     */
    public DispatchLambda(AnswerPanelBase exerciseView, Object firstArg, int caseId) {
        this.caseId = caseId;
        this.secondArg = exerciseView;
        this.firstArg = firstArg;
    }
}
