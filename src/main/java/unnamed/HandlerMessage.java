package unnamed;

/** A message given to a handler. */
public final class HandlerMessage {
}
