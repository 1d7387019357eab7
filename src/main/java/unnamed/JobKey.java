/*
 * R8-merged static helpers. onPrivacyAgreed runs at app start once consent is stored and the
 * container has started; force=false reports the push client id only when it has not been
 * reported yet. The push service calls the same step as PushReporter.reportClientId(true) when the
 * id changes.
 */
package unnamed;

public final class JobKey {
    private JobKey() {
    }

    public static void onPrivacyAgreed(boolean force) {
        PushReporter.reportClientId(force);
    }

    /**
     * Pad layout width (one helper under the callers' four names): the view's layout width becomes
     * numerator/denominator of the screen width, rounded, plus extraPx (callers pass 0), the rule
     * PadSplitPaneLayout uses for its panes (9/16 for the centred content column, 1/3 for a side
     * panel). Callers set gravity/constraints for centring and any padding themselves, after this
     * call. The flag (true for the check/pay buttons, false for panes, the XML keep flag for the
     * Ratio views) changes nothing known here. A non-positive ratio or unknown screen width leaves
     * the view alone.
     */
    public static void applyRatio(int numerator, int denominator, int extraPx, android.view.View view, boolean flag) {
        if (numerator <= 0 || denominator <= 0) {
            return;
        }
        int screenWidth = ScreenUtil.screenWidth();
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (screenWidth <= 0 || params == null) {
            return;
        }
        int width = (int) Math.round(screenWidth * numerator / (double) denominator) + extraPx;
        if (params.width != width) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    public static void applyInset(int numerator, int denominator, int extraPx, android.view.View view, boolean flag) {
        applyRatio(numerator, denominator, extraPx, view, flag);
    }

    public static void applyPadding(int numerator, int denominator, int extraPx, android.view.View view, boolean flag) {
        applyRatio(numerator, denominator, extraPx, view, flag);
    }

    public static void applyLayoutStyle(int numerator, int denominator, int extraPx, android.view.View view, boolean flag) {
        applyRatio(numerator, denominator, extraPx, view, flag);
    }
}
