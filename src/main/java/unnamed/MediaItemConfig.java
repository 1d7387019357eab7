/*
 * Immutable value object for a media item: uri, type string, label, width, height and an extra
 * string, compared and hashed by value. The deprecated constructors chain down to the six-argument
 * one, which normalizes the type string. The ShareItem constructor copies the fields directly
 * without normalizing.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class MediaItemConfig {

    public final Uri uri;
    public final String mimeType;
    public final String label;
    public final int width;
    public final int height;
    public final String extra;

    // The results are not kept; the calls only run for their side effects.
    static {
        FieldKeys.initKeys(0, 1, 2, 3, 4);
        RadixKeys.toKey(5);
        RadixKeys.toKey(6);
    }

    @Deprecated
    public MediaItemConfig(Uri uri, String str, String str2) {
        // Width defaults to 0.
        this(uri, str, str2, 0);
    }

    @Deprecated
    public MediaItemConfig(Uri uri, String str, String str2, int i) {
        // Height defaults to 0 and extra to null.
        this(uri, str, str2, i, 0, null);
    }

    @Deprecated
    public MediaItemConfig(Uri uri, String str, String str2, int i, int i2, String str3) {
        this.uri = uri;
        // Only this constructor passes the type string through MimeTypeUtil.normalize.
        this.mimeType = MimeTypeUtil.normalize(str);
        this.label = str2;
        this.width = i;
        this.height = i2;
        this.extra = str3;
    }

    public MediaItemConfig(ShareItem shareItem) {
        this.uri = shareItem.uri;
        this.mimeType = shareItem.mimeType;
        this.label = shareItem.title;
        this.width = shareItem.width;
        this.height = shareItem.height;
        this.extra = shareItem.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // uri is compared with equals directly, so it must not be null; the string fields may
            // be null because they go through Objects.equals.
            return (obj instanceof MediaItemConfig) && this.uri.equals(((MediaItemConfig) obj).uri) && Objects.equals(this.mimeType, ((MediaItemConfig) obj).mimeType) && Objects.equals(this.label, ((MediaItemConfig) obj).label) && this.width == ((MediaItemConfig) obj).width && this.height == ((MediaItemConfig) obj).height && Objects.equals(this.extra, ((MediaItemConfig) obj).extra);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same fields that equals compares, so equal objects always give equal
        // hashes.
        int hashCode = (((((this.uri.hashCode() * 31) + Objects.hashCode(this.mimeType)) * 31) + Objects.hashCode(this.label)) * 31) + this.width;
        return ((((hashCode * 31) + this.height) * 31) + Objects.hashCode(this.extra)) * 31;
    }
}
