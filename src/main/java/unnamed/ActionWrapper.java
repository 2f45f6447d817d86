/*
 * Runs one deferred action: on run, the held scheduler and channel are handed to
 * SessionModule.cancelAndAwait.
 */
package unnamed;

import com.belrorix.camerakit.internal.Action;
import com.belrorix.camerakit.internal.LensScheduler;
import com.belrorix.camerakit.internal.RemoteChannel;
import com.belrorix.camerakit.internal.SessionModule;

/** Kind 16: shuts the session's remote channel down (on the given scheduler, after a grace delay). */
public final class ActionWrapper implements Action {
    public final int kind;
    public final Object scheduler;
    public final Object channel;

    public ActionWrapper(int kind, Object scheduler, Object channel) {
        this.kind = kind;
        this.scheduler = scheduler;
        this.channel = channel;
    }

    @Override
    public void run() {
        // Only kind 16 exists here; any other kind fails when run, not when constructed.
        if (kind != 16) {
            throw new IllegalStateException("ActionWrapper: no kind " + kind);
        }
        // Both fields are cast only at this point, so a wrong type shows up as a
        // ClassCastException when run.
        SessionModule.cancelAndAwait((LensScheduler) scheduler, (RemoteChannel) channel);
    }
}
