/*
 * Wraps an ExamFragment as a zero-argument function: invoke returns the stored fragment for every
 * type value, including values outside 0 to 3, so type never changes the result.
 */
package app.lesson;

import l9.Lambda;
import kotlin.jvm.functions.Function0;

public final class ExamFragmentProvider extends Lambda implements Function0 {
    public final int type;

    public final ExamFragment value;

    public ExamFragmentProvider(ExamFragment examFragment, int i) {
        super(0);
        this.type = i;
        this.value = examFragment;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            case 2:
                return this.value;
            case 3:
                return this.value;
            default:
                return this.value;
        }
    }
}
