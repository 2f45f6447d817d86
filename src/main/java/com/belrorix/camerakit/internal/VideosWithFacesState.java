package com.belrorix.camerakit.internal;

/**
 * Picking from videos with faces, a page at a time: the {@link VideosAndFaceImagesState} under the
 * name {@link LensSelectionStreams} gives it (so {@link MediaRequirementsMapper} asks for videos and
 * images with a face).
 */
public final class VideosWithFacesState extends VideosAndFaceImagesState {
    public VideosWithFacesState(Completable loadNextPageSignal) {
        super(loadNextPageSignal);
        Preconditions.checkNotNullParameter(loadNextPageSignal, "loadNextPageSignal");
    }
}
