/*
 * Fails a pending result when a time limit runs out. call builds a TimeoutException naming the
 * future and the limit, for example ending "is not done within 500 ms.", then hands it to the
 * handler's setException and returns that result. It never inspects or cancels the future itself.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

public final class TimeoutCallable implements Callable {
    public final FutureResolver handler;
    public final ListenableFuture future;
    public final long timeoutMs;

    public TimeoutCallable(FutureResolver handler, ListenableFuture future, long timeoutMs) {
        this.handler = handler;
        this.future = future;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object call() {
        TimeoutException timeoutException = new TimeoutException("Future[" + future + "] is not done within " + timeoutMs + " ms.");
        return handler.setException(timeoutException);
    }
}
