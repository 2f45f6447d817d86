package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public enum ArrayListFactory implements Provider3, ValueMapper {
    INSTANCE;

    /**
     * The argument is ignored; each call through either interface returns a new empty list.
     */
    @Override
    public final Object map(Object obj) {
        return new ArrayList();
    }

    @Override
    public final Object get() {
        return new ArrayList();
    }
}
