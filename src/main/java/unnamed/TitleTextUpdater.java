/*
 * A suspend lambda that puts a received string into the login screen's title TextView. When
 * normalizeTitle is set, it strips a leading "|", trims whitespace, and swaps ASCII parentheses
 * for full-width ones; otherwise it shows the text unchanged.
 */
package unnamed;

import android.widget.TextView;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class TitleTextUpdater extends SuspendLambda implements Function2 {
    public final LoginFragment fragment;
    public final boolean normalizeTitle;
    public Object value;

    public TitleTextUpdater(LoginFragment loginFragment, boolean z, Continuation continuation) {
        super(2, continuation);
        this.fragment = loginFragment;
        this.normalizeTitle = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        TitleTextUpdater updater = new TitleTextUpdater(this.fragment, this.normalizeTitle, completion);
        // Keeps the incoming string so that invokeSuspend can read it as value.
        updater.value = obj;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String text = (String)this.value;
        CoroutineSuspend coroutineSuspend = CoroutineSuspend.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TextView mTitleText = this.fragment.getBinding().titleText;
        boolean needWrap = this.normalizeTitle;
        if(needWrap) {
            // For example, "|  a(b) " loses the "|" prefix to become "  a(b) ", is trimmed to
            // "a(b)", and then has its parentheses replaced, giving "a（b）".
            String display = StringsKt.replace(StringsKt.replace(StringsKt.trim(StringsKt.removePrefix(text, "|")).toString(), "(", "（", false), ")", "）", false);
            mTitleText.setText(display);
        }
        else {
            mTitleText.setText(text);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Each call builds a fresh instance bound to the new string and runs it immediately, so
        // state never carries over between calls.
        return ((TitleTextUpdater)this.create(((String)arg1), ((Continuation)arg2))).invokeSuspend(Unit.INSTANCE);
    }
}
