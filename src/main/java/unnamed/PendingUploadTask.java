package unnamed;

/** Schedules an upload for each transport context of a store that still has events. */
public final class PendingUploadTask {
    public final EventDatabase store;
    public final TransportHelper scheduler;

    public PendingUploadTask(EventDatabase store, TransportHelper scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
