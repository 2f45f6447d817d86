package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;

/**
 * Base of the tasks that yield no items: subscribing runs subscribeActual.
 */
public abstract class CompletableBase implements CompletableSource {
    @Override
    public final void subscribe(CompletableObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            ErrorPlugins.report(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
    }

    public abstract void subscribeActual(CompletableObserver observer);
}
