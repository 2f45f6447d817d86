package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;

/** Parcel reading for the Play services binder stubs. */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** A Bundle written as a typed object: a 0 marker for null, else 1 and the Bundle. */
    public static Bundle a(Parcel parcel) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return Bundle.CREATOR.createFromParcel(parcel);
    }

    /** Checks that the call's arguments were read to the end. */
    public static void b(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
