package com.belrorix.camerakit.internal;

/** Takes one value (short name: a). */
public interface jc3 {
    void a(mb3 value);
}
