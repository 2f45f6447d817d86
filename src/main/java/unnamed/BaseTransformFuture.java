/*
 * Chains an asynchronous transformation onto an input future. Once the input is done, run reads
 * its value, applies the subclass's transform and passes the outcome to setResult. A failed input
 * becomes this future's exception, and a cancelled input cancels this future. inputFuture and
 * function are cleared once used, and afterDone forwards a cancellation back to the input only
 * while it is still held.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * A future that, once run after its input is done, applies function to the input's value through
 * transform and completes with setResult. Failure or cancellation of the input passes through.
 */
public abstract class BaseTransformFuture extends AbstractFuture implements Runnable {
    public ListenableFuture inputFuture;
    public Object function;

    public BaseTransformFuture(ListenableFuture listenableFuture, Object obj) {
        this.inputFuture = listenableFuture;
        this.function = obj;
    }

    public abstract Object transform(Object function, Object input) throws Exception;

    public abstract void setResult(Object result);

    @Override
    public final void run() {
        ListenableFuture input = this.inputFuture;
        Object fn = this.function;
        // Returns early if this future is already cancelled or run has already consumed the input;
        // the null fields mark a finished run.
        if (isCancelled() || input == null || fn == null) {
            return;
        }
        // Cleared before the input is read, so a cancellation arriving now is not forwarded to the
        // input by afterDone.
        this.inputFuture = null;
        if (input.isCancelled()) {
            // setFuture with a cancelled input makes this future cancelled too.
            setFuture(input);
            return;
        }
        Object value;
        try {
            value = Futures.getDone(input);
        } catch (CancellationException e) {
            // A cancellation seen while reading cancels this future without interrupting.
            cancel(false);
            return;
        } catch (ExecutionException e) {
            // Unwraps the ExecutionException, so callers see the input's original cause.
            setException(e.getCause());
            return;
        } catch (Throwable t) {
            setException(t);
            return;
        }
        Object result;
        try {
            result = transform(fn, value);
        } catch (Throwable t) {
            setException(t);
            return;
        } finally {
            // function is dropped whether transform returns or throws.
            this.function = null;
        }
        setResult(result);
    }

    @Override
    protected final void afterDone() {
        ListenableFuture input = this.inputFuture;
        if (input != null && isCancelled()) {
            // The input is cancelled only if run has not taken it yet, passing on whether an
            // interrupt was requested.
            input.cancel(wasInterrupted());
        }
        this.inputFuture = null;
        this.function = null;
    }
}
