/*
 * Missing from the first commit; written from its caller (DispatchLambda 3): the row binder
 * factory of the poetry learn pane's content rows, chosen by kind; kind 6 makes the pane's own
 * ContentAdapter.
 */
package unnamed;

import com.cyraren.archaism.appreciation.AppreciationPoetryLearnPane;

import kotlin.jvm.functions.Function0;

public final class ContentFactoryLambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ContentFactoryLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6: {
                AppreciationPoetryLearnPane pane = (AppreciationPoetryLearnPane) this.owner;
                return pane.new ContentAdapter();
            }
            default:
                throw new IllegalStateException("ContentFactoryLambda kind " + this.kind + " is not written");
        }
    }
}
