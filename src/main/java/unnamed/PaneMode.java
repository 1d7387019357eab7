/*
 * How PadSplitPaneLayout shares its width between its panes (the layout's paneMode attribute
 * gives them in this order: 0 FIXED_START_393, 1 FIXED_END_393, 2 EQUAL, 3 FIXED_END_680,
 * 4 SINGLE_CENTERED_680).
 */
package unnamed;

public enum PaneMode {
    FIXED_START_393,
    FIXED_END_393,
    EQUAL,
    FIXED_END_680,
    SINGLE_CENTERED_680
}
