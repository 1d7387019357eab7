/*
 * Function0 whose product is fixed by the kind given at construction. Kind 21: the keyboard
 * detector (KeyboardPopup) of BlankFillingExerciseView2, made lazily for the panel's fragment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public IndexedSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 21:
            default:
                return new KeyboardPopup(((AnswerPanelBase) this.target).getFragment());
        }
    }
}
