/*
 * Parcelable key that holds one int index. Equality, hashing and the string form all depend only
 * on that index. writeToParcel writes just the index, and CREATOR, from ParcelCreatorFactory with
 * selector 4, reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreatorFactory(4);
    public final int index;

    public DefaultLazyKey(int i) {
        this.index = i;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares no file descriptors in the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLazyKey)) {
            return false;
        }
        if (this.index != ((DefaultLazyKey) obj).index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Keys with equal indexes hash the same, as equals needs.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("DefaultLazyKey(index=");
        return ComposeHelper.appendInt(stringBuilder, this.index, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
    }
}
