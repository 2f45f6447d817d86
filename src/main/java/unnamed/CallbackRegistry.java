package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Pending registries and registered observers that disposed effects remove themselves from. */
public final class CallbackRegistry {
    public final List<CallbackRegistry> pending = new CopyOnWriteArrayList<>();
    public final List<Observer> observers = new CopyOnWriteArrayList<>();
}
