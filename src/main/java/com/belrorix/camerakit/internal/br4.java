package com.belrorix.camerakit.internal;

/**
 * A processor under its short names: a(value) hands a value to it, a() completes it.
 */
public interface br4 {
    void a(Object value);

    void a();
}
