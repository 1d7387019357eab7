/*
 * Asks the owner's options to detach the owner's own scope.
 */
package unnamed

val DetachLambda3: (ScopedWrapper) -> Unit = { owner: ScopedWrapper -> owner.options.onViewDetachedFromWindow(owner.scope) }
