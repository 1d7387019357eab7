/*
 * Pairs a floating action button with an AnchorKey; equality and hashing use only the key, so two
 * anchors with equal keys count as the same in sets and maps.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnchor {
    public final FloatingActionButton button;
    public final AnchorKey key;

    public FabAnchor(FloatingActionButton button, AnchorKey key) {
        this.button = button;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FabAnchor) && ((FabAnchor) obj).key.equals(this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
