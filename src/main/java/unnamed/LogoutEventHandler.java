/*
 * Suspend lambda that reacts to an event name on behalf of a PadGuideFragment. Variant 0 reloads
 * the guide after a login or logout event, and any other variant refreshes the loading indicator
 * after a VIP payment. invoke does not run the shared instance itself. It builds a fresh copy
 * through create, with the event stored in eventName, and runs invokeSuspend on that copy.
 */
package unnamed;

import android.webkit.WebView;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutEventHandler extends SuspendBlock implements Function2 {
    /**
     * Set by create on the new copy and read back by invokeSuspend, so it must be filled in before
     * invokeSuspend runs.
     */
    public Object eventName;

    /**
     * Chooses the behaviour: 0 handles login and logout events, and every other value is treated
     * as the payment branch.
     */
    public final int variant;

    public final PadGuideFragment fragment;

    public LogoutEventHandler(PadGuideFragment fragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Both branches copy the fragment and event. A non-zero variant becomes 1 on the copy,
        // which still takes the default branch.
        int variant = this.variant;
        PadGuideFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                LogoutEventHandler handler = new LogoutEventHandler(fragment, continuation, 0);
                handler.eventName = value;
                return handler;
            default:
                LogoutEventHandler handler2 = new LogoutEventHandler(fragment, continuation, 1);
                handler2.eventName = value;
                return handler2;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        // A value that is not a String throws ClassCastException here, before any copy is made.
        String event = (String) value;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0:
                ((LogoutEventHandler) create(continuation, event)).invokeSuspend(unit);
                return unit;
            default:
                ((LogoutEventHandler) create(continuation, event)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        UnitResult unit = UnitResult.INSTANCE;
        PadGuideFragment fragment = this.fragment;
        String event = (String) this.eventName;
        CoroutineSuspend coroutineSuspend = CoroutineSuspend.COROUTINE_SUSPENDED;
        switch (variant) {
            case 0:
                // If the resumed result carries a failure, it is rethrown before any event is
                // handled.
                ResultKt.throwOnFailure(result);
                if (Intrinsics.areEqual(event, "action_logout") || Intrinsics.areEqual(event, "action_login")) {
                    int initToken = PadGuideFragment.INIT_TOKEN;
                    // With the web view enabled, the guide page is reloaded from buildGuideUrl and
                    // isWebLoaded is set, but a null webView makes this a no-op. Otherwise the
                    // view model reloads and the loading indicator is refreshed.
                    if (fragment.isWebEnabled()) {
                        WebView webView = fragment.webView;
                        if (webView != null) {
                            fragment.isWebLoaded = true;
                            webView.loadUrl(PadGuideFragment.buildGuideUrl());
                        }
                    } else {
                        ((GuideViewModel) fragment.viewModel.getValue()).startLoading();
                        fragment.updateLoadingVisibility();
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // Only "vip_pay_success" matters here; every other event is ignored and still
                // returns unit.
                if (Intrinsics.areEqual(event, "vip_pay_success")) {
                    int initToken2 = PadGuideFragment.INIT_TOKEN;
                    fragment.updateLoadingVisibility();
                }
                return unit;
        }
    }
}
