/*
 * Creates a HandlerScheduler over a new Handler bound to the given Looper and callback on each
 * call.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

public final class HandlerSchedulerFactory implements HandlerClock {

    public final HandlerScheduler createScheduler(Looper looper, Handler.Callback callback) {

        return new HandlerScheduler(new Handler(looper, callback));

    }
}
