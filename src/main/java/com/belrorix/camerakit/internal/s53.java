package com.belrorix.camerakit.internal;

/** Takes one value (short name: a). */
public interface s53 {
    void a(g60 value);
}
