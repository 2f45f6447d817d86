package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A disposable whose release, a(), runs once on the main thread: b() disposes (posting a() to the
 * main thread when called elsewhere), p() and the flag a tell whether it was disposed.
 */
public abstract class MainThreadDisposable implements StreamDisposable {
    public final AtomicBoolean a = new AtomicBoolean();

    /** Releases what this disposable holds; runs on the main thread. */
    public abstract void a();

    @Override
    public final void b() {
        if (this.a.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                a();
            } else {
                new Handler(Looper.getMainLooper()).post(this::a);
            }
        }
    }

    @Override
    public final boolean p() {
        return this.a.get();
    }
}
