/*
 * Listener receiving event data through onEvent and value changes through onChanged.
 */
package unnamed;

public interface Callback {
    void onEvent(EventData eventData);
    void onChanged(ValueChange valueChange);
}
