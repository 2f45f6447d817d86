package com.belrorix.camerakit.internal;

/**
 * The source of a carousel's item states; {@link LoadingStateMapper} turns its items' load
 * statuses into the view's loading states.
 */
public final class CarouselStateSource {
    /** Maps each load status of the item stream to the view's loading state. */
    public final Completable loadingStates(Completable loadStatuses) {
        return (Completable) loadStatuses.map(new LoadingStateMapper(this));
    }
}
