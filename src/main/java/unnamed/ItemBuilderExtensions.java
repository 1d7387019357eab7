/*
 * Sets an item definition up from an ArticleListAdapter provider, the same three steps other list
 * screens write out in full (CallbackDispatcher's GuideArticleView rows): rows get a holder made by
 * the provided adapter, binding goes to the adapter's onBindViewHolder and recycling to its
 * onViewDetachedFromWindow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ItemBuilderExtensions {
    private ItemBuilderExtensions() {
    }

    public static void setFactory(ItemBuilder builder, Function0 adapterProvider) {
        builder.setCallbacks(new ArticleAdapterProvider(adapterProvider), ItemChangeHandler.INSTANCE);
        builder.setCancelAction(ItemResetter.INSTANCE);
    }
}
