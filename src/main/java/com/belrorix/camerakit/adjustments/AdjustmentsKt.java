package com.belrorix.camerakit.adjustments;

import kotlin.jvm.functions.Function1;

/**
 * The body of the callback that the adjustments API wraps a Kotlin function in: it hands the
 * applied result to that function.
 */
public final class AdjustmentsKt {
    private AdjustmentsKt() {
    }

    /** The applied result reaches the caller's Kotlin callback. */
    public static void a(Function1 callback, AdjustmentsComponent.Processor.Result.Applied result) {
        callback.invoke(result);
    }
}
