package com.belrorix.camerakit.internal;

/**
 * A fixed starting value as a stream of that one value: each observer gets it and the stream
 * completes.
 */
public final class VolumeValue extends Completable implements LensSessionContract {
    public final Object value;

    public VolumeValue(Object value) {
        this.value = value;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        new CompletedSource(value).subscribe(observer);
    }
}
