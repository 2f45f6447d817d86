package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class ArrayListFactory implements ValueSupplier {
    public ArrayListFactory() {
        super();
    }

    /**
     * Each call returns a new empty list, so callers never share one.
     */
    @Override
    public final Object supply() {
        return new ArrayList();
    }
}
