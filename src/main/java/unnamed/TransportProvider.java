package unnamed;

import com.belrorix.camerakit.internal.NetworkHelpers;
import com.belrorix.camerakit.internal.t52;

/** Whether the network can be reached now (kind 5), read from the network type provider on each ask. */
public final class TransportProvider implements t52 {
    public final t52 networkTypeProvider;
    public final int kind;

    public TransportProvider(t52 networkTypeProvider, int kind) {
        this.networkTypeProvider = networkTypeProvider;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 5:
                return NetworkHelpers.isNetworkAvailable(networkTypeProvider);
            default:
                throw new IllegalStateException("TransportProvider: no kind " + kind);
        }
    }
}
