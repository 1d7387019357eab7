/*
 * Missing from the first commit; an R8-merged Function0 whose kind picks the value it provides.
 * Written with the kinds its callers use: 22 gives the typeface of grey highlights
 * (HighlightSpans.highlightTypefaceLazy), a regular face so grey text stands apart from the bold
 * highlights beside it.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
            default:
                throw new IllegalStateException("ValueProvider kind " + this.kind);
        }
    }
}
