/*
 * Takes a result item as a text leaf and appends its text to the StringBuilder held by the store's
 * sink, then checks the shared render state's item list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TextVisitor implements ResultListener {
    public final RenderState state;

    public TextVisitor(RenderState state) {
        this.state = state;
    }

    @Override
    public final void onResult(FragmentStore store, ItemNode item) {
        // The item must be a TextLeaf and the store's helper must be a StringSink, or these casts
        // throw ClassCastException.
        String text = ((TextLeaf) item).text;
        ((StringSink) store.helper).builder.append(text);
        ArrayList objects = state.items;
        if (!objects.isEmpty()) {
            store.length();

            Iterator iterator = objects.iterator();
            if (iterator.hasNext()) {
                iterator.next();
                ViewUtils.throwClassCast();
            }
        }
    }
}
