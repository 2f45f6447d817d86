/*
 * Provider that builds a new LensesStateSource on every get, from the current values of its view,
 * touch and scheduler providers.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class LensViewModule implements Provider {

    public final Provider viewViewProvider;
    public final Provider touchUseCase;
    public final Provider qualifiedSchedulers;

    public LensViewModule(InstanceSupplier viewSupplier, Provider touchSupplier, Provider schedulersSupplier) {
        viewViewProvider = viewSupplier;
        touchUseCase = touchSupplier;
        qualifiedSchedulers = schedulersSupplier;
    }

    @Override
    public final Object get() {
        EventStream stream = (EventStream) viewViewProvider.get();
        TouchUseCase touch = (TouchUseCase) touchUseCase.get();
        LensScheduler lensScheduler = (LensScheduler) qualifiedSchedulers.get();
        // The null checks run only after all three get calls, so each provider is queried even
        // when an earlier one returned null. The first failing check reports that provider's name.
        Preconditions.checkNotNullParameter(stream, "viewViewProvider");
        Preconditions.checkNotNullParameter(touch, "touchUseCase");
        Preconditions.checkNotNullParameter(lensScheduler, "qualifiedSchedulers");
        return new LensesStateSource(stream, touch, lensScheduler);
    }
}
