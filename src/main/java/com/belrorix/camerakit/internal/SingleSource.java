package com.belrorix.camerakit.internal;

/**
 * A source of one value or an error ({@link AbstractSingle}) as its users see it: a(SingleObserver) subscribes an
 * observer.
 */
public interface SingleSource {
    void a(SingleObserver observer);
}
