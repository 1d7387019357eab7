/*
 * Returns the stored ExerciseFragment from every branch, the default included. The index is stored
 * but never changes the result.
 */
package app.lesson;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A Function0 implementation that returns an ExerciseFragment.
 */
public final class OwnerLambda extends Lambda implements Function0 {
    /**
     * Any int is accepted. Each value only selects a branch, and every branch returns the same
     * owner.
     */
    public final int index;
    public final ExerciseFragment owner;

    public OwnerLambda(ExerciseFragment owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return owner;
            case 1:
                return owner;
            case 2:
                return owner;
            default:
                return owner;
        }
    }
}
