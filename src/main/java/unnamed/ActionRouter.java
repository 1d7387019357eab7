/*
 * Routes a single callback argument to one of twenty-nine small handlers, picked by the kind
 * number given at construction, with target as the object each handler acts on. Most handlers
 * forward a click or data event to their owner and return the shared unit value: they cancel a
 * dialog, finish an activity, notify a step or state listener, or store a response. A few compute
 * a value instead, such as a string, a Boolean test or a resolved index. Kind and target must be
 * paired correctly, because each branch casts both target and argument to the types it expects.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import app.course.StepChangeListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.activity.DebugActivity;
import com.cyraren.archaism.activity.VideoPlayerActivity;
import com.cyraren.archaism.data.CardBanner;
import com.cyraren.archaism.data.CardContent;
import com.cyraren.archaism.data.CardDetail;
import com.cyraren.archaism.data.OrganizeCheckResponse;
import com.cyraren.archaism.data.PoemMoreResponse;
import com.cyraren.archaism.data.PoemResponse;
import com.cyraren.archaism.data.StatisticsResponse;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;
import com.cyraren.archaism.utils.net.HttpResult;
import com.cyraren.archaism.widget.CustomButton;
import com.cyraren.archaism.widget.PinchImageView;
import com.cyraren.archaism.widget.ShadowConstraintLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/* One-argument callback whose behaviour is chosen by kind. */
public final class ActionRouter implements Function1 {
    /**
     * Branch selector: values 0 to 28 pick the matching case, and any other value falls through to
     * the statistics handler in the default branch.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match the cast in that branch, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public ActionRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the branch chosen by kind on target and arg; branches that only cause a side effect
     * return the unit instance, and the rest return what they compute.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int which = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object owner = this.target;
        switch (which) {
            case 0:
                // Reference comparison: when an element is the owning collection itself, a fixed
                // marker is used instead of converting that collection to a string again.
                result = arg != ((kotlin.collections.AbstractCollection) owner) ? String.valueOf(arg) : "(this Collection)";
                break;
            case 1:
                BaseCardView stepCardView = (BaseCardView) owner;
                CustomButton customButton = (CustomButton) arg;
                // A card view's next button (KnowledgeCardView). A missing listener is allowed,
                // and the click is then ignored; kinds 8 and 11 follow the same pattern.
                StepChangeListener stepChangeListener = stepCardView.getStepChangeListener();
                if (stepChangeListener != null) {
                    stepChangeListener.onStepChanged();
                }
                result = unit;
                break;
            case 2:
                ArchaismApplication application = (ArchaismApplication) owner;
                KoinApplication startKoin = (KoinApplication) arg;
                ArchaismApplication.Companion companion = ArchaismApplication.companion;
                // The Android context module is built and loaded first, and only then the
                // application module.
                KoinExtKt.androidContext(startKoin, application);
                startKoin.modules(AppModules.appModule);
                result = unit;
                break;
            case 3:
                BaseCardView cardView = (BaseCardView) owner;
                PoemResponse it = (PoemResponse) arg;
                int defaultStyle = BaseCardView.DEFAULT_STYLE;
                cardView.bindPoem(it);
                result = unit;
                break;
            case 4:
                BaseCardView fragment = (BaseCardView) owner;
                PoemResponse poem = (PoemResponse) arg;
                int defaultTab = BaseCardView.DEFAULT_TAB;
                // onPoemClick may be unset, and then the tapped poem is dropped.
                Function1 poemListener = fragment.onPoemClick;
                if (poemListener != null) {
                    poemListener.invoke(poem);
                }
                result = unit;
                break;
            case 5:
                PoemDetailDelegate textClickHandler = (PoemDetailDelegate) owner;
                TextView textView = (TextView) arg;
                textClickHandler.viewProvider.invoke();
                result = unit;
                break;
            case 6:
                MorePoemHandler morePoemHandler = (MorePoemHandler) owner;
                PoemMoreResponse it2 = (PoemMoreResponse) arg;
                // Responses without a further poem are ignored rather than passed on as null.
                PoemResponse morePoem = it2.getMorePoem();
                if (morePoem != null) {
                    morePoemHandler.onPoemSelected.invoke(morePoem);
                }
                result = unit;
                break;
            case 7:
                CouponShareDialog couponShareDialog = (CouponShareDialog) owner;
                TextView it3 = (TextView) arg;
                int defaultFlag = CouponShareDialog.DEFAULT_FLAG;
                // Any tap on the text just cancels the dialog; kinds 15, 18, 23, 25 and 26 do the
                // same for their dialogs.
                couponShareDialog.cancel();
                result = unit;
                break;
            case 8:
                CourseStructureView courseStructureView = (CourseStructureView) owner;
                CustomButton customButton2 = (CustomButton) arg;
                int defaultValue = CourseStructureView.defaultValue;
                StepChangeListener stepChangeListener2 = courseStructureView.getStepChangeListener();
                if (stepChangeListener2 != null) {
                    stepChangeListener2.onStepChanged();
                }
                result = unit;
                break;
            case 9:
                DebugActivity debugActivity = (DebugActivity) owner;
                ImageView imageView = (ImageView) arg;
                int initialValue = DebugActivity.INITIAL_VALUE;
                // The image acts as a back button and runs the activity's normal back handling;
                // kind 14 does the same through the viewer's activity.
                debugActivity.onBackPressed();
                result = unit;
                break;
            case 10:
                RequestTask requestTask = (RequestTask) owner;
                IOException e = (IOException) arg;
                String tag = RequestTask.TAG;
                TimeZone timeZone = TimeUtils.DEFAULT_ZONE;
                // The exception's content is not examined; only the failed flag on the task
                // records that the request hit an I/O error.
                requestTask.failed = true;
                result = unit;
                break;
            case 11:
                TextStepView textStepView = (TextStepView) owner;
                TextView textView2 = (TextView) arg;
                int defaultStep2 = TextStepView.DEFAULT_STEP;
                StepChangeListener stepChangeListener3 = textStepView.getStepChangeListener();
                if (stepChangeListener3 != null) {
                    stepChangeListener3.onStepChanged();
                }
                result = unit;
                break;
            case 12:
                ViewClickListener viewClickListener = (ViewClickListener) owner;
                View it4 = (View) arg;
                viewClickListener.onShow.invoke();
                result = unit;
                break;
            case 13:
                OrganizeTextExerciseView exerciseView = (OrganizeTextExerciseView) owner;
                OrganizeCheckResponse response1 = (OrganizeCheckResponse) arg;
                int noFlags = OrganizeTextExerciseView.NO_FLAGS;
                String correctAnswerText = response1.getCorrectAnswer();
                // The result code is 0 for a correct check and 1 otherwise, and it carries the
                // server's correct answer text; it is stored on the view before the listener is
                // told.
                CorrectAnswerResult correctAnswerResult = new CorrectAnswerResult(!response1.isCorrect() ? 1 : 0);
                correctAnswerResult.correctAnswer = correctAnswerText;
                exerciseView.setReviewResult(correctAnswerResult);
                ChoiceStateListener stateChangeListener = exerciseView.getStateChangeListener();
                // A non-null listener must be a TaggedHolder for the cast below, and it is moved
                // to check state 3.
                if (stateChangeListener != null) {
                    ((TaggedHolder) stateChangeListener).updateCheckState(3);
                }
                result = unit;
                break;
            case 14:
                app.factory.PreviewPageHolder imageViewerBinder = (app.factory.PreviewPageHolder) owner;
                PinchImageView pinchImageView = (PinchImageView) arg;
                imageViewerBinder.activity.onBackPressed();
                result = unit;
                break;
            case 15:
                ActionSheetDialog actionSheetDialog = (ActionSheetDialog) owner;
                TextView it5 = (TextView) arg;
                int defaultFlag2 = ActionSheetDialog.DEFAULT_FLAG;
                actionSheetDialog.cancel();
                result = unit;
                break;
            case 16:
                KnowledgeCardView knowledgeCardView = (KnowledgeCardView) owner;
                CardBanner it6 = (CardBanner) arg;
                int defaultStyle2 = KnowledgeCardView.DEFAULT_STYLE;
                // Finds the card content that is playing: take the URL at the play list's current
                // index, flatten the contents of every detail of the card in order, and keep the
                // first whose audio URL matches.
                AudioPlayerViewModel.PlayListState value = (AudioPlayerViewModel.PlayListState) knowledgeCardView.getViewModelAudioPlay().playListStateFlow.getValue();
                String playingUrl = (String) CollectionsKt.getOrNull(value.playList, value.currentIndex);
                ArrayList contents = new ArrayList();
                for (CardDetail detail : (Iterable<CardDetail>) knowledgeCardView.getCard().getDetails()) {
                    CollectionsKt.addAll(contents, (Iterable) detail.getContent());
                }
                CardContent cardContent = null;
                for (Object candidate : contents) {
                    if (Intrinsics.areEqual(((CardContent) candidate).getAudioUrl(), playingUrl)) {
                        cardContent = (CardContent) candidate;
                        break;
                    }
                }
                Integer contentId = cardContent != null ? cardContent.getId() : null;
                int bannerId = it6.getId();
                // Example: a play list [a, b] with current index 1 gives b; if the first content
                // with URL b has id 7, a banner with id 7 yields true and any other banner false.
                // No match gives a null id and therefore false.
                result = Boolean.valueOf(contentId != null && bannerId == contentId.intValue());
                break;
            case 17:
                Function1 indexResolver = (Function1) owner;
                // The resolver's answer is returned unchanged, so callers get its value rather
                // than unit.
                result = indexResolver.invoke((Integer) arg);
                break;
            case 18:
                FilterBottomSheet filterBottomSheet = (FilterBottomSheet) owner;
                TextView textView3 = (TextView) arg;
                int defaultIndex = FilterBottomSheet.DEFAULT_INDEX;
                filterBottomSheet.cancel();
                result = unit;
                break;
            case 19:
                Function1 function = (Function1) owner;
                TextView textView4 = (TextView) arg;
                PlayerLayoutController.Companion companion2 = PlayerLayoutController.Companion;
                // Passes the tapped text view on to the wrapped function; kind 20 does the same
                // with an ImageView and an ErrorHandler.
                function.invoke(textView4);
                result = unit;
                break;
            case 20:
                ErrorHandler errorHandler = (ErrorHandler) owner;
                ImageView imageView2 = (ImageView) arg;
                PlayerLayoutController.Companion companion3 = PlayerLayoutController.Companion;
                errorHandler.invoke(imageView2);
                result = unit;
                break;
            case 21:
                HeaderFooterListAdapter sections = (HeaderFooterListAdapter) owner;
                RecyclerView.Adapter observer = (AdapterDataObserverBase) arg;
                // Position of the last row when headers, items and footers are laid out in that
                // order. Example: 2 headers, 5 items and 1 footer give 2 + 5 + 1 - 1 = 7, passed
                // with a count of 1. If all three lists are empty, the position is -1.
                int itemCount = sections.items.size();
                int beforeFooters = sections.headers.size() + itemCount;
                int lastPosition = sections.footers.size() + beforeFooters - 1;
                observer.notifyItemRangeRemoved(lastPosition, 1);
                result = unit;
                break;
            case 22:
                Function2 predicate = (Function2) owner;
                Pair pair = (Pair) arg;
                // Splits the pair so that a two-argument predicate can serve where a one-argument
                // callback is expected; its Boolean is returned.
                result = (Boolean) predicate.invoke(pair.getFirst(), pair.getSecond());
                break;
            case 23:
                ConfirmSheetDialog confirmSheetDialog = (ConfirmSheetDialog) owner;
                TextView textView5 = (TextView) arg;
                int defaultFlag3 = ConfirmSheetDialog.DEFAULT_FLAG;
                confirmSheetDialog.cancel();
                result = unit;
                break;
            case 24:
                ShadowConstraintLayout layout = (ShadowConstraintLayout) owner;
                View it7 = (View) arg;
                int defaultIndex2 = ShadowConstraintLayout.DEFAULT_INDEX;
                // True for every view except the layout's shadowHelper, compared with equals.
                result = Boolean.valueOf(!it7.equals(layout.shadowHelper));
                break;
            case 25:
                MenuSheetDialog menuSheetDialog = (MenuSheetDialog) owner;
                TextView textView6 = (TextView) arg;
                int defaultFlag4 = MenuSheetDialog.DEFAULT_FLAG;
                menuSheetDialog.cancel();
                result = unit;
                break;
            case 26:
                PaySuccessDialog paySuccessDialog = (PaySuccessDialog) owner;
                TextView it8 = (TextView) arg;
                int constant = PaySuccessDialog.CONSTANT;
                paySuccessDialog.cancel();
                result = unit;
                break;
            case 27:
                MistakeListController controller = (MistakeListController) owner;
                ItemRegistry plugin = (ItemRegistry) arg;
                MistakeListController.Companion companion4 = MistakeListController.Companion;
                RecyclerView recyclerView = plugin.recyclerView;
                // The layout manager is built from the recycler's own context, which must be
                // non-null, and has E turned off before it is installed.
                LinearLayoutManagerEx layoutManager = new LinearLayoutManagerEx(Objects.requireNonNull(recyclerView.getContext()), null, 0, 0, 14, null);
                layoutManager.scrollEnabled = false;
                recyclerView.setLayoutManager(layoutManager);
                // The controller's adapter becomes the plugin's listener before any item type is
                // registered.
                plugin.setListener(controller.adapter);
                ErrorNotebookItemFilter itemType = ErrorNotebookItemFilter.INSTANCE;
                // Items are keyed by the ErrorNotebookItemModel class name and created through
                // factory lambda 17.
                String name = ErrorNotebookItemModel.class.getName();
                ItemBuilder itemBuilder = new ItemBuilder(plugin, name);
                MistakeListController.Companion companion5 = MistakeListController.Companion;
                ItemBuilderExtensions.setFactory(itemBuilder, ErrorItemRowAdapter::new);
                // The bind callback is attached only when showAll is set; otherwise the builder is
                // registered with no onBind.
                if (controller.showAll) {
                    SwitchLambda switchLambda = new SwitchLambda(13, controller);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(switchLambda, 3);
                    itemBuilder.onBind = switchLambda;
                }
                plugin.register(new ItemFilterRequest(itemType, null, 2, null), itemBuilder);
                result = unit;
                break;
            case 28:
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) owner;
                ImageView it9 = (ImageView) arg;
                VideoPlayerActivity.Companion companion6 = VideoPlayerActivity.Companion;
                // Tapping the image closes the video player activity.
                videoPlayerActivity.finish();
                result = unit;
                break;
            default:
                // Reached for every kind not listed above, so an unexpected kind fails on this
                // cast unless target is a StatisticsLoader.
                StatisticsLoader statisticsLoader = (StatisticsLoader) owner;
                HttpResult httpResult = (HttpResult) arg;
                int defaultCount = StatisticsLoader.DEFAULT_COUNT;
                // Stores the response data as the loader's statistics and replaces any earlier
                // value; null data is stored as it is.
                statisticsLoader.statistics = (StatisticsResponse) httpResult.getData();
                result = unit;
                break;
        }
        return result;
    }
}
