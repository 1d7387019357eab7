/*
 * Immutable mesh description holding front and back primitive lists, an int layer and a flag
 * recording whether both sides share one list.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

public final class MeshLayout {

    public final PrimitiveList front;

    public final PrimitiveList back;

    public final int layer;

    public final boolean singleSided;

    public static final class Primitive {
        public final int index;
        public final float[] texCoords;
        public final float[] positions;
        public final int type;

        public Primitive(int index, float[] texCoords, float[] positions, int type) {
            this.index = index;
            // Requires texCoords.length * 2 to equal positions.length * 3; for example, lengths 6
            // and 4 pass. Widening to long keeps the products from overflowing int.
            Assertions.checkArgument(((long) texCoords.length) * 2 == ((long) positions.length) * 3);
            this.texCoords = texCoords;
            this.positions = positions;
            this.type = type;
        }
    }

    public static final class PrimitiveList {
        public final Primitive[] primitives;

        public PrimitiveList(Primitive... primitives) {
            this.primitives = primitives;
        }
    }

    public MeshLayout(PrimitiveList front, int layer) {
        this(front, front, layer);
    }

    public MeshLayout(PrimitiveList front, PrimitiveList back, int layer) {
        this.front = front;
        this.back = back;
        this.layer = layer;
        // This is a reference comparison. The one-list constructor always yields true, while two
        // distinct lists with equal contents yield false.
        this.singleSided = front == back;
    }
}
