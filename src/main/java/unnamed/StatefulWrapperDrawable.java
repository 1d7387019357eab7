/*
 * Drawable that picks which child to draw from its constant state on every state change, falling
 * back to the wildcard entry when no state set matches. It always reports itself as stateful,
 * keeps a typed reference to its DrawableConstantState, and copies that state the first time it is
 * mutated.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.StateSet;

public class StatefulWrapperDrawable extends BaseWrapperDrawable {
    public DrawableConstantState constantState;
    public boolean mutated;

    public StatefulWrapperDrawable(DrawableConstantState state, Resources res) {
        // The given state, which may be null, is wrapped in a new DrawableConstantState bound to
        // this drawable and the given resources, then installed through setConstantState.
        DrawableConstantState cloned = new DrawableConstantState(state, this, res);
        setConstantState(cloned);
        // Runs the selection once so a child is chosen before the first state change.
        onStateChange(getState());
    }

    @Override
    public final void applyTheme(Resources.Theme theme) {
        super.applyTheme(theme);
        // A theme can change which drawables resolve, so the child is chosen again after the theme
        // is applied.
        onStateChange(getState());
    }

    @Override
    public DrawableConstantState newDrawable() {
        return cloneConstantState();
    }

    @Override
    public void setConstantState(DrawableConstantState constantState) {
        super.setConstantState(constantState);
        // Kept as a field so that lookups and copies use the typed state.
        this.constantState = constantState;
    }

    public DrawableConstantState cloneConstantState() {
        return new DrawableConstantState(constantState, this, (Resources) null);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public Drawable mutate() {
        if (!mutated) {
            super.mutate();
            // The flag makes the base mutate and the state copy happen only once per instance.
            constantState.mutateState();
            mutated = true;
        }
        return this;
    }

    @Override
    public boolean onStateChange(int[] state) {
        boolean changed = super.onStateChange(state);
        int index = constantState.indexOfState(state);
        if (index < 0) {
            index = constantState.indexOfState(StateSet.WILD_CARD);
        }
        // selectDrawable is evaluated first, so it always runs; the method returns true if either
        // the selection or the base state changed.
        return selectDrawable(index) || changed;
    }

    public StatefulWrapperDrawable() {
        this((DrawableConstantState) null, (Resources) null);
    }

    // Leaves the constant state unset.
    public StatefulWrapperDrawable(int i) {
    }
}
