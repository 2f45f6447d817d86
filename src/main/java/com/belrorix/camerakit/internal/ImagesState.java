package com.belrorix.camerakit.internal;

/**
 * Request for images, loaded 15 per page.
 */
public final class ImagesState extends ObservableSupplier {
    private static final int MEDIAS_PER_PAGE = 15;
    public final FilterSubscribeOperator loadNextPageSignal;

    /**
     * @param loadNextPageSignal a signal to load the next page
     */
    public ImagesState(FilterSubscribeOperator loadNextPageSignal) {
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public final FilterSubscribeOperator get() {
        return loadNextPageSignal;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || other instanceof ImagesState && loadNextPageSignal.equals(((ImagesState) other).loadNextPageSignal);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(MEDIAS_PER_PAGE) * 31 + loadNextPageSignal.hashCode();
    }

    @Override
    public final String toString() {
        return "Images(mediasPerPage=" + MEDIAS_PER_PAGE + ", loadNextPageSignal=" + loadNextPageSignal + ")";
    }
}
