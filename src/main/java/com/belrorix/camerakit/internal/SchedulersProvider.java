/*
 * Supplies the schedulers DisposableWrapper held by the ServiceGraph, passed through
 * NullChecks.checkComponentResult; a holder that is not a ServiceGraph fails the cast.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class SchedulersProvider implements Provider {
    public final GraphHolder graphHolder;

    public SchedulersProvider(GraphHolder core) {
        this.graphHolder = core;
    }

    @Override
    public final Object get() {
        return (DisposableWrapper) NullChecks.checkComponentResult(
                (DisposableWrapper) ((ServiceGraph) this.graphHolder).schedulers.get());
    }
}
