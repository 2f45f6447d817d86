package com.belrorix.camerakit.internal;

/**
 * Request for images with a face, loaded 15 per page.
 */
public class FaceImagesState extends ObservableSupplier {
    private static final int MEDIAS_PER_PAGE = 15;
    public final FilterSubscribeOperator loadNextPageSignal;

    /**
     * @param loadNextPageSignal a signal to load the next page
     */
    public FaceImagesState(FilterSubscribeOperator loadNextPageSignal) {
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public final Completable get() {
        return (Completable) loadNextPageSignal;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || other instanceof FaceImagesState && loadNextPageSignal.equals(((FaceImagesState) other).loadNextPageSignal);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(MEDIAS_PER_PAGE) * 31 + loadNextPageSignal.hashCode();
    }

    @Override
    public final String toString() {
        return "ImagesWithFace(mediasPerPage=" + MEDIAS_PER_PAGE + ", loadNextPageSignal=" + loadNextPageSignal + ")";
    }
}
