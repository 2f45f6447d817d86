package com.belrorix.camerakit.internal;

/**
 * A {@link Signal}, a value that can be written to and read back from a Bundle, under its short
 * name.
 */
public interface ok extends Signal {
}
