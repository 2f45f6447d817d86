package com.belrorix.camerakit.internal;

/** Picking from videos with faces, a page at a time: each value of loadNextPageSignal asks for the next page. */
public final class VideosWithFacesState extends ObservableSupplier {
    public final Completable loadNextPageSignal;

    public VideosWithFacesState(Completable loadNextPageSignal) {
        Preconditions.checkNotNullParameter(loadNextPageSignal, "loadNextPageSignal");
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public Completable get() {
        return loadNextPageSignal;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof VideosWithFacesState && loadNextPageSignal.equals(((VideosWithFacesState) other).loadNextPageSignal));
    }

    @Override
    public int hashCode() {
        return loadNextPageSignal.hashCode();
    }

    @Override
    public String toString() {
        return "VideosWithFaces(loadNextPageSignal=" + loadNextPageSignal + ')';
    }
}
