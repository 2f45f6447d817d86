/*
 * A single shared empty map: entrySet is always empty, so AbstractMap's reads see no entries and
 * its put throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The empty map (no headers, no resources, no configs): immutable, with no entries. */
public final class ResourceRefs extends AbstractMap<Object, Object> implements Serializable {
    public static final ResourceRefs INSTANCE = new ResourceRefs();
    public static final ResourceRefs EMPTY = INSTANCE;
    public static final ResourceRefs DEFAULT = INSTANCE;

    private ResourceRefs() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }

    /**
     * Deserializing yields INSTANCE rather than a second copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
