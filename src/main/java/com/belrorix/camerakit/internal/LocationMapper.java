package com.belrorix.camerakit.internal;

/** Pairs each location with the mode it was tracked under. */
public final class LocationMapper implements ValueMapper {
    public final LocationMode mode;

    public LocationMapper(LocationMode mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object location) {
        return new ValuePair(location, mode);
    }
}
