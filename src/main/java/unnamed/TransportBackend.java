package unnamed;

/** A backend that events of a transport context are sent to. */
public interface TransportBackend {
}
