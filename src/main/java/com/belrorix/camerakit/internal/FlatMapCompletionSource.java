package com.belrorix.camerakit.internal;

/**
 * A {@link FlatMapStreamSource} whose mapped source is of the kind its name tells.
 */
public final class FlatMapCompletionSource extends FlatMapStreamSource {
    public FlatMapCompletionSource(CompletionListener source, ValueMapper mapper) {
        super(source, mapper);
    }
}
