package com.belrorix.camerakit.internal;

/** What a resource factory makes a resource from. */
public interface ResourceSpec {
}
