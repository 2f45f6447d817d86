/*
 * Maps a LoadStatus to the carousel item loading state. LoadingStatus becomes InProgress,
 * LoadedStatus becomes Done, and any other status becomes Idle.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class LoadingStateMapper
        implements ValueMapper {
    public final CarouselStateSource owner;

    public LoadingStateMapper(CarouselStateSource owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final Object apply(Object o) {
        LoadStatus loadingStatus = (LoadStatus) o;
        RuntimeChecks.checkParameter(loadingStatus, "status");
        this.owner.getClass();
        if (loadingStatus instanceof LoadingStatus) {
            return LensesComponent.Carousel.View.Item.LoadingState.InProgress.INSTANCE;
        } else {
            // Any status other than the two checked subtypes falls through to Idle, so new
            // LoadStatus subtypes show as Idle unless added here.
            return loadingStatus instanceof LoadedStatus ? LensesComponent.Carousel.View.Item.LoadingState.Done.INSTANCE : LensesComponent.Carousel.View.Item.LoadingState.Idle.INSTANCE;
        }
    }
}
