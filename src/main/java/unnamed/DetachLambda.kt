/*
 * Tells the owner's options to detach the owner's own scope.
 */
package unnamed

val DetachLambda: (ScopedWrapper) -> Unit = { owner: ScopedWrapper -> owner.options.onViewDetachedFromWindow(owner.scope) }
