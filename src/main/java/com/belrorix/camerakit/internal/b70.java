package com.belrorix.camerakit.internal;

/** Takes one value. */
public interface b70 {
    void accept(Object value);
}
