/*
 * Holds the normal, bold and italic font paths for one font, with a mutable typeface field that
 * the constructor leaves null.
 */
package unnamed;

import android.graphics.Typeface;

public class FontEntry {

    public final String normalPath;
    public final String boldPath;
    public final String italicPath;
    public Typeface typeface;

    public FontEntry(String normalPath, String boldPath, String italicPath, float scale) {

        this.normalPath = normalPath;
        this.boldPath = boldPath;
        this.italicPath = italicPath;
    }
}
