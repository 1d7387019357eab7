/*
 * Holds the ViewStrategy in use. When none is given, it picks one by platform level: API 28 and
 * above gets ViewStrategyV28, and anything lower gets the legacy one.
 */
package unnamed;

import android.os.Build;

public class ViewStrategyHolder {
    public final ViewStrategy impl;

    public ViewStrategyHolder(ViewStrategy impl) {
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                impl = new ViewStrategyV28();
            } else {
                impl = new ViewStrategyLegacy();
            }
        }
        this.impl = impl;
    }
}
