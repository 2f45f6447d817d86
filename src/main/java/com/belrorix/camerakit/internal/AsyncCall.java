/*
 * Runs one dispatched call on the current worker thread and reports its outcome to the callback.
 * During the run the thread name carries the request URL and is restored afterwards. The call's
 * timeout is entered, the response is fetched, and it goes to onResponse. An IOException goes to
 * onFailure. Any other throwable cancels the call and is rethrown. Whatever happens, the
 * dispatcher is told the call finished.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A call dispatched to a network.
 */
public final class AsyncCall implements Runnable {
    public final RealCall call;
    public final ResponseCallback callback;

    public volatile AtomicInteger executionCount;

    public AsyncCall(RealCall call, ResponseCallback callback) {
        this.call = call;
        this.callback = callback;
        this.executionCount = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName("OkHttp " + call.request.url.toUrlString());
        try {
            call.timeout.enter();
            // Set just before onResponse, so an IOException raised from inside the callback is
            // logged instead of being reported again as a failure.
            boolean signalledCallback = false;
            try {
                Response response = call.getResponse();
                signalledCallback = true;
                this.callback.onResponse(call, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    Platform.log(4,
                            "Callback failure for " + RealCall.toLoggableString(this.call), e);
                } else {
                    this.callback.onFailure(call, e);
                }
            } catch (Throwable t) {
                // Cancelling first stops the call before the callback hears about it; the original
                // throwable is attached as suppressed and then rethrown to the thread.
                call.cancel();
                if (!signalledCallback) {
                    IOException canceledException = new IOException("canceled due to " + t);
                    if (canceledException != t) {
                        Throwables.INSTANCE.addSuppressed(canceledException, t);
                    }
                    this.callback.onFailure(call, canceledException);
                }
                throw t;
            } finally {
                // Runs on success, failure and rethrow alike, so the dispatcher always gets this
                // call back.
                call.client.dispatcher.finished(this);
            }
        } finally {
            Thread.currentThread().setName(oldName);
        }
    }
}
