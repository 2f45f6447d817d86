package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

public final class HandlerSchedulerFactory implements SchedulerFactory {

    /**
     * Each call wraps a new Handler bound to the given looper and callback.
     */
    public final HandlerScheduler createScheduler(Looper looper, HandlerCallback callback) {

        return new HandlerScheduler(new Handler(looper, callback));

    }
}
