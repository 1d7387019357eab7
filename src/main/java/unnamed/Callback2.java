/*
 * A single-method callback that receives one untyped value.
 */
package unnamed;

public interface Callback2 {
    void invoke(Object value);
}
