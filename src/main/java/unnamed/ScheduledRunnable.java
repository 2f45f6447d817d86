/*
 * Timed task wrapping a Runnable. run delegates to it, and toString appends the runnable's text to
 * the base description.
 */
package unnamed;

public final class ScheduledRunnable extends TimedTaskBase {
    public final Runnable task;

    public ScheduledRunnable(final long time, final Runnable task) {
        super(time);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
