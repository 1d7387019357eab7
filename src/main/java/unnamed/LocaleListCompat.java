/*
 * Wraps a locale list behind LocaleListInterface, using the platform-backed implementation from
 * API 24 and an array-backed fallback below it. Equality, hashing and text output all delegate to
 * that implementation.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY = forLocales(new Locale[0]);
    public final LocaleListInterface impl;

    public LocaleListCompat(LocaleListInterface localeListInterface) {
        this.impl = localeListInterface;
    }

    public static LocaleListCompat forLocales(Locale... localeArr) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new LocaleListCompat(new LocaleListPlatform(LocaleListApi24.createLocaleList(localeArr)));
        }
        return new LocaleListCompat(new LocaleListFallback(localeArr));
    }

    public static LocaleListCompat forLanguageTags(String str) {
        if (str != null && !str.isEmpty()) {
            // The limit of -1 keeps trailing empty pieces, so "en,fr," yields three tags, and each
            // one is parsed by Locale.forLanguageTag.
            String[] split = str.split(",", -1);
            int length = split.length;
            Locale[] localeArr = new Locale[length];
            for (int i = 0; i < length; i++) {
                localeArr[i] = Locale.forLanguageTag(split[i]);
            }
            return forLocales(localeArr);
        }
        // Null or empty input returns the shared EMPTY list instead of building a new one.
        return EMPTY;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof LocaleListCompat) && this.impl.equals(((LocaleListCompat) obj).impl);
    }

    public final int hashCode() {
        return this.impl.hashCode();
    }

    public final String toString() {
        return this.impl.toString();
    }
}
