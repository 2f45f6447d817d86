/*
 * Adapts SessionModule.closeTask to Runnable, checking the kind on each run before passing on the
 * held target.
 */
package unnamed;

import com.belrorix.camerakit.internal.RemoteChannel;
import com.belrorix.camerakit.internal.SessionModule;

/** Kind 19: shuts the given remote channel down. */
public final class CancelTask implements Runnable {
    public final Object target;
    public final int kind;

    public CancelTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A wrong kind is found only when run, not at construction.
        if (kind != 19) {
            throw new IllegalStateException("CancelTask: no kind " + kind);
        }
        // The target must be a RemoteChannel, or the cast throws.
        SessionModule.closeTask((RemoteChannel) target);
    }
}
