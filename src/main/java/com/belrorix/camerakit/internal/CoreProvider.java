package com.belrorix.camerakit.internal;

/**
 * Gives a lens core operation, made on first request.
 */
public interface CoreProvider {
    LensSessionContract getCore();
}
