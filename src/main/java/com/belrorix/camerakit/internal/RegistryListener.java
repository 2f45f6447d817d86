package com.belrorix.camerakit.internal;

/**
 * A listener added to and removed from a {@link ListenerRegistry}.
 */
public interface RegistryListener {
}
