package com.belrorix.camerakit.internal;

/**
 * A completable over a source that signals no values: it passes on the source's completion or
 * error.
 */
public final class SourceCompletable extends Completable {
    public final AbstractStream source;

    public SourceCompletable(AbstractStream source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        source.ignoreElements().subscribe(observer);
    }
}
