/*
 * Missing from the first commit; written from its callers (the exam list's and the error
 * notebook's filter dialogs): one row of a filter list, its label, the value it selects (null for
 * "all") and an icon resource (0 for none). Callers use the synthetic default form
 * new FilterOption(label, value, 0, mask, null): bit 2 leaves value null, bit 4 the icon 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FilterOption {
    public final String label;
    public final Object value;
    public final int icon;

    public FilterOption(String label, Object value, int icon) {
        this.label = label;
        this.value = value;
        this.icon = icon;
    }

    public FilterOption(String label, Object value, int icon, int mask, DefaultConstructorMarker marker) {
        this(label, (mask & 2) != 0 ? null : value, (mask & 4) != 0 ? 0 : icon);
    }
}
