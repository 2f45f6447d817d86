package com.belrorix.camerakit.internal;

import kotlin.Function;

/**
 * A function of one argument, under its short name a; as a {@link ResultCallback3} (the name
 * other callers give a one-argument function) invoke reaches the same function.
 */
public interface v52 extends Function, ResultCallback3 {
    @Override
    Object a(Object value);

    @Override
    default Object invoke(Object value) {
        return a(value);
    }
}
