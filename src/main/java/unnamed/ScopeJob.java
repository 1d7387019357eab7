/*
 * A ParentJob subtype that adds no members of its own.
 */
package unnamed;

public interface ScopeJob extends ParentJob {
}
