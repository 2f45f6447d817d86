package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty lens list: an immutable list with no elements. */
public final class EmptyLensValue extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyLensValue INSTANCE = new EmptyLensValue();

    private EmptyLensValue() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
