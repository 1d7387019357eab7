/*
 * Routes one Function1 callback of the poem list fragment to one of several behaviours, chosen by
 * the integer fixed at construction. List responses arrive as PoeticLineListResponse and go to the
 * fragment's adapter. In select mode each line is first wrapped with a flag that marks the line
 * whose id matches selectedId. Other branches do the following: navigate back or to other
 * activities, reveal content after loading, build the reset confirmation dialog, register item
 * types on the recycler, or start a reload. Instances chain together: the dialog's OK button
 * receives a new instance with id 3, and the default reload uses a new instance with id 2 as its
 * result callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyraren.archaism.ArchaismApplication;
import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.ChangeDifficultyActivity;
import com.cyraren.archaism.activity.MainActivity;
import com.cyraren.archaism.activity.PoemActivity;
import com.cyraren.archaism.activity.PoemListActivity;
import com.cyraren.archaism.data.PoemHomeResponse;
import com.cyraren.archaism.data.PoeticLine;
import com.cyraren.archaism.data.PoeticLineListResponse;
import com.cyraren.archaism.utils.adapter.CardFactory;
import com.cyraren.archaism.utils.LinearLayoutManagerEx;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class PoemPageAction implements Function1 {
    /**
     * Chooses the branch in invoke: values 0 to 10 have their own cases, and any other value falls
     * through to the default reload.
     */
    public final int actionId;
    /**
     * Owner whose adapter, view model, binding, selection state and host every branch reads or
     * changes.
     */
    public final MemorizationHomeFragment fragment;

    public PoemPageAction(MemorizationHomeFragment poemListFragment, int i) {
        this.actionId = i;
        this.fragment = poemListFragment;
    }

    // Each actionId is a separate callback of the poem list screen.
    @Override
    public final Object invoke(Object p1) {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        MemorizationHomeFragment poemListFragment = this.fragment;
        switch (i) {
            case 0:
                // Case 0 is a back action: inside MainActivity only the tab fragment is popped and
                // the host stays open, while any other host activity is finished.
                Activity hostActivity = poemListFragment.requireActivity();
                if (hostActivity instanceof MainActivity) {
                    ((MainActivity) hostActivity).popSecondaryFragment();
                    return unit;
                }
                hostActivity.finish();
                return unit;
            case 1:
                // Cases 1 and 2 both take a list response. Case 1 replaces the adapter contents
                // with submit. Case 2 binds through ListBinder and then sets the adapter idle,
                // which ends the loading state set by the default branch.
                PoeticLineListResponse it = (PoeticLineListResponse) p1;
                MainThreadNotifyList adapter = poemListFragment.notifyList;
                // The adapter is active only when the response has at least one line, so an empty
                // response leaves it inactive.
                adapter.setActive(!it.getList().isEmpty());
                ArrayList list;
                // In select mode each PoeticLine becomes a PoemLineItem whose flag is true only
                // when its id equals selectedId; for example, with selectedId 42 only the line
                // with id 42 is flagged.
                if (poemListFragment.selectMode) {
                    ArrayList source = it.getList();
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
                    for (Object item : source) {
                        PoeticLine line = (PoeticLine) item;
                        list.add(new PoemLineItem(line, line.getId() == poemListFragment.selectedId));
                    }
                } else {
                    // Outside select mode the response's own list is submitted without wrapping.
                    list = it.getList();
                }
                adapter.submitList(list, null, null);
                return unit;
            case 2:
                PoeticLineListResponse it2 = (PoeticLineListResponse) p1;
                MainThreadNotifyList adapter2 = poemListFragment.notifyList;
                adapter2.setActive(!it2.getList().isEmpty());
                if (poemListFragment.selectMode) {
                    ArrayList list2 = it2.getList();
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (Object item2 : list2) {
                        PoeticLine poeticLine = (PoeticLine) item2;
                        arrayList.add(new PoemLineItem(poeticLine, poeticLine.getId() == poemListFragment.selectedId));
                    }
                    BindingFactory.bind(adapter2, arrayList);
                } else {
                    BindingFactory.bind(adapter2, it2.getList());
                }
                // Clears the loading state that the default branch sets before it requests.
                adapter2.setStateIdle();
                return unit;
            case 3:
                // Case 3 is the OK action of the dialog built in case 9: it closes the dialog,
                // then launches a request in the view model's scope on the IO dispatcher.
                MessageDialog builder = (MessageDialog) p1;
                builder.dismiss();
                RecitationHomeViewModel viewModel = poemListFragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                RequestCallbacks send = new RequestCallbacks();
                // All three hooks of the RequestCallbacks holder are set before launchRequest
                // receives it.
                send.onLoad = new NetworkCallCoroutine(1, null, 16);
                send.onError = new RecitationHomeCallback(viewModel, 2);
                send.onEmpty = new ErrorCallback(26);
                CoreUtils.launchRequest(send, null, scope, Dispatchers.getIO(), 2);
                return unit;
            case 4:
                // Cases 4 and 5 behave the same way. On a large screen they show a hint instead of
                // navigating; otherwise they open PoemListActivity with arg_poem_select_mode set
                // to true.
                if (ScreenUtil.isLargeScreen()) {
                    poemListFragment.showHomeContent();
                    return unit;
                }
                Pair[] values = {new Pair("arg_poem_select_mode", Boolean.TRUE)};
                Context argHost = poemListFragment.getActivity();
                // getActivity returns null when the fragment is not attached, and then nothing is
                // started.
                if (argHost != null) {
                    Intent intent = new Intent(argHost, (Class<?>) PoemListActivity.class);
                    intent.putExtras(BundleKt.bundleOf((Pair[]) Arrays.copyOf(values, 1)));
                    argHost.startActivity(intent);
                }
                return unit;
            case 5:
                if (ScreenUtil.isLargeScreen()) {
                    poemListFragment.showHomeContent();
                    return unit;
                }
                Pair[] values2 = {new Pair("arg_poem_select_mode", Boolean.TRUE)};
                Context argHost2 = poemListFragment.getActivity();
                if (argHost2 != null) {
                    Intent intent2 = new Intent(argHost2, (Class<?>) PoemListActivity.class);
                    intent2.putExtras(BundleKt.bundleOf((Pair[]) Arrays.copyOf(values2, 1)));
                    argHost2.startActivity(intent2);
                }
                return unit;
            case 6:
                View loadingView = poemListFragment.getBinding().loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                View contentView = poemListFragment.getBinding().contentView;
                if (contentView != null) {
                    contentView.setVisibility(View.VISIBLE);
                }
                return unit;
            case 7:
                // Case 7 does nothing until the view model holds a home response.
                PoemHomeResponse poemHomeResponse = poemListFragment.getViewModel().homeResponse;
                if (poemHomeResponse != null) {
                    UserSession.INSTANCE.getClass();
                    // A user is stopped only when they are not a member and the response is not
                    // paid; AnalyticsTracker.appVersion is then set to lesson_locked and a login
                    // prompt is shown that carries the response and fragment.
                    if (!UserSession.isMember() && !poemHomeResponse.isPaid()) {
                        AnalyticsTracker.appVersion = "lesson_locked";
                        BundleUtils.promptLogin(poemListFragment.requireActivity(), new ReviewSuccessAction(7, poemHomeResponse, poemListFragment));
                        return unit;
                    }
                    // A member, or any user on a paid response, logs a memorization lesson entry
                    // with the joined poem ids and then opens PoemActivity with an empty extras
                    // bundle.
                    AnalyticsTracker.trackLessonEnter("memorization", AnalyticsTracker.joinPoemIds(poemHomeResponse));
                    ArchaismApplication.companion.getClass();
                    ArchaismApplication.companion.getApplication().poemHomeResponse = poemHomeResponse;
                    Pair[] values3 = new Pair[0];
                    Context argHost3 = poemListFragment.getActivity();
                    if (argHost3 != null) {
                        Intent intent3 = new Intent(argHost3, (Class<?>) PoemActivity.class);
                        intent3.putExtras(BundleKt.bundleOf((Pair[]) Arrays.copyOf(values3, 0)));
                        argHost3.startActivity(intent3);
                    }
                }
                return unit;
            case 8:
                // Case 8 opens the difficulty change screen through its companion helper.
                ChangeDifficultyActivity.Companion.startDefault(ChangeDifficultyActivity.Companion, poemListFragment.getContext(), 30);
                return unit;
            case 9:
                // Case 9 builds a confirmation dialog that can't be cancelled, with centred text
                // (gravity 17 is Gravity.CENTER). Its OK button gets a new instance with id 3, so
                // the reset runs only after the user confirms.
                MessageDialog.Builder dialogBuilder = MessageDialog.Companion.create(MessageDialog.COMPANION, poemListFragment.requireActivity());
                MessageDialog confirmDialog = dialogBuilder.dialog;
                confirmDialog.setCancelable(false);
                // Asks the user to confirm resetting this stage's recitation record and starting
                // the recitation again.
                dialogBuilder.message = "确认重置此学段背诵记录，并开始重复背诵？";
                dialogBuilder.gravity = 17;
                MessageDialog.Builder.prepare(dialogBuilder);
                PoemPageAction resetAction = new PoemPageAction(poemListFragment, 3);
                String okText = confirmDialog.getContext().getString(R.string.dialog_ok);
                confirmDialog.setPositiveButton(okText, resetAction);
                dialogBuilder.show();
                return unit;
            case 10:
                ItemRegistry registry = (ItemRegistry) p1;
                // Case 10 sets up the recycler: it applies a LinearLayoutManagerEx and the
                // fragment's item listener, then registers three row types keyed by class name.
                // Boolean rows are built by TextLineFactory, PoeticLine rows by QuoteLineFactory,
                // and HistoryCardEntry rows by CardFactory.
                registry.recyclerView.setLayoutManager(new LinearLayoutManagerEx(poemListFragment.getContext(), null, 0, 0, 14, null));
                registry.setListener(poemListFragment.articleList);
                TextLineFactory textLineFactory = TextLineFactory.INSTANCE;
                ItemBuilder itemBuilder = new ItemBuilder(registry, Boolean.class.getName());
                CoreUtils.setup(itemBuilder, new ItemSetup(5));
                registry.register(new ItemFilterRequest(textLineFactory, null, 2, null), itemBuilder);
                QuoteLineFactory quoteLineFactory = QuoteLineFactory.INSTANCE;
                ItemBuilder itemBuilder2 = new ItemBuilder(registry, PoeticLine.class.getName());
                CoreUtils.setup(itemBuilder2, new ItemSetup(4));
                registry.register(new ItemFilterRequest(quoteLineFactory, null, 2, null), itemBuilder2);
                CardFactory cardFactory = CardFactory.INSTANCE;
                ProviderLambda providers = new ProviderLambda(25);
                String cardTypeName = TextEntry.class.getName();
                ItemConfigurator configurator = ItemConfigurator.INSTANCE;
                ItemBuilder itemBuilder3 = new ItemBuilder(registry, cardTypeName);
                // Unlike the other two builders, which use ItemSetup, the HistoryCardEntry builder
                // gets explicit callbacks and a cancel action and passes through ItemConfigurator
                // before registration.
                itemBuilder3.setCallbacks(new ProviderInvoker2(providers), DefaultCallbacks.INSTANCE);
                itemBuilder3.setCancelAction(CancelHandler.INSTANCE);
                configurator.invoke(itemBuilder3);
                registry.register(new ItemFilterRequest(cardFactory, null, 2, null), itemBuilder3);
                return unit;
            default:
                // Default branch: the adapter enters the loading state, then the state holder
                // requests with its first flag true. Results go to a new instance with id 2, which
                // binds them and returns the adapter to idle.
                poemListFragment.notifyList.setStateLoading();
                PoemLineState poemLineState = (PoemLineState) poemListFragment.lineViewModel.getValue();
                PoemHomeBinder poemHomeBinder = new PoemHomeBinder(poemListFragment, 0);
                poemLineState.request(true, new PoemPageAction(poemListFragment, 2), poemHomeBinder);
                return unit;
        }
    }
}
