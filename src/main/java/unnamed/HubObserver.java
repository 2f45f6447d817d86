package unnamed;

/**
 * A node that an {@link ObserverHub} keeps track of while the node is attached.
 */
public interface HubObserver {
}
