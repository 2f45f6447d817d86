/*
 * Wraps a FallbackHandle future in the ListenableFuture a FutureResolver hands out. Queries,
 * listeners, get and toString all pass straight to that inner future, and fail sets its exception.
 * Only cancel reaches back to the resolver, through the weak reference, to unlink its tag, its
 * completer and its fallback.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future handed out for a FutureResolver: the resolver completes it; cancelling it gives up
 * the resolver. It holds the resolver weakly, so a resolver that is dropped fails it.
 */
public final class CompleterImpl implements ListenableFuture {
    public final WeakReference resolverRef;
    /**
     * The pending text is read through the weak reference at the moment toString is called, so it
     * shows the resolver's current tag, or the collected message once the resolver is gone.
     */
    public final FallbackHandle future = new FallbackHandle() {
        @Override
        protected String pendingToString() {
            FutureResolver resolver = (FutureResolver) resolverRef.get();
            return resolver == null ? "Completer object has been garbage collected, future will fail soon"
                    : "tag=[" + resolver.tag + "]";
        }
    };

    public CompleterImpl(FutureResolver resolver) {
        this.resolverRef = new WeakReference(resolver);
    }

    public boolean fail(Throwable throwable) {
        return future.setException(throwable);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The resolver is taken before cancelling so that one strong reference is held for the
        // whole cleanup below.
        FutureResolver resolver = (FutureResolver) resolverRef.get();
        boolean cancelled = future.cancel(mayInterruptIfRunning);
        // The resolver is cleared only when this call did the cancelling. If the future had
        // already finished or been cancelled, cancel returns false and the resolver is left as it
        // was.
        if (cancelled && resolver != null) {
            resolver.tag = null;
            resolver.completer = null;
            // A resolver may have no fallback, so it is checked before being completed with null.
            if (resolver.fallback != null) {
                resolver.fallback.set(null);
            }
        }
        return cancelled;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }

    @Override
    public String toString() {
        return future.toString();
    }
}
