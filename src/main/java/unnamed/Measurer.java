/*
 * Single-method interface that turns any object into an int through measure.
 */
package unnamed;

public interface Measurer {
    int measure(Object obj);
}
