/*
 * Process-wide registry with one sorted concurrent map and two concurrent hash maps. A single
 * instance is created when the class loads, together with a logger named after the class.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Logger;

public final class ThreadSafeRegistry {
    public static final Logger logger;
    public final ConcurrentSkipListMap sortedEntries;
    public final ConcurrentHashMap entries;
    public final ConcurrentHashMap caches;
    static final boolean $assertionsOff;
    public static final ThreadSafeRegistry instance;
    static {
        // The static block sets $assertionsOff to true before creating the logger and the
        // instance.
        $assertionsOff = true;
        logger = Logger.getLogger(ThreadSafeRegistry.class.getName());
        instance = new ThreadSafeRegistry();
    }
    public ThreadSafeRegistry() {
        new ConcurrentSkipListMap<>();
        this.sortedEntries = new ConcurrentSkipListMap<>();
        this.entries = new ConcurrentHashMap<>();
        this.caches = new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
