/*
 * Calls Failures.fail for any non-null object and returns quietly for null.
 */
package com.belrorix.camerakit.internal;

public abstract class ObjectGuard {
    public static void failIfNotNull(Object obj) {
        if (obj == null) {
            return;
        }
        unnamed.Failures.fail();
    }
}
