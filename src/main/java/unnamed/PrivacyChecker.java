/*
 * check is the argument check SplashActivity runs on itself before it builds the privacy dialog's
 * callbacks: a null argument throws NullPointerException.
 */
package unnamed;

public final class PrivacyChecker {
    private PrivacyChecker() {
    }

    public static void check(Object value) {
        value.getClass();
    }
}
