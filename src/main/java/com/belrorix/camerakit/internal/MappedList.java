/*
 * Gives a read-only view that applies mapper to source's element on every get, so nothing is
 * cached and later changes to source show through.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractList;
import java.util.List;

public final class MappedList extends AbstractList {
    public final List source;
    public final Transform mapper;

    public MappedList(List source, Transform mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object get(int i) {
        return this.mapper.apply(this.source.get(i));
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
