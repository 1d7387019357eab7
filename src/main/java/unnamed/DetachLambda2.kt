/*
 * Detaches the owner's own scope through the owner's options.
 */
package unnamed

val DetachLambda2: (ScopedWrapper) -> Unit = { owner: ScopedWrapper -> owner.options.onViewDetachedFromWindow(owner.scope) }
