package unnamed;

/** Handles the events given to a listener. */
public interface InvocationHandler {
    void dispatch(ListenerEvent event);
}
