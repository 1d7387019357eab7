/*
 * Supplies the ExerciseFragment3 it was built with: invoke returns that same owner for every kind
 * value, so kind tells instances apart but never changes the result.
 */
package app.lesson;

import internal.FunctionReference0;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProvider extends FunctionReference0 implements Function0 {
    public final int kind;
    public final ExerciseFragment3 owner;

    public FragmentOwnerProvider(ExerciseFragment3 exerciseFragment3, int i) {
        super(0);
        this.kind = i;
        this.owner = exerciseFragment3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner;
            case 1:
                return this.owner;
            case 2:
                return this.owner;
            default:
                return this.owner;
        }
    }
}
