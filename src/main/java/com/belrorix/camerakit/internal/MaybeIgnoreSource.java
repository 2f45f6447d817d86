package com.belrorix.camerakit.internal;

/**
 * The source with its value dropped: observers see only its completion or error
 * (Maybe.ignoreElement).
 */
public final class MaybeIgnoreSource extends Completable {
    public final er3 source;

    public MaybeIgnoreSource(er3 source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        source.ignoreElements().subscribe(observer);
    }
}
