package com.belrorix.camerakit.internal;

/** The stream that completes at once, with no items. */
public final class EmptyQueryResult {
    public static final Completable INSTANCE = AbstractStream.empty();

    private EmptyQueryResult() {
    }
}
