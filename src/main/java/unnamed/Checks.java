/*
 * Missing from the first commit; written from its callers (CourseLessonFragment's index checks
 * before a card or card question page is bound): fail(message) is the failed precondition, thrown
 * as Kotlin's require does (IllegalArgumentException with the message); the callers' following
 * `return` is never reached.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
