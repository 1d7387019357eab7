/*
 * Base for builders that turn four float values into an android.graphics.Path; both constructors
 * do nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathBuilder {
    public PathBuilder() {
    }

    public PathBuilder(Context context, AttributeSet attributeSet) {
    }

    public abstract Path buildPath(float f, float f2, float f3, float f4);
}
