// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the host's settings, as the engine reads them.
package com.dalmenix.sdk;

public interface ConfigurationProvider {
    boolean getBoolean(String key, boolean defaultValue);

    byte[] getByteArray(String key);

    float getFloat(String key, float defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    boolean isCached(String key);
}
