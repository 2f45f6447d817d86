package com.belrorix.camerakit.internal;

/**
 * Picking from images with faces, a page at a time: the {@link FaceImagesState} under the name
 * {@link LensSelectionStreams} gives it (so {@link MediaRequirementsMapper} asks for images with a face).
 */
public final class ImagesWithFacesState extends FaceImagesState {
    public ImagesWithFacesState(Completable loadNextPageSignal) {
        super(loadNextPageSignal);
        Preconditions.checkNotNullParameter(loadNextPageSignal, "loadNextPageSignal");
    }
}
