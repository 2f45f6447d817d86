package com.belrorix.camerakit.internal;

import java.util.LinkedHashSet;

/** Makes an empty insertion-ordered set for a Set type. */
public final class LinkedSetFactory implements ValueSupplier {
    @Override
    public final Object supply() {
        return new LinkedHashSet();
    }
}
