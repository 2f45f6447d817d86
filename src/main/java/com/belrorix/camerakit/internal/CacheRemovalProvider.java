/*
 * Removes the fixed key from the CacheHolder's entries map each time a() runs, then returns pd5.a.
 */
package com.belrorix.camerakit.internal;

public final class CacheRemovalProvider implements t52 {
    public final CacheHolder cache;
    public final RunningStatistics key;

    public CacheRemovalProvider(CacheHolder cache, RunningStatistics key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final Object a() {
        cache.entries.remove(key);
        return pd5.a;
    }
}
