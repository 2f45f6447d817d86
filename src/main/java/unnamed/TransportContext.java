package unnamed;

/** The context (backend, extras, priority) events are sent in. */
public abstract class TransportContext {
}
