package com.belrorix.camerakit.internal;

/**
 * The lenses' state as the view sees it: the view's events, the touch use case and the schedulers
 * they are observed on.
 */
public final class LensesStateSource {
    public final EventStream viewEvents;
    public final TouchUseCase touchUseCase;
    public final LensScheduler schedulers;

    public LensesStateSource(EventStream viewEvents, TouchUseCase touchUseCase, LensScheduler schedulers) {
        this.viewEvents = viewEvents;
        this.touchUseCase = touchUseCase;
        this.schedulers = schedulers;
    }
}
