package com.belrorix.camerakit.internal;

import android.os.Handler;

/** Posts playback messages and tasks through one Handler. */
public final class HandlerScheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }
}
