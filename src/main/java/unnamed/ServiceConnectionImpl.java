/*
 * Binder connection callbacks that log each event through the owner's logger, then post the real
 * work to the owner's Handler: a reconnect task that carries the binder, or a disconnect task.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
    public final ServiceOwner owner;

    public ServiceConnectionImpl(ServiceOwner serviceOwner) {
        this.owner = serviceOwner;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        ServiceOwner serviceOwner = this.owner;
        serviceOwner.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName);
        // Posting moves the handling onto the Handler's thread, in queue order after anything
        // already posted.
        serviceOwner.getHandler().post(new BinderReconnectTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        ServiceOwner serviceOwner = this.owner;
        serviceOwner.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);
        serviceOwner.getHandler().post(new ServiceDisconnectTask(this, 0));
    }
}
