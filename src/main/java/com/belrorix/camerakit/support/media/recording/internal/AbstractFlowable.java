/*
 * Publisher base whose final subscribe hands each subscriber to a subclass's subscribeActual.
 * Conditional subscribers go in as they are; any other subscriber is null-checked and wrapped in a
 * StrictSubscriber first. A NullPointerException from subscribeActual is rethrown as is. Any other
 * throwable is reported to ErrorPlugins, passed to FatalErrors.throwIfFatal, then rethrown as a
 * NullPointerException that keeps it as cause.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Base publisher that wraps plain subscribers in a {@link StrictSubscriber} before
 * subscribing them.
 */
public abstract class AbstractFlowable implements Publisher {
    public static final int BUFFER_SIZE;
    static {
        // Reads the rx3.buffer-size property, defaulting to 128, and clamps it to at least 1, so 0
        // or -5 yields 1.
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx3.buffer-size", 128));
    }

    public abstract void subscribeActual(Subscriber s);

    @Override
    public final void subscribe(Subscriber s) {
        // A null subscriber fails this test, so it reaches the null check in the other branch.
        if (s instanceof ConditionalSubscriber) {
            try {
                subscribeActual((ConditionalSubscriber) s);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                ErrorPlugins.report(t);
                FatalErrors.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
        } else {
            Objects.requireNonNull(s, "subscriber is null");

            s = new StrictSubscriber(s);

            try {
                subscribeActual(s);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                ErrorPlugins.report(t);
                FatalErrors.throwIfFatal(t);
                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(t);
                throw npe;
            }
        }
    }
}
