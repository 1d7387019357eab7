package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Row-binder factory of the spacer (TextEntry) rows: each call makes the ViewComponent that sizes
 * an item_empty_space row to its entry. Kinds 2 (lesson backgrounds), 4 (course structure), 9
 * (major content), 12 (poetry analysis) and 17 (poetry learn pane) are all this same factory;
 * the wrapping FooterFactory calls it once per row holder.
 */
public final class IntLambda implements Function0 {
    public final int kind;

    public IntLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
            case 4:
            case 9:
            case 12:
            case 17:
                return new ViewComponent();
            default:
                throw new IllegalStateException("IntLambda kind " + this.kind + " is not written");
        }
    }
}
