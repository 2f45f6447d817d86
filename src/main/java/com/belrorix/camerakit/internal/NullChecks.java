package com.belrorix.camerakit.internal;

import unnamed.MediaSdkAdapter;
import unnamed.NullThrower;

public abstract class NullChecks
{
    public static void checkInjected(final Class clazz, final Object o) {
        if (o != null) {
            return;
        }
        MediaSdkAdapter.throwNotSet(clazz.getCanonicalName());
    }
    
    public static Object checkProvidesResult(final Object o) {
        if (o != null) {
            return o;
        }
        NullThrower.fail("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }
    
    public static Object checkComponentResult(final Object o) {
        if (o != null) {
            return o;
        }
        NullThrower.fail("Cannot return null from a non-@Nullable component method");
        return null;
    }
}
