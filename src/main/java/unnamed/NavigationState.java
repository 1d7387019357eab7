/*
 * An immutable value of six boolean flags, compared, hashed and printed by value.
 */
package unnamed;

public final class NavigationState {
    public final boolean isNoChild;
    public final boolean isFirstLevel;
    public final boolean isSecondLevel;
    public final boolean showPrevious;
    public final boolean showNext;
    public final boolean showMore;

    public NavigationState(boolean isNoChild, boolean isFirstLevel, boolean isSecondLevel,
                            boolean showPrevious, boolean showNext, boolean showMore) {
        this.isNoChild = isNoChild;
        this.isFirstLevel = isFirstLevel;
        this.isSecondLevel = isSecondLevel;
        this.showPrevious = showPrevious;
        this.showNext = showNext;
        this.showMore = showMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any other type, null included, is not equal.
        if (!(other instanceof NavigationState)) return false;
        var s = (NavigationState) other;
        return this.isNoChild == s.isNoChild
                && this.isFirstLevel == s.isFirstLevel
                && this.isSecondLevel == s.isSecondLevel
                && this.showPrevious == s.showPrevious
                && this.showNext == s.showNext
                && this.showMore == s.showMore;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are what Boolean.hashCode returns for true and false, combined with
        // multiplier 31. Flipping only showMore from false to true changes the result by exactly
        // -6.
        int h = isNoChild ? 1231 : 1237;
        h = h * 31 + (isFirstLevel ? 1231 : 1237);
        h = h * 31 + (isSecondLevel ? 1231 : 1237);
        h = h * 31 + (showPrevious ? 1231 : 1237);
        h = h * 31 + (showNext ? 1231 : 1237);
        h = h * 31 + (showMore ? 1231 : 1237);
        return h;
    }

    @Override
    public String toString() {
        // The text starts with "State", not with the class name.
        return "State(isNoChild=" + isNoChild
                + ", isFirstLevel=" + isFirstLevel
                + ", isSecondLevel=" + isSecondLevel
                + ", showPrevious=" + showPrevious
                + ", showNext=" + showNext
                + ", showMore=" + showMore + ")";
    }
}
