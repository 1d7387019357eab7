/*
 * Single-method callback that receives a list, an Interpolator3 and two float values.
 */
package unnamed;

import java.util.List;

public interface LayoutCallback {
    void layout(List list, Interpolator3 interpolator3, float f, float f2);
}
