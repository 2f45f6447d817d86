/*
 * Supplies a new, empty LinkedHashMap on every call, so each map keeps insertion order.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;

public final class LinkedHashMapFactory implements ValueSupplier {
    @Override
    public final Object supply() {
        return new LinkedHashMap<>();
    }
}
