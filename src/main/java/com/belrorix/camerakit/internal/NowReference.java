/*
 * Bound reference to the shared time source's now method. Invoking it with a time unit returns the
 * current time in that unit as a boxed long.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class NowReference extends BoundFunctionReference implements UnaryFunction {

    public NowReference() {
        super(1, TimeSource.INSTANCE,
            TimeSource.class, "now", "now(Ljava/util/concurrent/TimeUnit;)J", 0, 0);
    }

    @Override public final Object invoke(Object p0) {
        TimeUnit unit = (TimeUnit)p0;
        Checks.requireParameter(unit, "p0");
        return ((TimeSource)receiver).now(unit);
    }
}
