/*
 * Missing from the first commit (carried copy of an unserved permission library): the Parcelable
 * creators of the permission objects, by kind; the permissions carry no state. Kind 19:
 * PostNotificationsPermission (the only one the app declares).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreatorImpl implements Parcelable.Creator {
    public final int kind;

    public CreatorImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new PostNotificationsPermission(this.kind);
    }

    @Override
    public Object[] newArray(int size) {
        return new PostNotificationsPermission[size];
    }
}
