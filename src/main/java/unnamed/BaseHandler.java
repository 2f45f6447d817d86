package unnamed;

/** Base of the message handlers. */
public interface BaseHandler {
}
