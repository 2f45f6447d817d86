/*
 * Rejects a null callable and wraps it in a CallableSource2.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

public abstract class Callables {

    public static final CallableSource2 fromCallable(Callable callable) {
        Preconditions.checkNotNullParameter(callable, "callable");
        return new CallableSource2(callable);
    }

}
