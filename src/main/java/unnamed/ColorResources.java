/*
 * Colour lookup in the application's resources.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.cyraren.archaism.ArchaismApplication;

/**
 * Resolves the colour through the application context, so no activity is needed; the result is a
 * packed ARGB int.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(ArchaismApplication.Companion.getApplication(), colorRes);
    }
}
