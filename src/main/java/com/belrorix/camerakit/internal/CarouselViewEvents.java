package com.belrorix.camerakit.internal;

/**
 * The carousel view events as a stream: each observer gets the subject's latest event and
 * every later one.
 */
public final class CarouselViewEvents extends Completable {
    public final ScopeState subject;

    public CarouselViewEvents(ScopeState subject) {
        this.subject = subject;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        subject.subscribe(observer);
    }
}
