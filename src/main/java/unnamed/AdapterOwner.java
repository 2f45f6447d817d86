package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Owns the delegate that adapters are attached to and detached from. */
public final class AdapterOwner {
    public final Delegate delegate = new Delegate();

    /** The adapters currently attached. */
    public static final class Delegate {
        private final List<Adapter> attached = new CopyOnWriteArrayList<>();

        public void detach(Adapter adapter) {
            attached.remove(adapter);
        }
    }
}
