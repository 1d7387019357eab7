/*
 * Value holder for one option: its text, its position and a mutable state that starts at 0.
 * Equality and hashCode cover all three fields, so changing state changes both, and an instance
 * whose state changes while it is a key in a hash-based set or map can no longer be found there.
 */
package app.exercise.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OptionBean {
    public final String text;
    public final int index;
    public int state;

    public OptionBean(String text, int index) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.index = index;
        this.state = 0;
    }

    @Override
    public final boolean equals(Object equal) {
        if (this == equal) {
            return true;
        }

        if (!(equal instanceof OptionBean)) {
            return false;
        }

        OptionBean other = (OptionBean) equal;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        } else if (this.index != other.index) {
            return false;
        }

        return this.state == other.state;
    }

    @Override
    public final int hashCode() {
        // For a text hash of 5, index 2 and state 1: (5 * 31 + 2) * 31 + 1 = 4868.
        return ((this.text.hashCode() * 31 + this.index) * 31 + this.state);
    }

    @Override
    public final java.lang.String toString() {
        StringBuilder result = new StringBuilder("OptionBean(text=");
        result.append(this.text).append(", index=").append(this.index).append(", state=");
        result.append(this.state).append(")");

        return result.toString();
    }
}
