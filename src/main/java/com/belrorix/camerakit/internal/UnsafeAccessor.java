/*
 * Finds the sun.misc.Unsafe instance by scanning that class's declared fields reflectively and
 * returning the first one whose static value is an Unsafe. If no field matches, it throws
 * NoSuchFieldError. run lets the lookup be executed as a privileged action.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {

    public static Unsafe getUnsafe() throws IllegalAccessException {
        for (final Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            final Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
