package com.belrorix.camerakit.internal;

/**
 * Shares one subscription to its source among its observers (a publish); i() connects it while
 * anyone observes.
 */
public final class lv3 extends Completable {
    public final PublishObservable published;

    public lv3(AbstractStream source) {
        this.published = new PublishObservable(AbstractStream.wrap(source));
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        this.published.subscribe(observer);
    }

    public final rv3 i() {
        return new rv3(this.published);
    }

    public final rv3 refCount() {
        return i();
    }

    /**
     * The shared stream: connected while it has subscribers, and disconnected only after the last
     * one has been gone for the given time, on the given scheduler.
     */
    public final SharedStream b(long timeout, java.util.concurrent.TimeUnit unit, Scheduler scheduler) {
        return new SharedStream(published, timeout, unit, scheduler);
    }
}
