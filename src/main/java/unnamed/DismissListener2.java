/*
 * Single callback, onClosed, for reacting when something closes.
 */
package unnamed;

public interface DismissListener2 {
   void onClosed();
}
