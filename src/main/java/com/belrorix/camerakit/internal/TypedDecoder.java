/*
 * Serves seven typed reads of a configuration value from one ParameterStore, one method each for
 * Boolean, Float, String, Double, Long, byte[] and Integer, whatever the method names suggest.
 * Every method takes the same path. The key goes through en2.d and
 * ConfigKeyChecks.requireReadable, and the key's declared value type is checked against the
 * expected class. The store is then read through get or getOrCreate, depending on the fallback,
 * and the resulting stream is narrowed with a(Class). The only state is the two final fields set
 * once in the constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.Logger2;
import unnamed.StringBuilderHelper;

public final class TypedDecoder implements LensFetcher {
    /**
     * Store read by every fetch method; the same object serves all seven.
     */
    public final ParameterStore handler;
    /**
     * Only its class is consulted: a LazyKeyFallback selects ParameterStore.get, and anything
     * else, null included since instanceof is false for null, selects getOrCreate.
     */
    public final KeyFallback fallback;

    /**
     * Parameters arrive as (fallback, handler), the reverse of the field order, so positional
     * callers must pass the KeyFallback first.
     */
    public TypedDecoder(KeyFallback fallback, ParameterStore handler) {
        this.handler = handler;
        this.fallback = fallback;
    }

    /**
     * Produces a Boolean-typed stream despite its name, with three outcomes: null when the
     * declared-type check fails, EmptyEmitter.INSTANCE when the store returns null, otherwise the
     * store's stream passed through a(Boolean.class).
     */
    @Override
    public final AbstractStream fetchLenses(ConfigKey key) {
        en2.d(key, "key");
        // Both key checks run before any type logic, so whatever they enforce applies even to keys
        // later rejected as mismatched.
        ConfigKeyChecks.requireReadable(key);
        ParameterStore parameterStore = this.handler;
        TypeMismatchMessage typeMismatchMessage = new TypeMismatchMessage(Boolean.class, key);
        // Only this first branch is taken: Boolean.class.equals(boolean.class) is false but
        // Boolean.class.equals(Boolean.class) is true, so the key passes only when en2.a(its value
        // type, boolean.class) holds.
        if (Boolean.class.equals(boolean.class) || Boolean.class.equals(Boolean.class)) {
            if (!en2.a(key.valueType().type, boolean.class)) {
                Logger2.j(typeMismatchMessage.a());
                // A mismatch is logged, not thrown, and the store is never consulted, so a wrongly
                // typed key never reaches getOrCreate.
                return null;
            }
        } else if (Boolean.class.equals(Integer.class) || Boolean.class.equals(Integer.class)) {
            if (!en2.a(key.valueType().type, Integer.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Boolean.class.equals(long.class) || Boolean.class.equals(Long.class)) {
            if (!en2.a(key.valueType().type, Long.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Boolean.class.equals(float.class) || Boolean.class.equals(Float.class)) {
            if (!en2.a(key.valueType().type, Float.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Boolean.class.equals(double.class) || Boolean.class.equals(Double.class)) {
            if (!en2.a(key.valueType().type, Double.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Boolean.class.equals(String.class) || Boolean.class.equals(String.class)) {
            if (!en2.a(key.valueType().type, String.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Boolean.class.equals(byte[].class) || Boolean.class.equals(Byte[].class)) {
            if (!en2.a(key.valueType().type, byte[].class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else {
            StringBuilderHelper.l("Unsupported input type: [", Boolean.class, 93);
            return null;
        }
        // Store access happens only after the type check has passed.
        AbstractStream completableGetOrCreate = this.fallback instanceof LazyKeyFallback
                ? ParameterStore.get(parameterStore, key)
                : ParameterStore.getOrCreate(parameterStore, key);
        if (completableGetOrCreate != null) {
            return completableGetOrCreate.a(Boolean.class);
        }
        // A null stream from the store is replaced by the shared EmptyEmitter.INSTANCE, so a store
        // miss is never passed on as null.
        return EmptyEmitter.INSTANCE;
    }

    /**
     * Float counterpart of the Boolean read: same key checks and store lookup, narrowed with
     * a(Float.class).
     */
    @Override
    public final AbstractStream fetchLensGroups(ConfigKey key) {
        en2.d(key, "key");
        ConfigKeyChecks.requireReadable(key);
        ParameterStore parameterStore = this.handler;
        TypeMismatchMessage typeMismatchMessage = new TypeMismatchMessage(Float.class, key);
        if (Float.class.equals(boolean.class) || Float.class.equals(Boolean.class)) {
            if (!en2.a(key.valueType().type, boolean.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Float.class.equals(Integer.class) || Float.class.equals(Integer.class)) {
            if (!en2.a(key.valueType().type, Integer.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Float.class.equals(long.class) || Float.class.equals(Long.class)) {
            if (!en2.a(key.valueType().type, Long.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Float.class.equals(float.class) || Float.class.equals(Float.class)) {
            if (!en2.a(key.valueType().type, Float.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Float.class.equals(double.class) || Float.class.equals(Double.class)) {
            if (!en2.a(key.valueType().type, Double.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Float.class.equals(String.class) || Float.class.equals(String.class)) {
            if (!en2.a(key.valueType().type, String.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Float.class.equals(byte[].class) || Float.class.equals(Byte[].class)) {
            if (!en2.a(key.valueType().type, byte[].class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else {
            StringBuilderHelper.l("Unsupported input type: [", Float.class, 93);
            return null;
        }
        // The get/getOrCreate choice is identical to the Boolean read, since it depends only on
        // the fallback field.
        AbstractStream completableGetOrCreate = this.fallback instanceof LazyKeyFallback
                ? ParameterStore.get(parameterStore, key)
                : ParameterStore.getOrCreate(parameterStore, key);
        if (completableGetOrCreate != null) {
            return completableGetOrCreate.a(Float.class);
        }
        return EmptyEmitter.INSTANCE;
    }

    /**
     * String-typed read; returns null on a declared-type mismatch, EmptyEmitter.INSTANCE on a
     * store miss, or the store's stream narrowed with a(String.class).
     */
    @Override
    public final AbstractStream fetchLensGroup(ConfigKey key) {
        en2.d(key, "key");
        ConfigKeyChecks.requireReadable(key);
        ParameterStore parameterStore = this.handler;
        TypeMismatchMessage typeMismatchMessage = new TypeMismatchMessage(String.class, key);
        if (String.class.equals(boolean.class) || String.class.equals(Boolean.class)) {
            if (!en2.a(key.valueType().type, boolean.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (String.class.equals(Integer.class) || String.class.equals(Integer.class)) {
            if (!en2.a(key.valueType().type, Integer.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (String.class.equals(long.class) || String.class.equals(Long.class)) {
            if (!en2.a(key.valueType().type, Long.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (String.class.equals(float.class) || String.class.equals(Float.class)) {
            if (!en2.a(key.valueType().type, Float.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (String.class.equals(double.class) || String.class.equals(Double.class)) {
            if (!en2.a(key.valueType().type, Double.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (String.class.equals(String.class) || String.class.equals(String.class)) {
            if (!en2.a(key.valueType().type, String.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (String.class.equals(byte[].class) || String.class.equals(Byte[].class)) {
            if (!en2.a(key.valueType().type, byte[].class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else {
            StringBuilderHelper.l("Unsupported input type: [", String.class, 93);
            return null;
        }
        AbstractStream completableGetOrCreate = this.fallback instanceof LazyKeyFallback
                ? ParameterStore.get(parameterStore, key)
                : ParameterStore.getOrCreate(parameterStore, key);
        // Only a non-null store result is narrowed; calling a on null would throw, which is why
        // the check comes first.
        if (completableGetOrCreate != null) {
            return completableGetOrCreate.a(String.class);
        }
        return EmptyEmitter.INSTANCE;
    }

    /**
     * Double-typed read following the same three-outcome contract as the other fetch methods.
     */
    @Override
    public final AbstractStream fetchLensById(ConfigKey key) {
        en2.d(key, "key");
        ConfigKeyChecks.requireReadable(key);
        ParameterStore parameterStore = this.handler;
        TypeMismatchMessage typeMismatchMessage = new TypeMismatchMessage(Double.class, key);
        if (Double.class.equals(boolean.class) || Double.class.equals(Boolean.class)) {
            if (!en2.a(key.valueType().type, boolean.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Double.class.equals(Integer.class) || Double.class.equals(Integer.class)) {
            if (!en2.a(key.valueType().type, Integer.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Double.class.equals(long.class) || Double.class.equals(Long.class)) {
            if (!en2.a(key.valueType().type, Long.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Double.class.equals(float.class) || Double.class.equals(Float.class)) {
            if (!en2.a(key.valueType().type, Float.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Double.class.equals(double.class) || Double.class.equals(Double.class)) {
            if (!en2.a(key.valueType().type, Double.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Double.class.equals(String.class) || Double.class.equals(String.class)) {
            if (!en2.a(key.valueType().type, String.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Double.class.equals(byte[].class) || Double.class.equals(Byte[].class)) {
            if (!en2.a(key.valueType().type, byte[].class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else {
            StringBuilderHelper.l("Unsupported input type: [", Double.class, 93);
            return null;
        }
        AbstractStream completableGetOrCreate = this.fallback instanceof LazyKeyFallback
                ? ParameterStore.get(parameterStore, key)
                : ParameterStore.getOrCreate(parameterStore, key);
        if (completableGetOrCreate != null) {
            // The stream is narrowed with the wrapper Double.class, even though the key check used
            // the primitive Double.TYPE.
            return completableGetOrCreate.a(Double.class);
        }
        return EmptyEmitter.INSTANCE;
    }

    /**
     * Long-typed read; callers must tell null (type mismatch) from EmptyEmitter.INSTANCE (store
     * returned null).
     */
    @Override
    public final AbstractStream fetchLensIds(ConfigKey key) {
        en2.d(key, "key");
        ConfigKeyChecks.requireReadable(key);
        ParameterStore parameterStore = this.handler;
        TypeMismatchMessage typeMismatchMessage = new TypeMismatchMessage(Long.class, key);
        if (Long.class.equals(boolean.class) || Long.class.equals(Boolean.class)) {
            if (!en2.a(key.valueType().type, boolean.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Long.class.equals(Integer.class) || Long.class.equals(Integer.class)) {
            if (!en2.a(key.valueType().type, Integer.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Long.class.equals(long.class) || Long.class.equals(Long.class)) {
            if (!en2.a(key.valueType().type, Long.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Long.class.equals(float.class) || Long.class.equals(Float.class)) {
            if (!en2.a(key.valueType().type, Float.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Long.class.equals(double.class) || Long.class.equals(Double.class)) {
            if (!en2.a(key.valueType().type, Double.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Long.class.equals(String.class) || Long.class.equals(String.class)) {
            if (!en2.a(key.valueType().type, String.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Long.class.equals(byte[].class) || Long.class.equals(Byte[].class)) {
            if (!en2.a(key.valueType().type, byte[].class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else {
            StringBuilderHelper.l("Unsupported input type: [", Long.class, 93);
            return null;
        }
        AbstractStream completableGetOrCreate = this.fallback instanceof LazyKeyFallback
                ? ParameterStore.get(parameterStore, key)
                : ParameterStore.getOrCreate(parameterStore, key);
        if (completableGetOrCreate != null) {
            // Narrowed with Long.class, the same wrapper passed to TypeMismatchMessage above.
            return completableGetOrCreate.a(Long.class);
        }
        return EmptyEmitter.INSTANCE;
    }

    /**
     * Reads the key as a byte[] stream, with the same null and EmptyEmitter.INSTANCE outcomes as
     * the other methods.
     */
    @Override
    public final AbstractStream fetchLensAssets(ConfigKey key) {
        en2.d(key, "key");
        ConfigKeyChecks.requireReadable(key);
        ParameterStore parameterStore = this.handler;
        TypeMismatchMessage typeMismatchMessage = new TypeMismatchMessage(byte[].class, key);
        if (byte[].class.equals(boolean.class) || byte[].class.equals(Boolean.class)) {
            if (!en2.a(key.valueType().type, boolean.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (byte[].class.equals(Integer.class) || byte[].class.equals(Integer.class)) {
            if (!en2.a(key.valueType().type, Integer.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (byte[].class.equals(long.class) || byte[].class.equals(Long.class)) {
            if (!en2.a(key.valueType().type, Long.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (byte[].class.equals(float.class) || byte[].class.equals(Float.class)) {
            if (!en2.a(key.valueType().type, Float.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (byte[].class.equals(double.class) || byte[].class.equals(Double.class)) {
            if (!en2.a(key.valueType().type, Double.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (byte[].class.equals(String.class) || byte[].class.equals(String.class)) {
            if (!en2.a(key.valueType().type, String.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (byte[].class.equals(byte[].class) || byte[].class.equals(Byte[].class)) {
            if (!en2.a(key.valueType().type, byte[].class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else {
            StringBuilderHelper.l("Unsupported input type: [", byte[].class, 93);
            return null;
        }
        AbstractStream completableGetOrCreate = this.fallback instanceof LazyKeyFallback
                ? ParameterStore.get(parameterStore, key)
                : ParameterStore.getOrCreate(parameterStore, key);
        if (completableGetOrCreate != null) {
            // Narrowed with the primitive array class byte[].class, not the boxed Byte[] class.
            return completableGetOrCreate.a(byte[].class);
        }
        return EmptyEmitter.INSTANCE;
    }

    /**
     * Integer-typed read; same key checks, type gate, store choice and empty fallback as the other
     * six methods.
     */
    @Override
    public final AbstractStream fetchLensMetadata(ConfigKey key) {
        en2.d(key, "key");
        ConfigKeyChecks.requireReadable(key);
        ParameterStore parameterStore = this.handler;
        TypeMismatchMessage typeMismatchMessage = new TypeMismatchMessage(Integer.class, key);
        if (Integer.class.equals(boolean.class) || Integer.class.equals(Boolean.class)) {
            if (!en2.a(key.valueType().type, boolean.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Integer.class.equals(Integer.class) || Integer.class.equals(Integer.class)) {
            if (!en2.a(key.valueType().type, Integer.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Integer.class.equals(long.class) || Integer.class.equals(Long.class)) {
            if (!en2.a(key.valueType().type, Long.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Integer.class.equals(float.class) || Integer.class.equals(Float.class)) {
            if (!en2.a(key.valueType().type, Float.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Integer.class.equals(double.class) || Integer.class.equals(Double.class)) {
            if (!en2.a(key.valueType().type, Double.TYPE)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Integer.class.equals(String.class) || Integer.class.equals(String.class)) {
            if (!en2.a(key.valueType().type, String.class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else if (Integer.class.equals(byte[].class) || Integer.class.equals(Byte[].class)) {
            if (!en2.a(key.valueType().type, byte[].class)) {
                Logger2.j(typeMismatchMessage.a());
                return null;
            }
        } else {
            StringBuilderHelper.l("Unsupported input type: [", Integer.class, 93);
            return null;
        }
        AbstractStream completableGetOrCreate = this.fallback instanceof LazyKeyFallback
                ? ParameterStore.get(parameterStore, key)
                : ParameterStore.getOrCreate(parameterStore, key);
        if (completableGetOrCreate != null) {
            // Narrowed with the wrapper Integer.class, while the gate above compared the key
            // against the primitive Integer.TYPE.
            return completableGetOrCreate.a(Integer.class);
        }
        return EmptyEmitter.INSTANCE;
    }
}
