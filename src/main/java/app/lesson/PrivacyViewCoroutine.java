/*
 * Coroutine body for LoginFragment that makes one privacy view visible through FftUtils.showView.
 * Kind 0 targets the privacy check image and any other kind the privacy tip text. create,
 * invokeSuspend and invoke each branch on kind. Each branch of invoke builds a copy with the same
 * fragment and runs it straight away.
 */
package app.lesson;

import android.widget.ImageView;

import com.cyraren.archaism.widget.TouchableSpanTextView;

import app.util.FftUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PrivacyViewCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final LoginFragment fragment;

    public PrivacyViewCoroutine(LoginFragment loginFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fragment = loginFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep their kind, except that any value other than 0 becomes 1; both values lead
        // to the same branches.
        switch (this.kind) {
            case 0:
                return new PrivacyViewCoroutine(this.fragment, continuation, 0);
            default:
                return new PrivacyViewCoroutine(this.fragment, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        LoginFragment loginFragment = this.fragment;
        switch (i) {
            case 0:
                // Rethrows a failed result that was passed in before touching any view.
                kotlin.ResultKt.throwOnFailure(obj);
                ImageView imageView = loginFragment.getBinding().privacyCheck;
                Intrinsics.checkNotNullExpressionValue(imageView, "privacyCheck");
                FftUtils.showView(imageView);
                return unit;
            default:
                kotlin.ResultKt.throwOnFailure(obj);
                TouchableSpanTextView touchableSpanTextView = loginFragment.getBinding().privacyTip;
                Intrinsics.checkNotNullExpressionValue(touchableSpanTextView, "privacyTip");
                FftUtils.showView(touchableSpanTextView);
                return unit;
        }
    }

    /**
     * Nothing in the body suspends, so the view change is complete by the time invoke returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PrivacyViewCoroutine privacyViewCoroutine = (PrivacyViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                privacyViewCoroutine.invokeSuspend(unit);
                return unit;
            default:
                PrivacyViewCoroutine privacyViewCoroutine2 = (PrivacyViewCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                privacyViewCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }
}
