package com.belrorix.camerakit.internal;

/**
 * A {@link Subscriber5} under the name its users give it. An observer that also takes a single
 * value maps it in onNextMapped (as a flat-map observer does); by default the value passes on as
 * one value followed by completion.
 */
public interface Observer extends Subscriber5 {
    @Override
    default void onSuccess(Object value) {
        onNextMapped(value);
    }

    default void onNextMapped(Object value) {
        onNext(value);
        onComplete();
    }
}
