/*
 * Missing from the first commit; written from its callers. Merged Function1 of the joinToString
 * element transforms, picked by kind. Kind 28 (StudyProgressViewModel's progress and week-plan
 * keys): a plan's own text form, so two keys differ whenever any plan field differs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class JoinTransform implements Function1 {
    public final int kind;

    public JoinTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object element) {
        switch (kind) {
            default:
                return String.valueOf(element);
        }
    }
}
