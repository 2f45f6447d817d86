/*
 * A ListenableFuture that is done and failed from the moment it is built. Every get throws an
 * ExecutionException wrapping cause, and cancel has no effect. Listeners go to an inner failed
 * future made from the same cause, so they run even though the future never completes later.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** A future that is already failed with the given cause; kind tells what kind of failure it stands for. */
public final class FailedFuture implements ListenableFuture {
    public final Throwable cause;
    public final int kind;
    private final ListenableFuture failed;

    public FailedFuture(Throwable cause, int kind) {
        this.cause = cause;
        this.kind = kind;
        this.failed = Futures.immediateFailedFuture(cause);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // The inner future is already complete, so it hands the listener to the executor straight
        // away instead of storing it.
        failed.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // A finished future cannot be cancelled, so this returns false and isCancelled stays false
        // to match.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        throw new ExecutionException(cause);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        // The timeout and unit are ignored because the failure is already known and the call never
        // waits.
        throw new ExecutionException(cause);
    }

    @Override
    public String toString() {
        return super.toString() + "[status=FAILURE, cause=[" + cause + "]]";
    }
}
