package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Set;

/**
 * Keeps the running statistics of the current subscribers. collectors is a view of the entries
 * (a statistics object is a key there), so taking an entry off ({@link CacheRemovalProvider})
 * takes the collector off too.
 */
public final class StatsRegistry extends CacheHolder {
    public final Set collectors = Collections.newSetFromMap(this.entries);
}
