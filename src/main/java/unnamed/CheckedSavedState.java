/*
 * View saved state that adds a checked flag on top of the superclass state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CheckedSavedState extends View.BaseSavedState {
   /**
    * SavedStateCreator(1) rebuilds instances from a parcel through the Parcel constructor.
    */
   public static final Parcelable.Creator<CheckedSavedState> CREATOR = new SavedStateCreator(1);
   public boolean checked;

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      // Written after the superclass state, as a single byte: 1 for checked and 0 otherwise.
      out.writeByte((byte)(this.checked ? 1 : 0));
   }

   public CheckedSavedState(Parcel source) {
      super(source);
      this.checked = source.readByte() != 0;
   }

   public CheckedSavedState(Parcelable superState) {
      super(superState);
   }
}
