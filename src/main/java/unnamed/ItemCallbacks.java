package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The callbacks registered on one back-stack entry. */
public final class ItemCallbacks {
    private final List<ItemCallback> callbacks = new CopyOnWriteArrayList<>();

    public void unregister(ItemCallback callback) {
        callbacks.remove(callback);
    }
}
