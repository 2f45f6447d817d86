package unnamed;

/** A task that runs at a given time. */
public abstract class TimedTaskBase implements Runnable {
    public final long time;

    public TimedTaskBase(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + time + "]";
    }
}
