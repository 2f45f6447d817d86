package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A requester that nodes register with while attached: AutoDetachNode adds itself to the registry
 * on attach and removes itself on detach, so the registry holds exactly the attached nodes.
 */
public final class ObserverEntry {
    public final List<Object> registry = new ArrayList<>();
}
