package com.belrorix.camerakit.internal;

/**
 * A source whose observers subscribe as {@link Subscriber2}s.
 */
public interface ValueSource {
    void subscribe(Subscriber2 observer);
}
