/*
 * Holds an Android Handler and a HandlerCallback together in two final fields, with no logic of
 * its own.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;

public final class HandlerDispatcher {

    public final Handler handler;

    public final HandlerCallback callback;

    public HandlerDispatcher(Handler handler, HandlerCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
