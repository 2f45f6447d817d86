package com.belrorix.camerakit.internal;

/** A builder that makes its value. */
public interface Buildable {
    Object build();
}
