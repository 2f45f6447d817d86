package com.belrorix.camerakit.internal;

import unnamed.MappingSource;

/**
 * The mapping CompositeDelegate's case 10 names. The first commit holds no body for it and nothing makes a CompositeDelegate of that kind, so it
 * fails plainly if it is ever reached.
 */
public final class k95 {
    private k95() {
    }

    public static Object a(MappingSource function, Object value) {
        throw new UnsupportedOperationException("k95.a: the first commit holds no body for it");
    }
}
