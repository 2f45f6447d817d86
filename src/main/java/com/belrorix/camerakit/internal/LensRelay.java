package com.belrorix.camerakit.internal;

/**
 * The lenses of a repository as a stream that never ends: accept hands a lens list to the subject,
 * and each observer gets the latest list and every later one.
 */
public final class LensRelay extends Completable {
    public final LensSubject subject;

    public LensRelay(LensSubject subject) {
        this.subject = subject;
    }

    public void accept(Object lenses) {
        subject.onNext(lenses);
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        subject.subscribe(observer);
    }
}
