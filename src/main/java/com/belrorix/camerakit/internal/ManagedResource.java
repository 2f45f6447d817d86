package com.belrorix.camerakit.internal;

/** A resource a resource factory made from its spec. */
public interface ManagedResource {
}
