package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The registered state observers; the list is replaced, never changed, under lock. */
public final class ObserverRegistry {
    public static final Object lock = new Object();
    public static List observers = new ArrayList();

    private ObserverRegistry() {
    }
}
