package com.belrorix.camerakit.internal;

/** What a validation value checks: the SHA-256 checksum of the downloaded or bundled file. */
public enum ValidationSource {
    FILE_CHECKSUM
}
