/*
 * Handles callbacks for the course page, choosing the action by type. Each case casts its argument
 * to the type it expects and null-checks it. Clicks move the flow, toggle loading or open the exit
 * sheet, and cases 2 and 3 register row types on item registries. Cases 5 and 6 turn an
 * appreciation response into list contents, and cases 8 and 9 change the view model's card index.
 * Every call returns the Unit instance.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationContent;
import com.cyraren.archaism.data.AppreciationResponse;
import com.cyraren.archaism.data.AppreciationSummaryResponse;
import com.cyraren.archaism.data.Card;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class LessonBindingHandler2 implements Function1 {
    public final int type;
    public final CoursePageFragment fragment;

    public LessonBindingHandler2(int i, CoursePageFragment coursePageFragment) {
        this.type = i;
        this.fragment = coursePageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        CoursePageFragment coursePageFragment = this.fragment;
        switch (i) {
            case 0:
                TextView textView = (TextView) obj;
                int i2 = CoursePageFragment.INITIAL_INDEX;
                textView.getClass();
                // Types 0, 11 and the default are click handlers on text views. They call advance,
                // retreat and finish on the flow controller.
                coursePageFragment.getFlowController().advanceToNext();
                break;
            case 1:
                ImageView imageView = (ImageView) obj;
                int i3 = CoursePageFragment.INITIAL_INDEX;
                imageView.getClass();
                AppreciationViewModel appreciationViewModel = coursePageFragment.getCourseViewModel();
                FragmentInitializer fragmentInitializer = new FragmentInitializer(3, coursePageFragment);
                int i4 = AppreciationViewModel.DEFAULT_INDEX;
                // The action runs only through ensureLoggedIn, which receives ActionCallback 26
                // and a FragmentInitializer of kind 3 bound to this fragment. Case 7 makes the
                // same call with kind 5.
                appreciationViewModel.ensureLoggedIn(new ActionCallback(26), fragmentInitializer);
                break;
            case 2:
                ItemRegistry itemRegistry = (ItemRegistry) obj;
                int i5 = CoursePageFragment.INITIAL_INDEX;
                itemRegistry.getClass();
                // Sets up the main content list: a LinearLayoutManagerEx as layout manager,
                // contentList as the registry listener, then one registration per row type.
                LinearLayoutManagerEx linearLayoutManagerEx = new LinearLayoutManagerEx(coursePageFragment.requireContext(), null, 0, 0, 14, null);
                RecyclerView recyclerView = itemRegistry.recyclerView;
                recyclerView.setLayoutManager(linearLayoutManagerEx);
                itemRegistry.setListener(coursePageFragment.contentList);
                SentenceBindingInflater sentenceBindingInflater = SentenceBindingInflater.INSTANCE;
                Class<Sentence> cls = Sentence.class;
                String name = cls.getName();
                // Each row type is keyed by the fully qualified name of its item class and paired
                // with an inflater. Sentence, GraphNode and Card rows are bound by
                // ContentItemBinder kinds 0, 3 and 1.
                ItemBuilder itemBuilder = new ItemBuilder(itemRegistry, name);
                int i6 = CoursePageFragment.INITIAL_INDEX;
                CoreUtils.configure(itemBuilder, new ContentItemBinder(0, coursePageFragment));
                itemRegistry.register(new ItemFilterRequest(sentenceBindingInflater, null, 2, null), itemBuilder);
                GraphNodeBindingInflater graphNodeBindingInflater = GraphNodeBindingInflater.INFLATE_FUNCTION;
                Class<CoursePageFragment.GraphNode> cls2 = CoursePageFragment.GraphNode.class;
                String name2 = cls2.getName();
                ItemBuilder itemBuilder2 = new ItemBuilder(itemRegistry, name2);
                int i7 = CoursePageFragment.INITIAL_INDEX;
                CoreUtils.configure(itemBuilder2, new ContentItemBinder(3, coursePageFragment));
                itemRegistry.register(new ItemFilterRequest(graphNodeBindingInflater, null, 2, null), itemBuilder2);
                GuideKnowledgeCardInflater guideKnowledgeCardInflater = GuideKnowledgeCardInflater.INFLATER;
                Class<Card> cls3 = Card.class;
                String name3 = cls3.getName();
                ItemBuilder itemBuilder3 = new ItemBuilder(itemRegistry, name3);
                int i8 = CoursePageFragment.INITIAL_INDEX;
                CoreUtils.configure(itemBuilder3, new ContentItemBinder(1, coursePageFragment));
                itemRegistry.register(new ItemFilterRequest(guideKnowledgeCardInflater, null, 2, null), itemBuilder3);
                ItemEmptySpaceBindingInflater itemEmptySpaceBindingInflater = ItemEmptySpaceBindingInflater.INSTANCE;
                // The TextEntry spacer row is built by hand instead. ProviderLambda 22 supplies
                // its callbacks and RemoveCallbackAction is its cancel action. The no-op action is
                // applied where the other rows call CoreUtils.configure.
                ProviderLambda providerLambda = new ProviderLambda(22);
                Class<TextEntry> cls4 = TextEntry.class;
                String name4 = cls4.getName();
                NoOpAction noOpAction = NoOpAction.INSTANCE;
                ItemBuilder itemBuilder4 = new ItemBuilder(itemRegistry, name4);
                itemBuilder4.setCallbacks(new ProviderFunction(providerLambda), ValueChangeAction.INSTANCE);
                RemoveCallbackAction removeCallbackAction = RemoveCallbackAction.INSTANCE;
                itemBuilder4.setCancelAction(removeCallbackAction);
                noOpAction.invoke(itemBuilder4);
                itemRegistry.register(new ItemFilterRequest(itemEmptySpaceBindingInflater, null, 2, null), itemBuilder4);
                break;
            case 3:
                ItemRegistry itemRegistry2 = (ItemRegistry) obj;
                int i9 = CoursePageFragment.INITIAL_INDEX;
                itemRegistry2.getClass();
                // Registers appreciation content rows, bound by ContentItemBinder kind 2, on the
                // registry passed in.
                PoetryInflater appreciationContentBindingInflater = PoetryInflater.INSTANCE;
                Class<AppreciationContent> cls5 = AppreciationContent.class;
                String name5 = cls5.getName();
                ItemBuilder itemBuilder5 = new ItemBuilder(itemRegistry2, name5);
                int i10 = CoursePageFragment.INITIAL_INDEX;
                CoreUtils.configure(itemBuilder5, new ContentItemBinder(2, coursePageFragment));
                itemRegistry2.register(new ItemFilterRequest(appreciationContentBindingInflater, null, 2, null), itemBuilder5);
                break;
            case 4:
                TextView textView2 = (TextView) obj;
                int i11 = CoursePageFragment.INITIAL_INDEX;
                textView2.getClass();
                // Flips isLoading, passes the new value to the playback controller, and then asks
                // statusUpdater to update.
                coursePageFragment.isLoading = !coursePageFragment.isLoading;
                coursePageFragment.getPlaybackController().setLabelSelected(coursePageFragment.isLoading);
                coursePageFragment.statusUpdater.update();
                break;
            case 5:
                AppreciationResponse appreciationResponse = (AppreciationResponse) obj;
                int i12 = CoursePageFragment.INITIAL_INDEX;
                appreciationResponse.getClass();
                ArticleList articleList = coursePageFragment.contentList;
                Appreciation appreciation = appreciationResponse.getAppreciation();
                Object content = appreciation != null ? appreciation.getContent() : null;
                // A missing appreciation or missing content becomes EmptyItems, so the list is
                // still submitted, only empty.
                Iterable iterable = (Iterable) (content == null ? kotlin.collections.EmptyList.INSTANCE : content);
                ArrayList arrayList = new ArrayList();
                // Keeps only entries whose type is not "img" and turns each into a Sentence with
                // its sentence and translation. For example, content of text, image, text yields
                // two Sentences in the same order.
                for (Object obj3 : iterable) {
                    if (!Intrinsics.areEqual(((AppreciationContent) obj3).getType(), "img")) {
                        arrayList.add(obj3);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Object item : arrayList) {
                    AppreciationContent appreciationContent = (AppreciationContent) item;
                    Sentence sentence = new Sentence();
                    sentence.setSentence(appreciationContent.getSentence());
                    sentence.setTranslation(appreciationContent.getTranslation());
                    arrayList2.add(sentence);
                }
                // The submitted list is followed by a TextEntry of 17 dp, converted to pixels by
                // BundleUtils.dpToPx.
                articleList.submit(CollectionsKt.toList(arrayList2), null, null);
                BindingFactory.post(articleList, new TextEntry(BundleUtils.dpToPx(17), 0, 2, null));
                break;
            case 6:
                AppreciationResponse appreciationResponse2 = (AppreciationResponse) obj;
                int i13 = CoursePageFragment.INITIAL_INDEX;
                appreciationResponse2.getClass();
                // Sets the title from the appreciation, or null text when there is none. Nothing
                // is set when the binding has no title view.
                TextView titleText = coursePageFragment.getBinding().getTitleText();
                if (titleText != null) {
                    Appreciation appreciation2 = appreciationResponse2.getAppreciation();
                    titleText.setText(appreciation2 != null ? appreciation2.getTitle() : null);
                }
                ArticleList articleList2 = coursePageFragment.statusUpdater;
                Appreciation appreciation3 = appreciationResponse2.getAppreciation();
                // Unlike case 5, the content is submitted to statusUpdater unfiltered, image
                // entries included. It is null when the response has no appreciation.
                articleList2.submit(appreciation3 != null ? appreciation3.getContent() : null, null, null);
                BindingFactory.post(articleList2, new TextEntry(BundleUtils.dpToPx(17), 0, 2, null));
                View subtitle = coursePageFragment.getBinding().getSubtitle();
                if (subtitle != null) {
                    subtitle.setVisibility(View.GONE);
                }
                // Called last, after the list, spacer, title and subtitle are in place.
                coursePageFragment.getPlaybackController().showPanels();
                break;
            case 7:
                AppreciationSummaryResponse appreciationSummaryResponse = (AppreciationSummaryResponse) obj;
                int i14 = CoursePageFragment.INITIAL_INDEX;
                appreciationSummaryResponse.getClass();
                AppreciationViewModel appreciationViewModel2 = coursePageFragment.getCourseViewModel();
                FragmentInitializer fragmentInitializer2 = new FragmentInitializer(5, coursePageFragment);
                int i15 = AppreciationViewModel.DEFAULT_INDEX;
                appreciationViewModel2.ensureLoggedIn(new ActionCallback(26), fragmentInitializer2);
                break;
            case 8:
                int intValue = ((Integer) obj).intValue();
                int i16 = CoursePageFragment.INITIAL_INDEX;
                // The index is stored and pagination refreshed only in mode 0; other modes ignore
                // the event.
                if (coursePageFragment.getCourseViewModel().mode == 0) {
                    coursePageFragment.getCourseViewModel().cardIndex = intValue;
                    coursePageFragment.refreshPagination();
                    break;
                }
                break;
            case 9:
                String str2 = (String) obj;
                int i17 = CoursePageFragment.INITIAL_INDEX;
                str2.getClass();
                // Finds the first card the string identifies. Each card is checked three ways, in
                // order: its id equals the string, its cardId equals the string parsed as a long,
                // or its relationCardId does. For "42", a card whose id differs but whose cardId
                // is 42 matches. A non-numeric string parses to null and can match only by id.
                ArrayList cards = coursePageFragment.getCourseViewModel().response.getCards();
                cards.getClass();
                int size = cards.size();
                int i18 = 0;
                // index advances before the checks and i18 only after all of them fail, so on a
                // match i18 is the matching card's position. Running off the end sets it to -1.
                int index = 0;
                while (true) {
                    if (index >= size) {
                        i18 = -1;
                        break;
                    }
                    Object next = cards.get(index);
                    index++;
                    Card card = (Card) next;
                    if (str2.equals(card.getId())) {
                        break;
                    }
                    Long parsedId = StringsKt.toLongOrNull(str2);
                    long cardId = card.getCardId();
                    if (parsedId != null && parsedId.longValue() == cardId) {
                        break;
                    }
                    Long parsedRelationId = StringsKt.toLongOrNull(str2);
                    long relationCardId = card.getRelationCardId();
                    if (parsedRelationId != null && parsedRelationId.longValue() == relationCardId) {
                        break;
                    }
                    i18++;
                }
                // With no match the card index is left unchanged and nothing is selected.
                if (i18 >= 0) {
                    coursePageFragment.getCourseViewModel().cardIndex = i18;
                    coursePageFragment.selectItem(0);
                    break;
                }
                break;
            case 10:
                ImageView imageView2 = (ImageView) obj;
                int i19 = CoursePageFragment.INITIAL_INDEX;
                imageView2.getClass();
                // The image view itself is only null-checked; the click just opens the exit sheet.
                coursePageFragment.showExitSheet();
                break;
            case 11:
                TextView textView3 = (TextView) obj;
                int i20 = CoursePageFragment.INITIAL_INDEX;
                textView3.getClass();
                coursePageFragment.getFlowController().onCheckClicked();
                break;
            default:
                TextView textView4 = (TextView) obj;
                int i21 = CoursePageFragment.INITIAL_INDEX;
                textView4.getClass();
                // Any type not listed above, such as 12, ends up here and finishes the flow.
                coursePageFragment.getFlowController().showAnswerAndRetry();
                break;
        }
        return unit;
    }
}
