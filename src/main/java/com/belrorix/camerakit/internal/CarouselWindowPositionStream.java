package com.belrorix.camerakit.internal;

/**
 * The carousel window positions as a stream: each observer gets the subject's latest position and
 * every later one.
 */
public final class CarouselWindowPositionStream extends Completable {
    public final ScopeState subject;

    public CarouselWindowPositionStream(ScopeState subject) {
        this.subject = subject;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        subject.subscribe(observer);
    }
}
