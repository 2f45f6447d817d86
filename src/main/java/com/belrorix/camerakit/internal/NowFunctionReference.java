package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

/** The clock's now(unit) as a function: the second time function the response cache is handed. */
public final class NowFunctionReference implements ResultCallback3 {
    public final LensClock clock;

    public NowFunctionReference() {
        this.clock = LensClock.INSTANCE;
    }

    @Override
    public Object invoke(Object unit) {
        Preconditions.checkNotNull((TimeUnit) unit, "");
        return clock.now((TimeUnit) unit);
    }
}
