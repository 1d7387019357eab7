/*
 * Works out an index from number, holder and payload, then binds the payload there; the holder
 * must be a ScopeOwner.
 */
package unnamed

object IndexedUpdateLambda2 : (EmptyViewHolder, Number, Any?) -> Unit {
    override fun invoke(
        viewHolder: EmptyViewHolder,
        p1: Number,
        p2: Any?,
    ) {
        val index = resolveIndex(p1, viewHolder, p2)
        (viewHolder as ScopeOwner).options.bind(viewHolder.scope, p2, index)
    }
}
