package com.belrorix.camerakit.internal;

/** Picking from all media, a page at a time: each value of loadNextPageSignal asks for the next page. */
public final class AllMediaState extends ObservableSupplier {
    public final Completable loadNextPageSignal;

    public AllMediaState(Completable loadNextPageSignal) {
        Preconditions.checkNotNullParameter(loadNextPageSignal, "loadNextPageSignal");
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public Completable get() {
        return loadNextPageSignal;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AllMediaState && loadNextPageSignal.equals(((AllMediaState) other).loadNextPageSignal));
    }

    @Override
    public int hashCode() {
        return loadNextPageSignal.hashCode();
    }

    @Override
    public String toString() {
        return "AllMedia(loadNextPageSignal=" + loadNextPageSignal + ')';
    }
}
