package com.belrorix.camerakit.internal;

/**
 * Makes a new {@link Digester} for each stream to digest.
 */
public interface DigestFactory {
    Digester create();
}
