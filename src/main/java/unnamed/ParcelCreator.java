/*
 * Recreates parcelled objects by kind for Android's Parcelable machinery. Kind 15 reads one float
 * into a ParcelableMutableFloat and builds arrays of that type. Other kinds throw
 * UnsupportedOperationException from both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creators by kind: 15 reads a ParcelableMutableFloat back from the float it wrote.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.kind == 15) {
            // Reads exactly one float, so the writer must have put that single float at this
            // position in the parcel.
            return new ParcelableMutableFloat(parcel.readFloat());
        }
        throw new UnsupportedOperationException("ParcelCreator kind " + this.kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (this.kind == 15) {
            return new ParcelableMutableFloat[size];
        }
        throw new UnsupportedOperationException("ParcelCreator kind " + this.kind);
    }
}
