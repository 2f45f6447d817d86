/*
 * Subscriber stage that applies mapper to each item before passing it on, on both the push path
 * (onNext) and the queue-drain path (poll).
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;

import org.reactivestreams.Subscriber;

public final class MappingSubscriber extends BaseSubscriber {

    public final Function mapper;

    public MappingSubscriber(Subscriber actual, Function mapper) {
        super(actual);
        this.mapper = mapper;
    }

    @Override
    public final void onNext(Object item) {
        if (done) {
            return;
        }

        Object v;

        try {
            v = Objects.requireNonNull(mapper.apply(item), "The mapper function returned a null value.");
        }
        catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            upstream.cancel();
            onError(ex);
            return;
        }

        downstream.onNext(v);
    }

    @Override
    public final Object poll() {
        // An empty queue yields null, and the mapper runs only on a real item.
        Object t = queue.poll();
        return t != null ? Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
    }

}
