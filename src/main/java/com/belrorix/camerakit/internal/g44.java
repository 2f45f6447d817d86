package com.belrorix.camerakit.internal;

/** Handles a value for an owner (short name: a). */
public interface g44 {
    void a(g93 owner, g60 value);
}
