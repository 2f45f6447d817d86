/*
 * Supplies one process-wide registry, created on first request with double-checked locking on the
 * volatile instance field. It tries a static getEmptyRegistry method on the class from
 * ExtensionRegistryLoader.EXTENSION_REGISTRY. It falls back to the shared emptyRegistry when that
 * class is null, the call fails or the call returns null.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class LazyEmptyRegistry {
    public static volatile LazyEmptyRegistry instance;
    public static final LazyEmptyRegistry emptyRegistry = new LazyEmptyRegistry();
    public LazyEmptyRegistry(){
        Map map= Collections.EMPTY_MAP;

    }


    public static LazyEmptyRegistry getInstance() {
        LazyEmptyRegistry result = instance;
        if (result == null) {
            synchronized (LazyEmptyRegistry.class) {
                result = instance;
                if (result == null) {
                    // Prefer the registry from the factory class when it is present, else the empty one.
                    Class<?> extensionRegistryFactoryClass = ExtensionRegistryLoader.EXTENSION_REGISTRY;
                    result = null;

                    if (extensionRegistryFactoryClass != null) {
                        try {
                            Method emptyRegistryMethod =
                                extensionRegistryFactoryClass.getDeclaredMethod("getEmptyRegistry");
                            // invoke(null) calls the method as a static one. Any exception,
                            // including a failed cast of its result, is swallowed and leads to the
                            // fallback.
                            result = (LazyEmptyRegistry) emptyRegistryMethod.invoke(null);
                        } catch (Exception ignored) {
                        }
                    }

                    if (result == null) {
                        result = emptyRegistry;
                    }
                    // The volatile field is written only after the choice is final, so later
                    // callers see a complete value and skip the lock.
                    instance = result;
                }
            }
        }
        return result;
    }
}
