/*
 * Resolves the index, then binds the payload at it in the holder's scope; the holder must be a
 * ScopeOwner.
 */
package unnamed

object IndexedUpdateLambda3 : (EmptyViewHolder, Number, Any?) -> Unit {
    override fun invoke(
        viewHolder: EmptyViewHolder,
        p1: Number,
        p2: Any?,
    ) {
        val index = resolveIndex(p1, viewHolder, p2)
        (viewHolder as ScopeOwner).options.bind(viewHolder.scope, p2, index)
    }
}
