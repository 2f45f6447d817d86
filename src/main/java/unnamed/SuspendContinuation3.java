/*
 * A continuation base that holds a fixed coroutine context and creates its intercepted form
 * lazily: the first call to intercepted() builds it and caches it. releaseIntercepted undoes that
 * wrapper and replaces the cache with CompletedContinuation.INSTANCE, so once released,
 * intercepted() returns that marker instead of building a new wrapper.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;
import java.util.Objects;

public abstract class SuspendContinuation3 extends BaseContinuation {
    private transient SuspendContinuation2 intercepted;
    private final CoroutineContext _context;

    @Override
    public CoroutineContext getContext() {
        CoroutineContext _context = this._context;
        // A context that is null, for example from the one-argument constructor given a null
        // completion, makes this throw instead of returning null.
        Objects.requireNonNull(_context);
        return _context;
    }

    public final SuspendContinuation2 intercepted() {
        SuspendContinuation2 intercepted = this.intercepted;
        // Wraps this in InterceptedContinuation only when the context holds an element under
        // ContinuationInterceptor.Key, otherwise caches this itself.
        if (intercepted == null) {
            // The cast assumes the interceptor is a CoroutineDispatcher; any other interceptor
            // type throws ClassCastException.
            CoroutineDispatcher element = (CoroutineDispatcher) getContext().get(ContinuationInterceptor.Key);
            intercepted = element != null ? new InterceptedContinuation(element, this) : this;
            this.intercepted = intercepted;
        }
        return intercepted;
    }

    @Override
    public void releaseIntercepted() {
        SuspendContinuation2 suspendContinuation2 = this.intercepted;
        // Cleanup runs only when a wrapper was created; an unwrapped this needs none.
        if (suspendContinuation2 != null && suspendContinuation2 != this) {
            Element element = getContext().get(ContinuationInterceptor.Key);
            // The context must still hold an interceptor here, or this throws before the wrapper
            // is touched.
            Objects.requireNonNull(element);
            ((InterceptedContinuation) suspendContinuation2).awaitReusability();
            CoroutineContinuation cancellable = ((InterceptedContinuation) suspendContinuation2).getReusableContinuation();
            if (cancellable != null) {
                // Any reusable continuation still tied to the wrapper is detached from its parent
                // job before the marker is cached.
                cancellable.detachChild();
            }
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public SuspendContinuation3(SuspendContinuation2 suspendContinuation2, CoroutineContext coroutineContextSet) {
        super(suspendContinuation2);
        this._context = coroutineContextSet;
    }

    public SuspendContinuation3(SuspendContinuation2 suspendContinuation2) {
        // The context is taken from the completion, so a null completion leaves it null until
        // getContext throws.
        this(suspendContinuation2, suspendContinuation2 != null ? suspendContinuation2.getContext() : null);
    }
}
