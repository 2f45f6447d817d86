package com.belrorix.camerakit.internal;

/**
 * The download priorities as a stream: each observer gets the subject's latest priority and
 * every later one.
 */
public final class DownloadPriorityStream extends Completable {
    public final ScopeState subject;

    public DownloadPriorityStream(ScopeState subject) {
        this.subject = subject;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        subject.subscribe(observer);
    }
}
