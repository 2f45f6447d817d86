package com.belrorix.camerakit.internal;

/**
 * The payload a wrapped result carries.
 */
public interface ResultPayload {
}
