package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

/**
 * The reader of a {@link CompositeConfigRepository}: a key is read from the first repository, in
 * the order the repositories were given, that holds a value for it. A repository whose holdings
 * cannot be told (not a ParameterStore) is taken to hold every key. When none holds the key, the
 * last reader answers (with the key's declared default).
 */
public final class CompositeValueReader implements ValueReader {
    public final CompositeConfigRepository owner;
    public final List readers;

    public CompositeValueReader(CompositeConfigRepository owner, List readers) {
        this.owner = owner;
        this.readers = readers;
    }

    /** The reader of the first repository holding key; readers run parallel to the repositories. */
    private ValueReader readerFor(ConfigKey key) {
        Iterator repositories = owner.repositories.iterator();
        ValueReader last = null;
        for (Object reader : readers) {
            Object repository = repositories.hasNext() ? repositories.next() : null;
            last = (ValueReader) reader;
            if (!(repository instanceof ParameterStore)
                    || ParameterStore.get((ParameterStore) repository, key) != null) {
                return last;
            }
        }
        return last;
    }

    @Override
    public final boolean getBoolean(ConfigKey key) {
        return readerFor(key).getBoolean(key);
    }

    @Override
    public final float getFloat(ConfigKey key) {
        return readerFor(key).getFloat(key);
    }

    @Override
    public final String getString(ConfigParam key) {
        return readerFor(key).getString(key);
    }

    @Override
    public final byte[] getBytes(ConfigParam key) {
        return readerFor(key).getBytes(key);
    }

    @Override
    public final int getInt(ConfigParam key) {
        return readerFor(key).getInt(key);
    }

    @Override
    public final long getLong(ConfigParam key) {
        return readerFor(key).getLong(key);
    }
}
