package unnamed;

/** An event handed to the listeners. */
public final class ListenerEvent {
}
