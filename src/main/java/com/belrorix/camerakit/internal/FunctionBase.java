package com.belrorix.camerakit.internal;

/**
 * A function that tells its arity through b().
 */
public interface FunctionBase extends kotlin.Function {
    int b();
}
