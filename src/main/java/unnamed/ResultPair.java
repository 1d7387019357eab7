/*
 * Immutable pairing of a GraceError with a RequestInfo, both set once at construction.
 */
package unnamed;

public class ResultPair {
    public final GraceError graceError;
    public final RequestInfo request;

    public ResultPair(GraceError graceError, RequestInfo request) {
        this.graceError = graceError;
        this.request = request;
    }
}
