/*
 * Holds the signal that asks for the next page of images and hands it out through get(); equality,
 * hashing and text all follow that one signal, so two states built on the same signal are equal.
 */
package com.belrorix.camerakit.internal;

/** Picking from images, a page at a time: each value of loadNextPageSignal asks for the next page. */
public final class ImagesState extends ObservableSupplier {
    public final Completable loadNextPageSignal;

    public ImagesState(Completable loadNextPageSignal) {
        // A null signal fails here, so get, equals and hashCode can use it without checks.
        Preconditions.checkNotNullParameter(loadNextPageSignal, "loadNextPageSignal");
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public Completable get() {
        return loadNextPageSignal;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ImagesState && loadNextPageSignal.equals(((ImagesState) other).loadNextPageSignal));
    }

    @Override
    public int hashCode() {
        return loadNextPageSignal.hashCode();
    }

    @Override
    public String toString() {
        return "Images(loadNextPageSignal=" + loadNextPageSignal + ')';
    }
}
