/*
 * Adds no members of its own to ContractBase.
 */
package unnamed;

public interface ReviewContract extends ContractBase {
}
