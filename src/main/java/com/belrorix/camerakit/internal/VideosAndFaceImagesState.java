package com.belrorix.camerakit.internal;

/**
 * Request for videos and images with a face, loaded 15 per page.
 */
public class VideosAndFaceImagesState extends ObservableSupplier {
    private static final int MEDIAS_PER_PAGE = 15;
    public final FilterSubscribeOperator loadNextPageSignal;

    /**
     * @param loadNextPageSignal a signal to load the next page
     */
    public VideosAndFaceImagesState(FilterSubscribeOperator loadNextPageSignal) {
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public final Completable get() {
        return (Completable) loadNextPageSignal;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || other instanceof VideosAndFaceImagesState && loadNextPageSignal.equals(((VideosAndFaceImagesState) other).loadNextPageSignal);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(MEDIAS_PER_PAGE) * 31 + loadNextPageSignal.hashCode();
    }

    @Override
    public final String toString() {
        return "VideosAndImagesWithFace(mediasPerPage=" + MEDIAS_PER_PAGE + ", loadNextPageSignal=" + loadNextPageSignal + ")";
    }
}
