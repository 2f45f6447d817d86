package com.belrorix.camerakit.internal;

/**
 * A reporter as the lenses component takes it among its eager sources: a stream that runs the
 * reporter while it is subscribed. Each subscriber starts the reporter (its observe()); disposing
 * the subscription stops it.
 */
public final class ReporterHandle extends Completable {
    public final Startable reporter;

    public ReporterHandle(Startable reporter) {
        Preconditions.checkNotNull(reporter, "reporter");
        this.reporter = reporter;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        this.reporter.observe().subscribe(observer);
    }
}
