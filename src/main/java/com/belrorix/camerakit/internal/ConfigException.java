/*
 * Unchecked exception with a message and, optionally, an IllegalArgumentException as its cause.
 */
package com.belrorix.camerakit.internal;

public final class ConfigException extends RuntimeException {
    public ConfigException(String str) {
        super(str);
    }

    public ConfigException(String str, IllegalArgumentException illegalArgumentException) {
        super(str, illegalArgumentException);
    }
}
