package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creators of the app's Parcelable classes, one kind per class: 4 makes a
 * DefaultLazyKey from its index. Kinds 2 (BackStackRecordState) and 12 (NavEntryState) belong to
 * classes outside the build, so nothing reaches them yet.
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 4:
                // DefaultLazyKey writes only its index.
                return new DefaultLazyKey(parcel.readInt());
            default:
                throw new UnsupportedOperationException("no parcel creator of kind " + this.kind + " in the build");
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 4:
                return new DefaultLazyKey[size];
            default:
                throw new UnsupportedOperationException("no parcel creator of kind " + this.kind + " in the build");
        }
    }
}
