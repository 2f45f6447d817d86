package unnamed;

/** The token a listener is registered under. */
public interface ListenerToken {
}
