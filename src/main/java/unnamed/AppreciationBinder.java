/*
 * Routes the UI callbacks of a poem study fragment through one Function1 whose action code picks
 * the work: player buttons, a bottom sheet, login-checked follow-ups, recycler item registration,
 * and list building from appreciation and poem responses. Cases 1 and 4 register one item builder
 * per item class on a RecyclerScope. Cases 2 and 6 then fill the fragment's adapter with objects
 * of those classes. Case 3 refills the fragment's scope3 list and restarts its audio controller.
 * Every branch reads state from the fragment and its study view model, and every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyraren.archaism.data.Appreciation;
import com.cyraren.archaism.data.AppreciationContent;
import com.cyraren.archaism.data.AppreciationResponse;
import com.cyraren.archaism.data.AppreciationStudy;
import com.cyraren.archaism.data.AppreciationSummaryResponse;
import com.cyraren.archaism.data.LessonBackground;
import com.cyraren.archaism.data.PoemResponse;
import com.cyraren.archaism.data.Sentence;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class AppreciationBinder implements Function1 {
    /**
     * Set once at construction and never changed; values 0 to 9 select the numbered cases, and any
     * other value falls to the default branch, which plays the next item.
     */
    public final int action;
    /**
     * Every branch uses this fragment to reach the player controller, the study view model, the
     * adapter, the scope3 list or the player views.
     */
    public final PoemStudyFragment fragment;
    
    public AppreciationBinder(final PoemStudyFragment poemStudyFragment, final int action) {
        this.action = action;
        this.fragment = poemStudyFragment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.action) {
            case 0: {
                final int state = PoemStudyFragment.INITIAL_STATE;
                final TextView textView0 = (TextView) o;
                // getClass() on the cast argument throws NullPointerException when o is null, so
                // no branch acts on a missing view or response; an argument of the wrong type has
                // already failed with ClassCastException on the cast.
                textView0.getClass();
                // A click on the given text view toggles playback; the view itself is not
                // otherwise used.
                this.fragment.getPlayerController().togglePlay();
                return Unit.INSTANCE;
            }
            case 1: {
                final int state2 = PoemStudyFragment.INITIAL_STATE;
                final ItemRegistry reference2 = (ItemRegistry) o;
                reference2.getClass();
                // Each builder is created for one item class, named by its fully qualified class
                // name.
                final ItemBuilder itemBuilder = new ItemBuilder(reference2, String.class.getName());
                final int state3 = PoemStudyFragment.INITIAL_STATE;
                CoreUtils.configure(itemBuilder, new ResultBindingAction(19));
                // Each builder is configured before it is registered, and the same order repeats
                // for the Boolean and AppreciationContent builders below; these are the kinds of
                // item that case 3 appends to scope3 besides its spacer entries.
                reference2.register(new ItemFilterRequest(StringItemInflater.INFLATE_FUNCTION, null, 2, null), itemBuilder);
                final ItemBuilder itemBuilder2 = new ItemBuilder(reference2, Boolean.class.getName());
                DiscardingFunction.INSTANCE.invoke(itemBuilder2);
                reference2.register(new ItemFilterRequest(AppreciationPoetryDividerInflater.inflater, null, 2, null), itemBuilder2);
                final int state4 = PoemStudyFragment.INITIAL_STATE;
                final ItemBuilder itemBuilder3 = new ItemBuilder(reference2, AppreciationContent.class.getName());
                final PoemStudyFragment fragment = this.fragment;
                // AppreciationContent rows get a PoemItemBinder with code 2; case 4 uses codes 0
                // and 1 of the same binder for Sentence and LessonBackground rows.
                CoreUtils.configure(itemBuilder3, new PoemItemBinder(fragment, 2));
                reference2.register(new ItemFilterRequest(PoetryInflater.INSTANCE, null, 2, null), itemBuilder3);
                return Unit.INSTANCE;
            }
            case 2: {
                final int state5 = PoemStudyFragment.INITIAL_STATE;
                final AppreciationResponse appreciationResponse = (AppreciationResponse)o;
                appreciationResponse.getClass();
                // The study is read by studyIndex from the view model's response, and it is kept
                // only when x10.x gives a non-null value and the view model's mode is 6; otherwise
                // the study section below is skipped.
                AppreciationStudy appreciationStudy2 = (AppreciationStudy) CollectionsKt.getOrNull(this.fragment.getStudyViewModel().response.getStudies(), this.fragment.getStudyViewModel().studyIndex);
                if (appreciationStudy2 == null || this.fragment.getStudyViewModel().mode != 6) {
                    appreciationStudy2 = null;
                }
                // Example: a kept study with 2 content lines and an appreciation with 3 blocks,
                // one of type img, gives 12 items: spacer, study title, spacer, 2 sentences, TRUE,
                // spacer, appreciation title, spacer, 2 sentences, and the closing spacer.
                final ArrayList<Object> list = new ArrayList<Object>();
                if (appreciationStudy2 != null) {
                    // dp(3) spacers frame each title; only the closing entry of the list uses
                    // dp(17).
                    list.add(new TextEntry(BundleUtils.dp(3), 0, 2, null));
                    list.add(appreciationStudy2.getTitle());
                    list.add(new TextEntry(BundleUtils.dp(3), 0, 2, null));
                    final ArrayList<String> content = appreciationStudy2.getContent();
                    final ArrayList<Sentence> list2 = new ArrayList<Sentence>(CollectionsKt.collectionSizeOrDefault(content, 10));
                    for (final String s : content) {
                        final Sentence element = new Sentence();
                        element.setSentence(s);
                        // Study lines become Sentence items with an empty translation, because
                        // study content is plain strings with no translation.
                        element.setTranslation("");
                        list2.add(element);
                    }
                    list.addAll(list2);
                    // Boolean.TRUE follows the study sentences and is drawn by the Boolean builder
                    // that case 4 registers.
                    list.add(Boolean.TRUE);
                }
                final Appreciation appreciation = appreciationResponse.getAppreciation();
                if (appreciation != null) {
                    // The appreciation title and its spacers appear only when the study section
                    // exists; without a study, the appreciation sentences start the list directly.
                    if (appreciationStudy2 != null) {
                        list.add(new TextEntry(BundleUtils.dp(3), 0, 2, null));
                        list.add(appreciation.getTitle());
                        list.add(new TextEntry(BundleUtils.dp(3), 0, 2, null));
                    }
                    final Iterable iterable = appreciation.getContent();
                    final ArrayList<Object> list3 = new ArrayList<Object>();
                    for (final Object next : iterable) {
                        // Image blocks are not shown as sentences.
                        if (!Intrinsics.areEqual(((AppreciationContent)next).getType(), "img")) {
                            list3.add(next);
                        }
                    }
                    final Iterable iterable2 = list3;
                    final ArrayList<Sentence> list4 = new ArrayList<Sentence>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                    final Iterator iterator3 = iterable2.iterator();
                    while (iterator3.hasNext()) {
                        final AppreciationContent appreciationContent = (AppreciationContent)iterator3.next();
                        final Sentence element2 = new Sentence();
                        // The remaining blocks keep both their sentence and their translation,
                        // unlike study lines.
                        element2.setSentence(appreciationContent.getSentence());
                        element2.setTranslation(appreciationContent.getTranslation());
                        list4.add(element2);
                    }
                    list.addAll(list4);
                }
                // A dp(17) spacer is appended in every outcome, so even with no study and a null
                // appreciation the adapter receives a one-item list.
                list.add(new TextEntry(BundleUtils.dp(17), 0, 2, null));
                // setItems replaces the adapter's list; the two trailing arguments are passed as
                // null.
                this.fragment.getScope().setItems(list, null, null);
                return Unit.INSTANCE;
            }
            case 3: {
                final int state6 = PoemStudyFragment.INITIAL_STATE;
                final AppreciationResponse appreciationResponse2 = (AppreciationResponse)o;
                appreciationResponse2.getClass();
                final ArticleList scope3 = this.fragment.getAudioBarState();
                // scope3 is cleared first, so a repeated response rebuilds the list instead of
                // adding to the previous one.
                scope3.clear();
                // Unlike case 2, the study section here depends only on mode 6 and uses
                // getCurrentStudy(). Its content strings are appended as plain strings, not
                // wrapped in Sentence objects.
                if (this.fragment.getStudyViewModel().mode == 6) {
                    BindingFactory.append(scope3, new TextEntry(BundleUtils.dp(3), 0, 2, null));
                    BindingFactory.append(scope3, this.fragment.getStudyViewModel().getCurrentStudy().getTitle());
                    BindingFactory.append(scope3, new TextEntry(BundleUtils.dp(3), 0, 2, null));
                    BindingFactory.appendAll(scope3, this.fragment.getStudyViewModel().getCurrentStudy().getContent());
                    BindingFactory.append(scope3, Boolean.TRUE);
                }
                final Appreciation appreciation2 = appreciationResponse2.getAppreciation();
                if (appreciation2 != null) {
                    // Here the appreciation title and spacers are appended whenever the
                    // appreciation is non-null, whether or not a study section was added.
                    BindingFactory.append(scope3, new TextEntry(BundleUtils.dp(3), 0, 2, null));
                    BindingFactory.append(scope3, appreciation2.getTitle());
                    BindingFactory.append(scope3, new TextEntry(BundleUtils.dp(3), 0, 2, null));
                    final Iterable iterable3 = appreciation2.getContent();
                    final ArrayList<Object> list5 = new ArrayList<Object>();
                    for (final Object next2 : iterable3) {
                        if (!Intrinsics.areEqual(((AppreciationContent)next2).getType(), "img")) {
                            list5.add(next2);
                        }
                    }
                    // The filtered AppreciationContent objects go in unchanged, matching the
                    // AppreciationContent builder that case 1 registers.
                    BindingFactory.appendAll(scope3, list5);
                }
                BindingFactory.append(scope3, new TextEntry(BundleUtils.dp(17), 0, 2, null));
                final View view = this.fragment.getPlaybackController().viewModel.getLabelView();
                if (view != null) {
                    // 8 is View.GONE, so the panel's indicator, when present, is removed from
                    // layout.
                    view.setVisibility(View.GONE);
                }
                // The audio controller is refreshed and then started, both after scope3 holds the
                // full list.
                this.fragment.getPlaybackController().refresh();
                this.fragment.getPlaybackController().show();
                return Unit.INSTANCE;
            }
            case 4: {
                final int state7 = PoemStudyFragment.INITIAL_STATE;
                final ItemRegistry reference3 = (ItemRegistry)o;
                reference3.getClass();
                // The layout manager and the adapter listener are set before any builder is
                // registered.
                reference3.recyclerView.setLayoutManager(new LinearLayoutManagerEx(this.fragment.requireContext(), null, 0, 0, 14, null));
                reference3.setListener(this.fragment.getScope());
                // The classes registered here are Sentence, String, Boolean, LessonBackground,
                // CardMorePoemDetail and HistoryCardEntry; together they cover every item type
                // that cases 2 and 6 put into the fragment's adapter.
                final ItemBuilder itemBuilder4 = new ItemBuilder(reference3, Sentence.class.getName());
                final int state8 = PoemStudyFragment.INITIAL_STATE;
                final PoemStudyFragment fragment2 = this.fragment;
                CoreUtils.configure(itemBuilder4, new PoemItemBinder(fragment2, 0));
                reference3.register(new ItemFilterRequest(SentenceBindingInflater.INFLATE_FUNCTION, null, 2, null), itemBuilder4);
                final ItemBuilder itemBuilder5 = new ItemBuilder(reference3, String.class.getName());
                final int state9 = PoemStudyFragment.INITIAL_STATE;
                CoreUtils.configure(itemBuilder5, new ResultBindingAction(18));
                // Strings in this scope use ResultBindingAction 18 and StringItemInflater, as
                // case 1 uses 19 and StringItemInflater for its scope: both bind ItemTextBinding.
                reference3.register(new ItemFilterRequest(StringItemInflater.INFLATE_FUNCTION, null, 2, null), itemBuilder5);
                final ItemBuilder itemBuilder6 = new ItemBuilder(reference3, Boolean.class.getName());
                DiscardingFunction.INSTANCE.invoke(itemBuilder6);
                reference3.register(new ItemFilterRequest(AppreciationPoetryDividerInflater.inflater, null, 2, null), itemBuilder6);
                final int state10 = PoemStudyFragment.INITIAL_STATE;
                final ItemBuilder itemBuilder7 = new ItemBuilder(reference3, LessonBackground.class.getName());
                final PoemStudyFragment fragment3 = this.fragment;
                CoreUtils.configure(itemBuilder7, new PoemItemBinder(fragment3, 1));
                reference3.register(new ItemFilterRequest(LessonBackgroundRenderer.INSTANCE, null, 2, null), itemBuilder7);
                final PoemStudyAction action5 = new PoemStudyAction(this.fragment, 5);
                final ItemBuilder itemBuilder8 = new ItemBuilder(reference3, CardMorePoemDetail.class.getName());
                // More-detail cards get an explicit creator that holds a PoemStudyAction with code
                // 5, plus a fixed binder, instead of going through bindItems.
                itemBuilder8.setCallbacks(new ProviderFunction(action5), ValueChangeAction.INSTANCE);
                itemBuilder8.setCancelAction(DetachHandler.INSTANCE);
                IgnoringFunction.INSTANCE.invoke(itemBuilder8);
                reference3.register(new ItemFilterRequest(ScoreSpec.INSTANCE, null, 2, null), itemBuilder8);
                final ProviderLambda provider = new ProviderLambda(14);
                final ItemBuilder itemBuilder9 = new ItemBuilder(reference3, TextEntry.class.getName());
                // Spacer entries are also built by an explicit creator, here given a
                // ProviderLambda with code 14.
                itemBuilder9.setCallbacks(new ProviderFunction(provider), ValueChangeAction.INSTANCE);
                itemBuilder9.setCancelAction(DetachHandler.INSTANCE);
                IgnoringFunction.INSTANCE.invoke(itemBuilder9);
                reference3.register(new ItemFilterRequest(EmptySpaceBindingInflater2.INSTANCE, null, 2, null), itemBuilder9);
                return Unit.INSTANCE;
            }
            case 5: {
                final int state11 = PoemStudyFragment.INITIAL_STATE;
                final AppreciationSummaryResponse appreciationSummaryResponse = (AppreciationSummaryResponse)o;
                appreciationSummaryResponse.getClass();
                // The summary response only starts a login check: ensureLoggedIn gets
                // ActionCallback 26 and PoemStudyAction code 6, and the response content is not
                // read.
                this.fragment.getStudyViewModel().ensureLoggedIn(new ActionCallback(26), new PoemStudyAction(this.fragment, 6));
                return Unit.INSTANCE;
            }
            case 6: {
                final int state12 = PoemStudyFragment.INITIAL_STATE;
                final PoemResponse poemResponse = (PoemResponse)o;
                poemResponse.getClass();
                // On non-pad screens nothing happens; the response is only checked for null.
                if (ScreenUtil.isPad()) {
                    this.fragment.updateHeader(null);
                    final CoursePlayerBase.PlayerViews playerViews = this.fragment.views;
                    if (playerViews != null) {
                        final TextView padLeftTitle = playerViews.padLeftTitle;
                        if (padLeftTitle != null) {
                            // 0 is View.VISIBLE. The left title is shown before its text is set,
                            // and each step is skipped without error when playerViews or
                            // padLeftTitle is null.
                            padLeftTitle.setVisibility(View.VISIBLE);
                        }
                    }
                    final CoursePlayerBase.PlayerViews playerViews2 = this.fragment.views;
                    if (playerViews2 != null) {
                        final TextView padLeftTitle2 = playerViews2.padLeftTitle;
                        if (padLeftTitle2 != null) {
                            final String title = poemResponse.getTitle();
                            final String dynasty = poemResponse.getDynasty();
                            final String author = poemResponse.getAuthor();
                            // The text joins the title, dynasty and author in that order, with the
                            // literal separator characters between them.
                            padLeftTitle2.setText(BindingFactory.startBuilder("\u300a", title, "\u300b\u2014\u2014", dynasty, "\u00b7").append(author).toString());
                        }
                    }
                    // The adapter's items are replaced by n10.c applied to a single
                    // CardMorePoemDetail that wraps the response.
                    this.fragment.getScope().setItems(CollectionsKt.listOf(new CardMorePoemDetail(poemResponse)), null, null);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final int state13 = PoemStudyFragment.INITIAL_STATE;
                final ImageView imageView = (ImageView)o;
                imageView.getClass();
                // A tap on the image view only opens the fragment's bottom state sheet.
                this.fragment.showBottomStateSheet();
                return Unit.INSTANCE;
            }
            case 8: {
                final int state14 = PoemStudyFragment.INITIAL_STATE;
                final ImageView imageView2 = (ImageView)o;
                imageView2.getClass();
                // As in case 5, the tap is passed to ensureLoggedIn, here with PoemStudyAction
                // code 3.
                this.fragment.getStudyViewModel().ensureLoggedIn(new ActionCallback(26), new PoemStudyAction(this.fragment, 3));
                return Unit.INSTANCE;
            }
            case 9: {
                final int state15 = PoemStudyFragment.INITIAL_STATE;
                final TextView textView = (TextView)o;
                textView.getClass();
                // Cases 0, 9 and the default all drive the same player controller: toggle,
                // previous and next respectively.
                this.fragment.getPlayerController().onCheckClicked();
                return Unit.INSTANCE;
            }
            default: {
                final int state16 = PoemStudyFragment.INITIAL_STATE;
                final TextView textView2 = (TextView)o;
                textView2.getClass();
                this.fragment.getPlayerController().advanceToNext();
                return Unit.INSTANCE;
            }
        }
    }
}
