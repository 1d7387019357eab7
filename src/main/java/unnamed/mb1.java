/*
 * Parcelable pair of a name string and an int count. writeToParcel writes the string before the
 * int, so the creator must read them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class mb1 implements Parcelable {
    public static final Parcelable.Creator<mb1> CREATOR = new l4(10);
    public int b;
    public String a;

    public mb1() {
    }

    public mb1(String name, int count) {
        this.a = name;
        this.b = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.a);
        parcel.writeInt(this.b);
    }
}
