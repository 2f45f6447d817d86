package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Base of the binder proxies: the remote binder and the interface descriptor. */
public abstract class ServiceProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
