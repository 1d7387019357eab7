/*
 * Abstract base for a constraint change tied to a view id, a variant and a tag; subclasses load
 * attributes, apply them, collect keys and clone. copyFrom shares the constraints map reference
 * rather than copying it, so a change made through either object shows in both.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class ConstraintDelta {
    public HashMap constraints;
    public int viewId = -1;
    public int variant = -1;
    public String tag = null;

    public abstract void applyAttributes(HashMap hashMap);

    @Override
    public abstract ConstraintDelta clone();

    public abstract void collectKeys(HashSet hashSet);

    public ConstraintDelta copyFrom(ConstraintDelta constraintDelta) {
        this.viewId = constraintDelta.viewId;
        this.variant = constraintDelta.variant;
        this.tag = constraintDelta.tag;
        this.constraints = constraintDelta.constraints;
        return this;
    }

    public void applyDefaults(HashMap hashMap) {
    }

    public abstract void loadFromAttributes(Context context, AttributeSet attributeSet);
}
