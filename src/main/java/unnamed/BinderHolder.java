/*
 * Returns from asBinder whatever IBinder is in its public field, null until it is set.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements BinderInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
