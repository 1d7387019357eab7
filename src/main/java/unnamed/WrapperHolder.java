/*
 * Holds a DelegateSource as a DelegateHandle, adding no behaviour of its own.
 */
package unnamed;

public final class WrapperHolder implements DelegateHandle {
    public final DelegateSource delegate;

    public WrapperHolder(final DelegateSource delegate) {
        this.delegate = delegate;
    }
}
