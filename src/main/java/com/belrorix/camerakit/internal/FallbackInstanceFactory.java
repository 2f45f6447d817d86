package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * Makes an instance of a class that has no usable no-argument constructor by allocating it
 * without running a constructor, as the platform's Unsafe allows.
 */
public final class FallbackInstanceFactory implements ValueSupplier {
    public final Class rawType;
    public final Type type;

    public FallbackInstanceFactory(Class rawType, Type type) {
        this.rawType = rawType;
        this.type = type;
    }

    @Override
    public final Object supply() {
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            return allocateInstance.invoke(unsafe, this.rawType);
        } catch (Exception e) {
            throw new RuntimeException("Unable to invoke no-args constructor for " + this.type
                    + ". Registering an InstanceCreator with Gson for this type may fix this problem.", e);
        }
    }
}
