/*
 * Reads pivot, rotation, wave and offset settings from an XML element's styled attributes over a
 * set of defaults, and lets callers look up the bounds of referenced views and re-apply
 * side-dependent presets for right-to-left layouts. anchorIndex selects a row of PIVOT_POSITIONS
 * whose first value goes to pivotY and second to pivotX, and rotationType selects a row of
 * PIVOT_OFFSETS for rotationX and rotationY, or NaN with pivotFixed set when the type is 6 or
 * more. Both tables are static and mirror rewrites their rows, so one mirror call changes the
 * presets every instance reads afterwards.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

public final class RotationKeyCycle {
    public float lastX;
    public float lastY;
    public final MotionHost context;
    public int anchorIndex;
    public int rotationType;
    public int easing;
    public int pivotTargetId;
    public int pivotViewId;
    public int relativeToId;
    public float pivotX;
    public float pivotY;
    public int fitToId;
    public boolean pivotFixed;
    public float rotationX;
    public float rotationY;
    public boolean mutated;
    public final float[] tempPoint;
    public final int[] tempInts;
    public float stagger;
    public float period;
    public boolean waveClamp;
    public float scale;
    public int waveOffset;
    public float offsetX;
    public float offsetY;
    public float alpha;
    public float startX;
    public float startY;
    public int curveType;
    public int wavePeriod;
    /**
     * Six rows indexed by rotationType; rows 4 and 5 start equal to rows 2 and 3 and are rewritten
     * by mirror.
     */
    public static final float[][] PIVOT_OFFSETS;
    /**
     * Seven rows indexed by anchorIndex; rows 5 and 6 start equal to rows 1 and 2 and are
     * rewritten by mirror.
     */
    public static final float[][] PIVOT_POSITIONS;
    static {
        PIVOT_POSITIONS = new float[][]{{0.5f, 0.0f}, {0.0f, 0.5f}, {1.0f, 0.5f}, {0.5f, 1.0f}, {0.5f, 0.5f}, {0.0f, 0.5f}, {1.0f, 0.5f}};
        PIVOT_OFFSETS = new float[][]{{0.0f, -1.0f}, {0.0f, 1.0f}, {-1.0f, 0.0f}, {1.0f, 0.0f}, {-1.0f, 0.0f}, {1.0f, 0.0f}};
    }

    public RotationKeyCycle(Context context, MotionHost context_, XmlResourceParser xml) {
        super();
        this.anchorIndex = 0;
        this.rotationType = 0;
        this.easing = 0;
        this.pivotTargetId = -1;
        this.pivotViewId = -1;
        this.relativeToId = -1;
        this.pivotX = 0.5f;
        this.pivotY = 0.5f;
        this.fitToId = -1;
        this.pivotFixed = false;
        this.rotationX = 0.0f;
        this.rotationY = 1.0f;
        this.mutated = false;
        this.tempPoint = new float[2];
        this.tempInts = new int[2];
        this.stagger = 4.0f;
        this.period = 1.2f;
        this.waveClamp = true;
        this.scale = 1.0f;
        this.waveOffset = 0;
        this.offsetX = 10.0f;
        this.offsetY = 10.0f;
        this.alpha = 1.0f;
        // NaN start coordinates and the -1 ids set above mark values the XML did not supply.
        this.startX = Float.NaN;
        this.startY = Float.NaN;
        this.curveType = 0;
        this.wavePeriod = 0;
        this.context = context_;
        // Only attributes present on the element are visited, in whatever order getIndex reports
        // them, so anything absent keeps its default.
        TypedArray typedArray = context.obtainStyledAttributes(Xml.asAttributeSet(xml), StyleableIds.attrIdsColor);
        int count = typedArray.getIndexCount();
        int i = 0;
        while (i < count) {
            int index = typedArray.getIndex(i);
            if (index == 16) {
                this.pivotTargetId = typedArray.getResourceId(index, this.pivotTargetId);
            } else if (index == 17) {
                // The attribute value must be 0 to 6 to index PIVOT_POSITIONS.
                int val = this.anchorIndex = typedArray.getInt(index, this.anchorIndex);
                float[] posVal = PIVOT_POSITIONS[val];
                this.pivotY = posVal[0];
                this.pivotX = posVal[1];
            } else if (index == 1) {
                int type = typedArray.getInt(index, this.rotationType);
                this.rotationType = type;
                // Types below 6 copy a preset; higher types mark a custom rotation with NaN
                // components, which toString reports as "rotation" and mirror leaves alone.
                if (type < 6) {
                    float[] offVal = PIVOT_OFFSETS[type];
                    this.rotationX = offVal[0];
                    this.rotationY = offVal[1];
                } else {
                    this.rotationY = Float.NaN;
                    this.rotationX = Float.NaN;
                    this.pivotFixed = true;
                }
            } else if (index == 6) {
                this.stagger = typedArray.getFloat(index, this.stagger);
            } else if (index == 5) {
                this.period = typedArray.getFloat(index, this.period);
            } else if (index == 7) {
                this.waveClamp = typedArray.getBoolean(index, this.waveClamp);
            } else if (index == 2) {
                this.scale = typedArray.getFloat(index, this.scale);
            } else if (index == 3) {
                this.offsetX = typedArray.getFloat(index, this.offsetX);
            } else if (index == 18) {
                this.pivotViewId = typedArray.getResourceId(index, this.pivotViewId);
            } else if (index == 9) {
                this.easing = typedArray.getInt(index, this.easing);
            } else if (index == 8) {
                this.waveOffset = typedArray.getInteger(index, 0);
            } else if (index == 4) {
                this.relativeToId = typedArray.getResourceId(index, 0);
            } else if (index == 10) {
                this.fitToId = typedArray.getResourceId(index, this.fitToId);
            } else if (index == 12) {
                this.offsetY = typedArray.getFloat(index, this.offsetY);
            } else if (index == 13) {
                this.alpha = typedArray.getFloat(index, this.alpha);
            } else if (index == 14) {
                this.startX = typedArray.getFloat(index, this.startX);
            } else if (index == 15) {
                this.startY = typedArray.getFloat(index, this.startY);
            } else if (index == 11) {
                this.curveType = typedArray.getInt(index, this.curveType);
            } else if (index == 0) {
                this.wavePeriod = typedArray.getInt(index, this.wavePeriod);
            }
            ++i;
        }
        // Recycling releases the TypedArray once every attribute has been copied into fields.
        typedArray.recycle();
    }

    /**
     * Fills the caller's rect with the view's left, top, right and bottom within its parent and
     * returns that same rect; returns null, leaving the rect untouched, when no id is set or the
     * view is not found.
     */
    public final RectF getRelativeBounds(ViewGroup group, RectF rect) {
        if (this.relativeToId != -1) {
            View view = group.findViewById(this.relativeToId);
            if (view != null) {
                rect.set((float) view.getLeft(), (float) view.getTop(), (float) view.getRight(), (float) view.getBottom());
                return rect;
            }
        }
        return null;
    }


    /**
     * Same lookup for pivotViewId.
     */
    public final RectF getPivotViewBounds(ViewGroup group, RectF rect) {
        if (this.pivotViewId != -1) {
            View view = group.findViewById(this.pivotViewId);
            if (view != null) {
                rect.set((float) view.getLeft(), (float) view.getTop(), (float) view.getRight(), (float) view.getBottom());
                return rect;
            }
        }
        return null;
    }

    /**
     * For right-to-left the side-dependent rows swap sides, then the current anchorIndex and
     * rotationType are applied again. Example: anchorIndex 5 gives pivotY 0.0 and pivotX 0.5
     * left-to-right but pivotY 1.0 and pivotX 0.5 right-to-left; rotationType 4 gives -1, 0 versus
     * 1, 0.
     */
    public final void mirror(boolean isRtl) {
        float[][] positions = PIVOT_POSITIONS;
        float[][] offsets = PIVOT_OFFSETS;
        if (isRtl) {
            offsets[4] = offsets[3];
            offsets[5] = offsets[2];
            positions[5] = positions[2];
            positions[6] = positions[1];
        } else {
            offsets[4] = offsets[2];
            offsets[5] = offsets[3];
            positions[5] = positions[1];
            positions[6] = positions[2];
        }
        float[] position = positions[this.anchorIndex];
        this.pivotY = position[0];
        this.pivotX = position[1];
        int type = this.rotationType;
        // Custom rotation types keep their NaN components.
        if (type >= 6) {
            return;
        }
        float[] offset = offsets[type];
        this.rotationX = offset[0];
        this.rotationY = offset[1];
    }

    /**
     * Gives "rotation" for custom types, else the two components, such as "0.0 , -1.0" for type 0.
     */
    @Override
    public final String toString() {
        if (Float.isNaN(this.rotationX)) {
            return "rotation";
        }

        StringBuilder builder = new StringBuilder();
        builder.append(this.rotationX);
        builder.append(" , ");
        builder.append(this.rotationY);
        return builder.toString();
    }
}
