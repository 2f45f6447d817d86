package com.belrorix.camerakit.internal;

import kotlin.Function;

/** A function of one argument; as a {@link ResultCallback3} (its name elsewhere) invoke is a. */
public interface v52 extends Function, ResultCallback3 {
    @Override
    Object a(Object value);

    @Override
    default Object invoke(Object value) {
        return a(value);
    }
}
