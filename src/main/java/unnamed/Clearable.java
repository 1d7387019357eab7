/*
 * Declares one clear() operation for objects whose contents can be discarded.
 */
package unnamed;

public interface Clearable {
   void clear();
}
