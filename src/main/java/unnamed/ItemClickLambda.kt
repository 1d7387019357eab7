/*
 * Missing from the first commit; written from PlayerLayoutController.setupPanel: kind 2 sets up the
 * panel's list on the ItemRegistry it is given, with the panel source as the list's data and a
 * vertical layout, and registers the spacer row (TextEntry) that the pages append after the
 * panel's sentences (DispatchLambda 18). The other rows are registered by the page that fills the
 * source.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager

class ItemClickLambda(
    private val controller: PlayerLayoutController,
    private val source: Clearable,
    private val onGotoPlayer: (Int) -> Any?,
    private val kind: Int
) : (ItemRegistry) -> Any? {
    override fun invoke(registry: ItemRegistry): Any? {
        registry.recyclerView.layoutManager = LinearLayoutManager(registry.recyclerView.context)
        registry.setListener(source)
        val spacers = ItemBuilder(registry, TextEntry::class.java.name)
        ItemBuilderExtensions.setFactory(spacers) { ViewComponent() }
        registry.register(ItemFilterRequest(EmptySpaceInflater.INSTANCE, null), spacers)
        return Unit
    }
}
