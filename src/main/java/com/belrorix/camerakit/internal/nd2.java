package com.belrorix.camerakit.internal;

import android.os.Handler;

/**
 * A task posted to a handler by {@link od2} or its worker {@link md2}: runs the task, sends what
 * it throws to the error handler, and is taken off the handler's queue when disposed.
 */
public final class nd2 implements Runnable, StreamDisposable {
    public final Handler a;
    public final Runnable b;
    public volatile boolean c;

    public nd2(Handler handler, Runnable delegate) {
        this.a = handler;
        this.b = delegate;
    }

    @Override
    public final void run() {
        try {
            this.b.run();
        } catch (Throwable t) {
            RxErrors.onError(t);
        }
    }

    @Override
    public final void b() {
        this.a.removeCallbacks(this);
        this.c = true;
    }

    @Override
    public final boolean p() {
        return this.c;
    }
}
