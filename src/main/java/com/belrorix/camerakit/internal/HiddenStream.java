package com.belrorix.camerakit.internal;

/**
 * A stream over a source (such as a subject) that passes its signals through while hiding what the
 * source is, so observers can't push values into it.
 */
public final class HiddenStream extends Completable {
    public final AbstractStream source;

    public HiddenStream(AbstractStream source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        this.source.subscribe(observer);
    }
}
