package com.belrorix.camerakit.internal;

/**
 * Reads an entry of a camera session config's repeated api descriptors field, which the wire holds
 * as enum numbers. The first commit names no api descriptor values, so an entry is its number.
 */
public final class ApiDescriptorConverter implements Transform {
    @Override
    public final Object apply(Object value) {
        return (Integer) value;
    }
}
