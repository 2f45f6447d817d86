/*
 * Takes errors from any thread and posts them to the main looper. The post carries this consumer
 * and the throwable. reportError decides from the closed flag whether an error is rethrown or only
 * logged. The flag is volatile, so a close on another thread is seen by the main thread.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

import unnamed.IndexedRunnable;

public final class SafeErrorConsumer implements Consumer, Closeable {
    public final Handler mainHandler;
    public volatile boolean closed;

    public SafeErrorConsumer() {
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void accept(Object throwable) {
        dispatchError((Throwable) throwable);
    }

    public final void dispatchError(Throwable throwable) {
        // A null throwable is rejected on the calling thread, before anything is posted.
        Preconditions.checkNotNull(throwable, "throwable");
        mainHandler.post(new IndexedRunnable(
                14,
                this,
                throwable));
    }

    @Override
    public final void close() {
        // Closing does not cancel posts already queued; those later see closed as true.
        closed = true;
    }

    // Rethrows the error while the session is open; only logs it once closed.
    public static final void reportError(
            SafeErrorConsumer consumer,
            Throwable error) {
        if (consumer.closed) {
            Log.w(
                    "ErrorHandler",
                    "An exception was thrown after the session closed: \n" + error);
        } else {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
