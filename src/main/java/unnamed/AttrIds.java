/*
 * One static array, mutable in place and shared by every user.
 */
package unnamed;

public abstract class AttrIds {
    // Styleable attribute resource ids.
    public static final int[] ATTRS = new int[]{2130969910};
}
