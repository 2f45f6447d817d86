/*
 * Chains futures: the input future's value is passed to an AsyncFunction, and this future then
 * completes from the future that the function returns rather than from a plain value.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class AsyncTransformFuture extends BaseTransformFuture {
    @Override
    public final Object transform(Object obj, Object obj2) throws Exception {
        AsyncFunction function = (AsyncFunction) obj;
        ListenableFuture apply = function.apply(obj2);
        // A null return from the function fails here with the function named in the message,
        // before any chaining happens.
        Checks.checkNotNull(apply, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", function);
        return apply;
    }

    public AsyncTransformFuture(ListenableFuture listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }

    @Override
    public final void setResult(Object obj) {
        // The value from transform is always a future, which is adopted through setFuture so its
        // outcome becomes this future's outcome.
        setFuture((ListenableFuture) obj);
    }
}
