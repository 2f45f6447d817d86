/*
 * Builds a ManagedResource from a ResourceSpec through its single create method.
 */
package com.belrorix.camerakit.internal;

public interface ResourceFactory {
    ManagedResource create(ResourceSpec spec);
}
