/*
 * Supplies a new, empty ArrayList through three interfaces, so one shared INSTANCE can serve as
 * mapper, provider or supplier; each call returns a separate list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class ArrayListFactory implements Provider3, ValueMapper, ValueSupplier {
    public static final ArrayListFactory INSTANCE = new ArrayListFactory();

    public ArrayListFactory() {
        super();
    }

    @Override
    public final Object map(Object obj) {
        return new ArrayList();
    }

    @Override
    public final Object get() {
        return new ArrayList();
    }

    @Override
    public final Object supply() {
        return new ArrayList();
    }
}
