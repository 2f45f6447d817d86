package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A list of handlers that a disposed effect hands back. */
public final class Registry {
    public final List<Object> handlers = new CopyOnWriteArrayList<>();
}
