package com.belrorix.camerakit.internal;

/**
 * The outcome of checking a downloaded resource against its expected checksum
 * ({@link ValidationFailure} when the digests differ).
 */
public abstract class ValidationResult {
}
