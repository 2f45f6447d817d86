package unnamed;

/**
 * Builds a SendContext, and schedules a context's upload. No upload service runs in this build,
 * so schedule fails plainly if it is ever reached.
 */
public class TransportHelper {
    public String backendName;
    public PriorityValues priority = PriorityValues.DEFAULT;
    public byte[] extras;

    public TransportHelper setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    public SendContext build() {
        return new SendContext(backendName, priority, extras);
    }

    public void schedule(SendContext context, int attempt, boolean force) {
        throw new UnsupportedOperationException("TransportHelper.schedule: no upload service in this build");
    }
}
