/*
 * Concrete ServiceInterface whose constructor only passes the binder and name to ServiceProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends ServiceProxyBase implements ServiceInterface {
    public ServiceProxy(IBinder binder, String name) {
        super(binder, name);
    }
}
