/*
 * Serves typed configuration lookups by reading a snapshot from the Component on every call and
 * asking it for one value. Each getter wraps the key and the caller's default in a ParamValue
 * tagged with the Java type. The ParamValue is named with the key and handed, inside a
 * ConfigParam, to the snapshot's getter for that type. isCached returns false for every non-null
 * key.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.ConfigurationProvider;

public final class ConfigurationProviderImpl implements ConfigurationProvider {
    public final Component store;

    public ConfigurationProviderImpl(Component component) {
        this.store = component;
    }

    @Override
    public final boolean getBoolean(String str, boolean z) {
        Preconditions.checkNotNullParameter(str, "key");
        // A snapshot is read on every call; this class keeps no values of its own.
        ValueReader snapshot = this.store.read();
        ParamValue value = new ParamValue(boolean.class, Boolean.valueOf(z));
        // The default travels inside the param together with the key's name, so the snapshot gets
        // both in a single argument.
        value.name = str;
        return snapshot.getBoolean((ConfigKey) new ConfigParam(str, value));
    }

    @Override
    public final byte[] getByteArray(String str) {
        Preconditions.checkNotNullParameter(str, "key");
        ValueReader snapshot = this.store.read();
        // Byte arrays take no caller default; the shared empty array from ByteArrays is passed in
        // its place.
        ParamValue value = new ParamValue(byte[].class, ByteArrays.EMPTY_BYTES);
        value.name = str;
        return snapshot.getBytes(new ConfigParam(str, value));
    }

    @Override
    public final float getFloat(String str, float f) {
        Preconditions.checkNotNullParameter(str, "key");
        ValueReader snapshot = this.store.read();
        ParamValue value = new ParamValue(float.class, Float.valueOf(f));
        value.name = str;
        return snapshot.getFloat((ConfigKey) new ConfigParam(str, value));
    }

    @Override
    public final int getInt(String str, int i) {
        Preconditions.checkNotNullParameter(str, "key");
        ValueReader snapshot = this.store.read();
        ParamValue value = new ParamValue(int.class, Integer.valueOf(i));
        value.name = str;
        return snapshot.getInt(new ConfigParam(str, value));
    }

    @Override
    public final boolean isCached(String str) {
        // The key is still null-checked even though the answer does not depend on it.
        Preconditions.checkNotNullParameter(str, "key");
        return false;
    }

    @Override
    public final long getLong(String str, long j) {
        Preconditions.checkNotNullParameter(str, "key");
        ValueReader snapshot = this.store.read();
        ParamValue value = new ParamValue(long.class, Long.valueOf(j));
        value.name = str;
        return snapshot.getLong(new ConfigParam(str, value));
    }

    @Override
    public final String getString(String str, String str2) {
        Preconditions.checkNotNullParameter(str, "key");
        // Only this getter null-checks its default, because a String default is a reference and
        // the others are primitives.
        Preconditions.checkNotNullParameter(str2, "defaultValue");
        ValueReader snapshot = this.store.read();
        ParamValue value = new ParamValue(String.class, str2);
        value.name = str;
        return snapshot.getString(new ConfigParam(str, value));
    }
}
