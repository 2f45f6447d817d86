package com.belrorix.camerakit.internal;

/**
 * A source of one value or an error ({@link AbstractSingle}) as its users see it: a(nw4) subscribes an
 * observer.
 */
public interface SingleSource {
    void a(nw4 observer);
}
