/*
 * Callback pair that receives a ResultCallback2 when a choice is dismissed or selected.
 */
package unnamed;

public interface Listener {
    void onDismissed(ResultCallback2 result);

    void onSelected(ResultCallback2 result);
}
