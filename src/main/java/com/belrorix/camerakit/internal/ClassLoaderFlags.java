/*
 * Evaluates a flag once, at class load, by testing this class's own class loader.
 */
package com.belrorix.camerakit.internal;

public final class ClassLoaderFlags extends BaseMessageA2 {

    static {
        ClassLoader cl = ClassLoaderFlags.class.getClassLoader();
        enabled = ClassLoaderChecks.test(cl);
    }

    public static final boolean enabled;

}
