/*
 * Coroutine step that rounds a double score to an int and sets it on the view model's
 * statusLiveData through setValue, which LiveData requires on the main thread. create makes a
 * fresh instance per start with the same view model and value, and invoke runs it at once with
 * Unit.
 */
package app.lesson;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class RoundScoreTask extends SuspendLambda implements Function2 {
    public final double value;
    public final VoiceRecordViewModel viewModel;

    public RoundScoreTask(VoiceRecordViewModel voiceRecordViewModel, double d, Continuation continuation) {
        super(2, continuation);
        this.viewModel = voiceRecordViewModel;
        this.value = d;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RoundScoreTask(this.viewModel, this.value, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any value is set.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.lifecycle.MutableLiveData statusLiveData = this.viewModel.statusLiveData;
        double value = this.value;
        // NaN has no integer equivalent, so it throws instead of being stored as 0.
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Round to the nearest int, clamped to the int range
        int rounded = value > 2.147483647E9 ? Integer.MAX_VALUE : value < -2.147483648E9 ? Integer.MIN_VALUE : (int) Math.round(value);
        // Example: 87.5 becomes 88, -0.5 becomes 0 by Math.round, and 3e9 becomes
        // Integer.MAX_VALUE.
        statusLiveData.setValue(new Integer(rounded));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoundScoreTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
