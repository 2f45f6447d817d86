package com.belrorix.camerakit.internal;

/**
 * Picking from all media, a page at a time: the {@link AllMediaPageRequest} under the name
 * {@link LensSelectionStreams} gives it.
 */
public final class AllMediaState extends AllMediaPageRequest {
    public AllMediaState(Completable loadNextPageSignal) {
        super(loadNextPageSignal);
        Preconditions.checkNotNullParameter(loadNextPageSignal, "loadNextPageSignal");
    }
}
