package com.belrorix.camerakit.internal;

/** Reads a configuration repository's current value of a key, as the key's declared type. */
public interface ValueReader {
    boolean getBoolean(ConfigKey key);

    float getFloat(ConfigKey key);

    String getString(ConfigParam key);

    byte[] getBytes(ConfigParam key);

    int getInt(ConfigParam key);

    long getLong(ConfigParam key);
}
