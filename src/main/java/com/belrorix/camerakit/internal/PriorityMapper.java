package com.belrorix.camerakit.internal;

/** Maps the carousel's rectangle to its height, the room widgets above it leave below them. */
public enum PriorityMapper implements ValueMapper {
    INSTANCE;

    @Override
    public Object apply(Object rect) {
        return ((IntRect) rect).height;
    }
}
