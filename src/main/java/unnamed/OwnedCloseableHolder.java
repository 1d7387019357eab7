/*
 * Builds a plain CloseableHolder; the Owner argument is accepted but not kept.
 */
package unnamed;

public final class OwnedCloseableHolder extends CloseableHolder {
  public OwnedCloseableHolder(Owner owner) {
    super();
  }
}
