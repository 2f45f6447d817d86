/*
 * Holds one mf per ConfigKey in a ConcurrentHashMap, filled from an initial key-to-value map. The
 * constructor checks each value's runtime class against the type its key declares, then finds or
 * creates the key's entry and passes the value to it. The static get and getOrCreate read the same
 * map under the same lock as the constructor's find-or-insert step. observe, read and
 * createFetcher expose the store to readers built on it.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ErrorLogger;
import unnamed.Logger2;

public final class ParameterStore implements Component {
    /**
     * Maps each ConfigKey to its mf; every access in this class also synchronizes on this map.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public ParameterStore(Map map) {
        mf parameter;
        // An empty input map leaves the cache empty, and each key is then reached only through
        // getOrCreate.
        if (map.isEmpty()) {
            return;
        }
        Set<Map.Entry> entries = map.entrySet();
        for (Map.Entry entry : entries) {
            ConfigKey configKey = (ConfigKey) entry.getKey();
            Object value = entry.getValue();
            // A null value would fail here at getClass, before any type check.
            Class<?> cls = value.getClass();
            // The mismatch message is built in advance for whichever branch below rejects the
            // value.
            TypeMismatchMessage typeMismatchMessage = new TypeMismatchMessage(cls, configKey);
            // The value's type has to match the type declared by its key.
            Class booleanType = Boolean.TYPE;
            // getClass never yields a primitive class, so the checks match on the boxed classes,
            // while the key's declared type is compared with the primitive one; a Boolean value,
            // for example, needs a key whose valueType().type is boolean.class.
            if (!cls.equals(booleanType) && !cls.equals(Boolean.class)) {
                Class intType = Integer.TYPE;
                if (!cls.equals(Integer.class) && !cls.equals(Integer.class)) {
                    Class longType = Long.TYPE;
                    if (!cls.equals(longType) && !cls.equals(Long.class)) {
                        Class floatType = Float.TYPE;
                        if (!cls.equals(floatType) && !cls.equals(Float.class)) {
                            Class doubleType = Double.TYPE;
                            if (!cls.equals(doubleType) && !cls.equals(Double.class)) {
                                Class<String> stringType = String.class;
                                if (!cls.equals(stringType) && !cls.equals(String.class)) {
                                    // Both byte[] and Byte[] values require a key declared as
                                    // byte[].class.
                                    if (cls.equals(byte[].class) || cls.equals(Byte[].class)) {
                                        if (!en2.a(configKey.valueType().type, byte[].class)) {
                                            Logger2.fail(typeMismatchMessage.message());
                                            throw null;
                                        }
                                    } else {
                                        // Any other class, such as a List value, is rejected
                                        // whatever its key declares.
                                        ErrorLogger.fail("Unsupported input type: [", cls, 93);
                                        throw null;
                                    }
                                } else if (!en2.a(configKey.valueType().type, stringType)) {
                                    Logger2.fail(typeMismatchMessage.message());
                                    throw null;
                                }
                            } else if (!en2.a(configKey.valueType().type, doubleType)) {
                                Logger2.fail(typeMismatchMessage.message());
                                throw null;
                            }
                        } else if (!en2.a(configKey.valueType().type, floatType)) {
                            Logger2.fail(typeMismatchMessage.message());
                            throw null;
                        }
                    } else if (!en2.a(configKey.valueType().type, longType)) {
                        Logger2.fail(typeMismatchMessage.message());
                        throw null;
                    }
                } else if (!en2.a(configKey.valueType().type, intType)) {
                    Logger2.fail(typeMismatchMessage.message());
                    throw null;
                }
            } else if (!en2.a(configKey.valueType().type, booleanType)) {
                Logger2.fail(typeMismatchMessage.message());
                throw null;
            }
            // putIfAbsent keeps whichever mf was inserted first, so a key reached twice ends up
            // with one shared mf.
            synchronized (this.cache) {
                ConcurrentHashMap concurrentHashMap = this.cache;
                mf existing = (mf) concurrentHashMap.get(configKey);
                if (existing == null) {
                    // A new entry is built by mf.g from the key's declared default value.
                    parameter = mf.g(configKey.valueType().value);
                    mf concurrent = (mf) concurrentHashMap.putIfAbsent(configKey, parameter);
                    if (concurrent != null) {
                        parameter = concurrent;
                    }
                } else {
                    parameter = existing;
                }
            }
            // The value is passed on after the lock is released, so only the find-or-insert step
            // is serialized.
            parameter.a(value);
        }
    }

    /**
     * Returns the key's stored mf, or null when the key has none; it never creates one.
     */
    public static final mf get(ParameterStore parameterStore, ConfigKey configKey) {
        mf parameter;
        ConcurrentHashMap concurrentHashMap = parameterStore.cache;
        synchronized (concurrentHashMap) {
            parameter = (mf) concurrentHashMap.get(configKey);
        }
        return parameter;
    }

    /**
     * Takes the store explicitly; the instance getOrCreate and observe both route through this
     * method.
     */
    public static final mf getOrCreate(ParameterStore parameterStore, ConfigKey configKey) {
        mf parameter;
        ConcurrentHashMap concurrentHashMap = parameterStore.cache;
        synchronized (concurrentHashMap) {
            parameter = (mf) concurrentHashMap.get(configKey);
            if (parameter == null) {
                parameter = mf.g(configKey.valueType().value);
            }
        }
        return parameter;
    }

    /** The key's parameter, or a new one at the key's default when it was never stored. */
    public final mf getOrCreate(ConfigKey configKey) {
        return getOrCreate(this, configKey);
    }

    /** The key's parameter, which streams its value now and each value set later. */
    @Override
    public final EventStream observe(ConfigKey configKey) {
        return getOrCreate(configKey);
    }

    @Override
    public final ValueReader read() {
        // Each call builds a new KeyValueReader over this store.
        return new KeyValueReader(this);
    }

    @Override
    public final LensFetcher createFetcher(KeyFallback keyFallback) {
        // The TypedDecoder receives both the caller's KeyFallback and this store.
        return new TypedDecoder(keyFallback, this);
    }
}
