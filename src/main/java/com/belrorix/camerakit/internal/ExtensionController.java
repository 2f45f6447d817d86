package com.belrorix.camerakit.internal;

import io.grpc.Status;

/**
 * Contract for starting, stopping and toggling an extension, setting its Status callback and
 * wrapping an IdentityMapWrapper.
 */
public interface ExtensionController {
    IdentityMapWrapper wrap(IdentityMapWrapper iterableWrapper);

    void start();

    void setCallback(Status scheduler2);

    void setActive(boolean isActive);

    void stop();
}
