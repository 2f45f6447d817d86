package com.belrorix.camerakit.internal;

/** Gives the same value each time: the first state of a scan. */
public final class DefaultValueMapper implements ValueMapper {
    public final Object value;

    public DefaultValueMapper(Object value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object ignored) {
        return value;
    }
}
