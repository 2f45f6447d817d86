package com.belrorix.camerakit.internal;

import kotlin.Function;

/** A function of one argument. */
public interface v52 extends Function {
    Object a(Object value);
}
