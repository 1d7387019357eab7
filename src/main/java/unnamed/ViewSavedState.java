/*
 * Carries two ints and a nested Parcelable in a view's saved state, after the superclass state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * State that's been saved with a view.
 */
public final class ViewSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<ViewSavedState> CREATOR = new SavedStateCreator(4);

    public int firstValue;
    public int secondValue;
    public Parcelable state;

    public ViewSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Reads must follow the writeToParcel order: firstValue, secondValue, then state.
        this.firstValue = parcel.readInt();
        this.secondValue = parcel.readInt();
        this.state = parcel.readParcelable(loader);
    }

    /**
     * Leaves both ints at 0 and state null.
     */
    public ViewSavedState(Parcel parcel) {
        super(parcel);
    }

    /**
     * Creates the state on top of the superclass state.
     *
     * @param parcelable The state of the superclass of this view.
     */
    public ViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    /**
     * Writes the view state to a Parcel.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.firstValue);
        parcel.writeInt(this.secondValue);
        parcel.writeParcelable(this.state, i);
    }
}
