/*
 * Contract for adding and removing RegistryListener instances.
 */
package com.belrorix.camerakit.internal;

public interface ListenerRegistry {
    void addListener(RegistryListener listener);

    void removeListener(RegistryListener listener);
}
