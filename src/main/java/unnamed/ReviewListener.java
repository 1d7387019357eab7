/*
 * Callback pair that receives a ResultCallback2 on success or on failure.
 */
package unnamed;

public interface ReviewListener {
    void onSuccess(ResultCallback2 result);
    void onFailure(ResultCallback2 result);
}
