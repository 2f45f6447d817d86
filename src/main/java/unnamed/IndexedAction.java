package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.ConnectivityReceiver;
import com.belrorix.camerakit.internal.DefaultLensCore;
import com.belrorix.camerakit.internal.NetworkStateSource;
import com.belrorix.camerakit.internal.v52;
import com.dalmenix.sdk.LSCoreManagerWrapper;

/**
 * One class for several small actions, told apart by kind. Kind 8 unregisters the receiver of a
 * NetworkStateSource subscription when that subscription is disposed. As work on a lens core's
 * manager, kind 4 installs a DefaultLensCore's client interface listener on the manager.
 */
public final class IndexedAction implements Action, v52 {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** Work on a lens core's manager for owner. */
    public IndexedAction(Object owner, int kind) {
        this(kind, owner, null);
    }

    @Override
    public final Object a(Object value) {
        switch (this.kind) {
            case 4:
                return DefaultLensCore.setUpListener((DefaultLensCore) this.first, (LSCoreManagerWrapper) value);
            default:
                throw new UnsupportedOperationException("IndexedAction kind " + this.kind);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                NetworkStateSource.unregisterReceiver((NetworkStateSource) this.first, (ConnectivityReceiver) this.second);
                return;
            default:
                throw new UnsupportedOperationException("IndexedAction kind " + this.kind);
        }
    }
}
