/*
 * A LinkedHashMap, so iteration keeps insertion order, whose put, putAll, remove and clear throw
 * UnsupportedOperationException once mutable is false.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** The map behind a map field; frozen (mutable false) once its message is built. EMPTY is shared. */
public final class MutableMapField extends LinkedHashMap {
    public static final MutableMapField EMPTY = new MutableMapField();

    static {
        // Static initializers run in textual order, so this runs after EMPTY is built and
        // overrides the true set by its field initializer. Every user of the shared instance then
        // sees it frozen.
        EMPTY.mutable = false;
    }

    public boolean mutable = true;

    public MutableMapField() {
    }

    public MutableMapField(Map map) {
        super(map);
    }

    private void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        ensureMutable();
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map map) {
        ensureMutable();
        super.putAll(map);
    }

    @Override
    public final Object remove(Object key) {
        ensureMutable();
        return super.remove(key);
    }

    @Override
    public final void clear() {
        ensureMutable();
        super.clear();
    }
}
