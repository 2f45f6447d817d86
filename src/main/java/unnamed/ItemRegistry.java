package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Holds the back-stack entries still in transition; a disposed screen releases its entries. */
public final class ItemRegistry {
    private final Store store = new Store();

    public Store store() {
        return store;
    }

    /** The entries not yet released. */
    public static final class Store {
        private final Set<SelectedItem> pending = new CopyOnWriteArraySet<>();

        public void release(SelectedItem item) {
            pending.remove(item);
        }
    }
}
