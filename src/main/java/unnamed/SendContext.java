package unnamed;

/** Where queued events go: a backend, a priority and the backend's extras. */
public final class SendContext {
    public final String backendName;
    public final PriorityValues priority;
    public final byte[] extras;

    public SendContext(String backendName, PriorityValues priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static TransportHelper builder() {
        return new TransportHelper();
    }
}
