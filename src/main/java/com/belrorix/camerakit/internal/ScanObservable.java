package com.belrorix.camerakit.internal;

/** The scanned actions as a plain stream: each observer subscribes to the source. */
public final class ScanObservable extends Completable {
    public final ScanOperation source;

    public ScanObservable(ScanOperation source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        source.subscribe(observer);
    }
}
