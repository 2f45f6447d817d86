package com.belrorix.camerakit.internal;

/**
 * The body of ConsumerAdapter kind 1, a consumer of {@link by4} values. Like the other kinds'
 * bodies (FunctionUtils.acceptEmpty, SchedulerFactory.validate, LensItemDefaults.checkLensItem) it
 * only checks the value it is given.
 */
public abstract class ld1 {
    public static void a(by4 it) {
        en2.d(it, "it");
    }
}
