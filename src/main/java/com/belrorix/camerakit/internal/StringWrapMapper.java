package com.belrorix.camerakit.internal;

/**
 * Wraps each value of a reported source for its metric. The first commit holds no body for it and
 * nothing makes the metrics source that uses it, so it fails plainly if it is ever reached.
 */
public final class StringWrapMapper implements ValueMapper {
    public static final StringWrapMapper INSTANCE = new StringWrapMapper();

    private StringWrapMapper() {
    }

    @Override
    public final Object apply(Object value) {
        throw new UnsupportedOperationException("StringWrapMapper: the first commit holds no body for it");
    }
}
