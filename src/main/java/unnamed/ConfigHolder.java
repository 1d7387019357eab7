/*
 * Makes WindowInsetsCompat2.CONSUMED build its platform insets when this class is first loaded.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

public abstract class ConfigHolder {
    public static final int DEFAULT_VALUE = 0;

    static {
        WindowInsetsCompat.CONSUMED.toWindowInsets();
    }
}
