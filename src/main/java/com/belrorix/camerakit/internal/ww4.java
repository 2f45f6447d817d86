package com.belrorix.camerakit.internal;

/**
 * A source of one value or an error ({@link dv4}) as its users see it: a(nw4) subscribes an
 * observer.
 */
public interface ww4 {
    void a(nw4 observer);
}
