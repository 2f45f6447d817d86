package unnamed;

/** Holds the event store and the store that counts dropped events. */
public class EventStoreHolder {
    public Object eventStore;
    public Object metricsStore;
}
