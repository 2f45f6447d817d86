package com.belrorix.camerakit.internal;

/** Something that can be switched on and off. */
public interface Switchable {
    boolean isEnabled();
}
