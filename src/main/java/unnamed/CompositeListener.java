/*
 * Forwards each dispatched event to every child handler in array order; with an empty array,
 * dispatch does nothing.
 */
package unnamed;

public final class CompositeListener implements InvocationHandler {
    public final InvocationHandler[] children;

    public CompositeListener(InvocationHandler[] children) {
        this.children = children;
    }

    @Override
    public final void dispatch(ListenerEvent event) {
        for (InvocationHandler invocationHandler : children) {
            invocationHandler.dispatch(event);
        }
    }
}
