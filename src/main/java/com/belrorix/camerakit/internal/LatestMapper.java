package com.belrorix.camerakit.internal;

/**
 * Passes each latest item of a source on as it is, as an item of the combined list.
 */
public final class LatestMapper implements ValueMapper {
    public static final LatestMapper INSTANCE = new LatestMapper();

    @Override
    public final Object apply(Object value) {
        return value;
    }
}
