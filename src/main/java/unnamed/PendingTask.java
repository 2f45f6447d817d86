package unnamed;

/**
 * A task over three captured values; kind picks the body. Kind 2 stores a decorated event for its
 * transport context (DispatchRunnable kind 6 hands it to the scheduler's workGuard). release()
 * tells that a preview's surface is no longer in use (DispatchRunnable kind 9).
 */
public final class PendingTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PendingTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // No event store stands behind the scheduler in this build.
        throw new UnsupportedOperationException("PendingTask kind " + this.kind + ": no event store in this build");
    }

    public void release() {
        throw new UnsupportedOperationException("PendingTask.release: no surface listener in this build");
    }
}
