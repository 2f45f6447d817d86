package com.belrorix.camerakit.internal;

/**
 * The source with its value dropped: observers see only its completion or error
 * (Maybe.ignoreElement).
 */
public final class MaybeIgnoreSource extends Completable {
    public final AbstractStream source;

    public MaybeIgnoreSource(AbstractStream source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        source.ignoreElements().subscribe(observer);
    }
}
