package com.belrorix.camerakit.internal;

/** Picking from faces, a page at a time: each value of loadNextPageSignal asks for the next page. */
public final class FacesState extends ObservableSupplier {
    public final Completable loadNextPageSignal;

    public FacesState(Completable loadNextPageSignal) {
        Preconditions.checkNotNullParameter(loadNextPageSignal, "loadNextPageSignal");
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public Completable get() {
        return loadNextPageSignal;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FacesState && loadNextPageSignal.equals(((FacesState) other).loadNextPageSignal));
    }

    @Override
    public int hashCode() {
        return loadNextPageSignal.hashCode();
    }

    @Override
    public String toString() {
        return "Faces(loadNextPageSignal=" + loadNextPageSignal + ')';
    }
}
