package com.belrorix.camerakit.internal;

/** How a resource is loaded; DEFAULT lets the loader use what it already has or fetch it. */
public enum LoadPolicy {
    DEFAULT
}
