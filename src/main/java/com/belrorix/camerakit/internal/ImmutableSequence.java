package com.belrorix.camerakit.internal;

import java.util.Spliterator;

/** What the immutable lists built here are: ordered, unmodifiable and free of nulls. */
public final class ImmutableSequence {
    public static final int flags = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED;

    private ImmutableSequence() {
    }
}
