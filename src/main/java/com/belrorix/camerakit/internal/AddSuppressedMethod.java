package com.belrorix.camerakit.internal;

import java.lang.reflect.Method;

/** Throwable.addSuppressed found by reflection (read as a), or null where the platform lacks it. */
public final class AddSuppressedMethod {
    public static final Method a = find();

    private AddSuppressedMethod() {
    }

    private static Method find() {
        for (Method method : Throwable.class.getMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.getName().equals("addSuppressed") && parameters.length == 1 && parameters[0] == Throwable.class) {
                return method;
            }
        }
        return null;
    }
}
