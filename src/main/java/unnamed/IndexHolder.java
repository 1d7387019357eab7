/*
 * Mutable holder of one int index, changeable by anyone holding a reference.
 */
package unnamed;

public class IndexHolder {
    public int index;
}
