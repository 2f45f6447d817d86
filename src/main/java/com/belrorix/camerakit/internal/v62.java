package com.belrorix.camerakit.internal;

/**
 * A function that tells its arity through b().
 */
public interface v62 extends kotlin.Function {
    int b();
}
