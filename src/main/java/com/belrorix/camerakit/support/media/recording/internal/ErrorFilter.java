package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A task that completes instead of failing when the predicate accepts its source's error.
 */
public final class ErrorFilter extends Task {
    public final CompletableSource source;
    public final Predicate2 predicate;

    public ErrorFilter(CompletableSource source, Predicate2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new ResumingObserver(this, observer));
    }
}
