package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.ConnectivityReceiver;
import com.belrorix.camerakit.internal.NetworkStateSource;

/**
 * One class for several small actions, told apart by kind. Kind 8 unregisters the receiver of a
 * NetworkStateSource subscription when that subscription is disposed.
 */
public final class IndexedAction implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public IndexedAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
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
