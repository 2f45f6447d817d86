package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Observers that are registered only while a lifecycle is at least in a given state: the
 * lifecycle's handler adds and removes them here and runs afterUpdate after each change.
 */
public final class LifecycleBoundRegistry {
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();
    public final Runnable afterUpdate;

    public LifecycleBoundRegistry(Runnable afterUpdate) {
        this.afterUpdate = afterUpdate;
    }

    /** Removes the observer for good (its lifecycle is destroyed). */
    public void unregister(Object observer) {
        this.observers.remove(observer);
        this.afterUpdate.run();
    }
}
