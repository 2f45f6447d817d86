package unnamed;

import com.belrorix.camerakit.internal.NetworkMonitor;
import com.belrorix.camerakit.internal.NetworkTypeChangeListener;

/**
 * A task of several merged lambdas, chosen by kind. The first commit makes only kind 25:
 * NetworkMonitor's first notice of the current network type to a listener it just added. Any
 * other kind has no body in the first commit and fails plainly.
 */
public final class ej5 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ej5(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (this.kind == 25) {
            ((NetworkMonitor) this.target).notifyListener((NetworkTypeChangeListener) this.argument);
            return;
        }
        throw new UnsupportedOperationException("ej5 kind " + this.kind + ": the first commit holds no body for it");
    }
}
