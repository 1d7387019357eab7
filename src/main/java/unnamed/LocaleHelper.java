/*
 * Moves locale lists between Configuration objects and LocaleListWrapper, always converting
 * through comma-separated language tags.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleHelper {
    public static void applyLocaleChange(final Configuration currentConfig, final Configuration newConfig, final Configuration finalConfig) {
        final LocaleList currentLocales = currentConfig.getLocales();
        final LocaleList newLocales = newConfig.getLocales();
        // Copies both the locale list and the single legacy locale field into finalConfig, but
        // only when the new list differs from the current one. Equal lists leave finalConfig
        // untouched.
        if (!CompatUtils.objectsEqual(newLocales, currentLocales)) {
            finalConfig.setLocales(newLocales);
            finalConfig.locale = newConfig.locale;
        }
    }

    public static LocaleListWrapper fromConfiguration(Configuration currentConfig) {
        return LocaleListWrapper.forLanguageTags(currentConfig.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListWrapper locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.impl.toLanguageTags()));
    }

    public static void applyLocales(Configuration destination, LocaleListWrapper locales) {
        destination.setLocales(LocaleList.forLanguageTags(locales.impl.toLanguageTags()));
    }
}
