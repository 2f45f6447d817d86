package unnamed;

/** Clears the dropped-event counts of a store and stamps its last metrics upload. */
public final class MetricsResetTask {
    public final EventDatabase store;

    public MetricsResetTask(EventDatabase store) {
        this.store = store;
    }
}
