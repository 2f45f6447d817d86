package com.belrorix.camerakit.internal;

/** Runs sources at once as one stream that completes when all of them have completed. */
public final class SourceMerger {
    private SourceMerger() {
    }

    public static Completable merge(Iterable sources) {
        return AbstractStream.merge(sources).ignoreElements();
    }
}
