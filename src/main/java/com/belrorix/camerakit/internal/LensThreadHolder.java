/*
 * Captures, at construction, a core manager together with the constructing thread's id and a
 * Handler bound to that thread's Looper. The Handler is null when that thread has no Looper.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensThreadHolder {
    public final LSCoreManagerWrapper coreManager;
    public final Handler handler;
    public final long threadId;

    public LensThreadHolder(
        LSCoreManagerWrapper coreManager
    ) {
        this.coreManager = coreManager;
        // handler only when the creating thread has a looper
        Looper looper = Looper.myLooper();
        this.handler = looper != null ? new Handler(looper) : null;
        // This is the id of the thread that ran the constructor, not of any thread that later
        // reads the field.
        this.threadId = Thread.currentThread().getId();
    }
}
