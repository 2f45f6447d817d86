package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The attached observers of one hub, in attach order; nodes add themselves on attach and remove
 * themselves on detach (see {@link ObserverFragment}).
 */
public final class ObserverHub {
    public final List<HubObserver> observers = new ArrayList<>();
}
