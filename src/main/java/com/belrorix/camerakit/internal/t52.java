package com.belrorix.camerakit.internal;

import kotlin.Function;

/** A function of no arguments; callers also ask for its value as getValue2(). */
public interface t52 extends Function {
    Object a();

    default Object getValue2() {
        return a();
    }
}
