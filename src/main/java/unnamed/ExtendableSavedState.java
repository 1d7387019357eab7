/*
 * Saved state that carries a map from string keys to Bundles on top of its parent's state.
 * writeToParcel writes the parent's data, then the entry count, the key array and the Bundle array
 * in matching order. The Parcel constructor reads them back in the same order, so the two must
 * change together.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtendableSavedState extends SavedStateBase {
	public static final Parcelable.Creator<ExtendableSavedState> CREATOR;
	public final ArrayMapCompat states;

	static {
		ExtendableSavedStateCreator creator;
		creator = new ExtendableSavedStateCreator(1);
		CREATOR = creator;
	}

	public ExtendableSavedState(Parcel source, ClassLoader loader) {
		super(source, loader);
		int size = source.readInt();
		String[] keys = new String[size];
		source.readStringArray(keys);
		Bundle[] values = new Bundle[size];
		source.readTypedArray(values, Bundle.CREATOR);
		// Keys and values are paired by index, keys[0] with values[0] and so on; a size of 0
		// yields an empty map.
		this.states = new ArrayMapCompat(size);
		int i = 0;
		while (i < size) {
			this.states.put(keys[i], values[i]);
			i++;
		}
	}

	public ExtendableSavedState(Parcelable superState) {
		super(superState);
		this.states = new ArrayMapCompat();
	}

	@Override
	public final String toString() {
		int hashCode = System.identityHashCode(this);
		String hexString = Integer.toHexString(hashCode);
		return "ExtendableSavedState{" + hexString + " states=" + this.states + "}";
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		ArrayMapCompat states = this.states;
		// size is read once, so the written count matches both arrays exactly.
		int size = states.size;
		out.writeInt(size);
		String[] keys = new String[size];
		Bundle[] values = new Bundle[size];
		int i = 0;
		while (i < size) {
			keys[i] = (String) states.keyAt(i);
			values[i] = (Bundle) states.valueAt(i);
			i++;
		}
		out.writeStringArray(keys);
		out.writeTypedArray(values, 0);
	}
}
