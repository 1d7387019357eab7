/*
 * Contract for a network call that can be cancelled or cloned and can report its request, response
 * and executed state.
 */
package unnamed;

public interface CancellableCall {
    void cancel();

    CancellableCall cloneCall();

    CallResponse getResponse();

    CallResponse getRetryResponse();

    boolean isExecuted();

    CallRequest request();
}
