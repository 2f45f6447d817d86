package unnamed;

/** Told when scheduling an event ended: null on success, else the failure. */
public interface ScheduleCallback {
    void onComplete(Exception error);
}
