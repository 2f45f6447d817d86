package unnamed;

/** The context (backend, extras, priority) events are sent in. */
public abstract class TransportContext {
    /** The name of the backend its events go to. */
    public String backendName;
}
