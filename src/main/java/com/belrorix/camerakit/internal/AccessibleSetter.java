package com.belrorix.camerakit.internal;

import java.lang.reflect.AccessibleObject;

public final class AccessibleSetter extends ReflectionAccess {

    @Override
    public final void makeAccessible(AccessibleObject accessibleObject) {
        // Turns off Java access checks for later reflective use of this member.
        accessibleObject.setAccessible(true);
    }
}
