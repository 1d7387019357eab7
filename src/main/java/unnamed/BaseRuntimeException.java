package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract unchecked exception that always carries the ViewModelOwner it came from.
 */
public abstract class BaseRuntimeException extends RuntimeException {
    public final ViewModelOwner source;

    /**
     * If bit 2 of n is set, the message was defaulted, so null is passed in place of string2.
     */
    public BaseRuntimeException(ViewModelOwner viewModelOwner, String string2, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this(viewModelOwner, (n & 2) != 0 ? null : string2);
    }

    public BaseRuntimeException(ViewModelOwner viewModelOwner, String string2) {
        super(string2);
        // A null owner is rejected here with a NullPointerException.
        viewModelOwner.getClass();
        this.source = viewModelOwner;
    }
}
