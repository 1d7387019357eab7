/*
 * Missing from the first commit; written from its caller (ReadAloudView.bindQuestion, as the
 * action of FlowKt.onEach) and the older layer's ReadAloudCollector. Kind 0: each loudness value
 * of the recorder (0 to 100) goes to the wave view. Kind 1: the example button shows whether the
 * example audio is playing (the second icon stays shown when it is not). The action never
 * suspends, so it returns its result at once.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ExerciseStateCollector implements Function2 {
    public final ReadAloudView view;
    public final int kind;

    public ExerciseStateCollector(ReadAloudView view, Continuation continuation, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0:
                view.getBinding().wave.setValue(((Integer) value).intValue());
                return Unit.INSTANCE;
            default: {
                com.cyraren.archaism.widget.PlayingView example = view.getBinding().readAloudExample;
                example.playing = value == PlayerState.PLAYING;
                if (!example.playing) {
                    example.icon2.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
