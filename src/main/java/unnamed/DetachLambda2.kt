/*
 * Detaches the owner's own scope through the owner's options.
 */
package unnamed

val DetachLambda2: (ScopeOwner) -> Unit = { owner: ScopeOwner -> owner.options.detach(owner.scope) }
