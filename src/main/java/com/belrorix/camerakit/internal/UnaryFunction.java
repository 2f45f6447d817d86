package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (Kotlin's Function1) called as invoke(value).
 */
public interface UnaryFunction extends Function1 {
}
