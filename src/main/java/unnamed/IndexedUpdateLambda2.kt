/*
 * Works out an index from number, holder and payload, then binds the payload there; the holder
 * must be a ScopeOwner.
 */
package unnamed

object IndexedUpdateLambda2 : (Receiver<*, *, *>, Number, Any?) -> Unit {
    override fun invoke(
        viewHolder: Receiver<*, *, *>,
        p1: Number,
        p2: Any?,
    ) {
        val index = BindingFactory.resolveIndex(p1, viewHolder, p2)
        (viewHolder as ScopedWrapper).options.onBindViewHolder(viewHolder.scope, p2, index)
    }
}
