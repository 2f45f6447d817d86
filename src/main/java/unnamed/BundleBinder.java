/*
 * Routes binder transactions with code 2 to a subclass's handleBundle after reading one Bundle
 * from the incoming parcel; every other code is reported as unhandled by returning false.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleBinder extends StubBase {
    public abstract void handleBundle(Bundle bundle);
    
    public BundleBinder(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle)ParcelReader.a(parcel);
            ParcelReader.b(parcel);
            // Runs on the same thread as dispatchTransaction, with whatever ParcelReader.a
            // produced.
            handleBundle(bundle);
            return true;
        }
        return false;
    }
}
