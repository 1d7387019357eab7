/*
 * Returns the stored ExerciseFragment2 from every branch, the default included. The index is
 * stored but never changes the result.
 */
package app.lesson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A Function0 implementation that returns an ExerciseFragment2.
 */
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    /**
     * Any int is accepted; no value can make invoke return anything other than source.
     */
    public final int index;
    public final ExerciseFragment2 source;

    public ViewModelStoreLambda(ExerciseFragment2 source, int index) {
        super(0);
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return source;
            case 1:
                return source;
            case 2:
                return source;
            case 3:
                return source;
            default:
                return source;
        }
    }
}
