/*
 * Creates instances by calling a stored static Method with the requested class and a stored int
 * argument. Reflection exceptions from invoke reach the caller.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveStaticInvoker extends InstanceFactory {
    public final int argument;
    public final Method method;

    public ReflectiveStaticInvoker(final Method method, final int argument) {
        this.method = method;
        this.argument = argument;
    }

    @Override
    public final Object createInstance(final Class clazz) throws IllegalAccessException, InvocationTargetException {
        InstanceFactory.checkInstantiable(clazz);
        // The receiver is null because the method is static, and the class is checked by
        // InstanceFactory.checkInstantiable first.
        return this.method.invoke(null, clazz, this.argument);
    }
}
