package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

/** A media clock that also makes the handlers its playback work runs on. */
public interface HandlerClock {
    /** A scheduler whose handler runs on the given looper and hands its messages to the callback. */
    HandlerScheduler createScheduler(Looper looper, Handler.Callback callback);
}
