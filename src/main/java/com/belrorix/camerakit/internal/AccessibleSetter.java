/*
 * Gson reflection accessor that makes any given field, method or constructor accessible by calling
 * setAccessible(true) on it.
 */
package com.belrorix.camerakit.internal;

import com.google.gson.internal.reflect.ReflectionAccessor;
import java.lang.reflect.AccessibleObject;

public final class AccessibleSetter extends ReflectionAccessor {

    @Override
    public final void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
