/*
 * Asks the owner's options to detach the owner's own scope.
 */
package unnamed

val DetachLambda3: (ScopeOwner) -> Unit = { owner: ScopeOwner -> owner.options.detach(owner.scope) }
