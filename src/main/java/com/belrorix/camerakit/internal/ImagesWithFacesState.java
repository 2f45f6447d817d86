package com.belrorix.camerakit.internal;

/** Picking from images with faces, a page at a time: each value of loadNextPageSignal asks for the next page. */
public final class ImagesWithFacesState extends ObservableSupplier {
    public final Completable loadNextPageSignal;

    public ImagesWithFacesState(Completable loadNextPageSignal) {
        Preconditions.checkNotNullParameter(loadNextPageSignal, "loadNextPageSignal");
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public Completable get() {
        return loadNextPageSignal;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ImagesWithFacesState && loadNextPageSignal.equals(((ImagesWithFacesState) other).loadNextPageSignal));
    }

    @Override
    public int hashCode() {
        return loadNextPageSignal.hashCode();
    }

    @Override
    public String toString() {
        return "ImagesWithFaces(loadNextPageSignal=" + loadNextPageSignal + ')';
    }
}
