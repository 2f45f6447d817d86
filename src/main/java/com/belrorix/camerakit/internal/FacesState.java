package com.belrorix.camerakit.internal;

/**
 * Picking from faces, a page at a time: the {@link FaceImagesState} (images with a face) under the
 * name {@link LensSelectionStreams} gives it.
 */
public final class FacesState extends FaceImagesState {
    public FacesState(Completable loadNextPageSignal) {
        super(loadNextPageSignal);
        Preconditions.checkNotNullParameter(loadNextPageSignal, "loadNextPageSignal");
    }
}
