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
}
