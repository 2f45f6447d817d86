/*
 * Holds a read-only view of a LinkedHashMap copy of the given map. Later changes to the source map
 * do not show, and toString keeps the source's iteration order. Every empty input returns the
 * shared EMPTY instance.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that does not change once made: copyOf takes a snapshot of another map.
 */
public final class FrozenMap {
    public static final FrozenMap EMPTY = new FrozenMap(Collections.emptyMap());

    private final Map entries;

    private FrozenMap(Map entries) {
        this.entries = entries;
    }

    public static FrozenMap copyOf(Map map) {
        // A null map throws NullPointerException here, because isEmpty is called on it.
        if (map.isEmpty()) {
            return EMPTY;
        }
        return new FrozenMap(Collections.unmodifiableMap(new LinkedHashMap(map)));
    }

    public final Object get(Object key) {
        return entries.get(key);
    }

    public final int size() {
        return entries.size();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
