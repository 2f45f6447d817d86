/*
 * Runnable that cancels one scheduled future when run, passing true so a task already executing is
 * interrupted; both kind values do the same thing.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class CancelFutureTask implements Runnable {
    public final int kind;
    public final ScheduledFuture future;

    public CancelFutureTask(ScheduledFuture scheduledFuture, int kind) {
        this.kind = kind;
        this.future = scheduledFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Future future = this.future;
        // Cancelling a future that has already finished or been cancelled has no effect.
        switch (kind) {
            case 0:
                future.cancel(true);
                return;
            default:
                future.cancel(true);
                return;
        }
    }
}
