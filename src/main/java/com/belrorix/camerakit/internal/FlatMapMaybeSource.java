package com.belrorix.camerakit.internal;

/**
 * A {@link FlatMapStreamSource} whose mapped source is of the kind its name tells.
 */
public final class FlatMapMaybeSource extends FlatMapStreamSource {
    public FlatMapMaybeSource(CompletionListener source, ValueMapper mapper) {
        super(source, mapper);
    }
}
