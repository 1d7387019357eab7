/*
 * Missing from the first commit; R8-merged static helper under the name the mine tab (HomeFragment)
 * uses. singleClick is the app's click binding (ClickBinder2.setOnClick).
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AppStartup {
    private AppStartup() {
    }

    public static void singleClick(View view, Function1 action) {
        ClickBinder2.setOnClick(view, action);
    }
}
