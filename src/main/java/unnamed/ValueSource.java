/*
 * Pairs a current value with a ValueFlow.
 */
package unnamed;

public interface ValueSource {
    Object getValue();

    ValueFlow getFlow();
}
