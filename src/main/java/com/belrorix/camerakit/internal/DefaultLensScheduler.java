package com.belrorix.camerakit.internal;

/**
 * The schedulers of the lens repositories: queries run on the background scheduler and their
 * results reach observers on the result scheduler.
 */
public final class DefaultLensScheduler implements QualifiedSchedulers {
    public final Scheduler backgroundScheduler;
    public final Scheduler resultScheduler;

    public DefaultLensScheduler(Scheduler backgroundScheduler, Scheduler resultScheduler) {
        Preconditions.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Preconditions.checkNotNullParameter(resultScheduler, "resultScheduler");
        this.backgroundScheduler = backgroundScheduler;
        this.resultScheduler = resultScheduler;
    }
}
