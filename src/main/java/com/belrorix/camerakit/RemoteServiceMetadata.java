package com.belrorix.camerakit;

/**
 * Serialized request context that extensions attach to their calls to remote services.
 */
public interface RemoteServiceMetadata {

    byte[] getRequestContext();
}
