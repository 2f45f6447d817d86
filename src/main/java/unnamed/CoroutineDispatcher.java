package unnamed;

public abstract class CoroutineDispatcher
extends AbstractContextElement
implements ContextElement {
    /**
     * A polymorphic key. Lookups with it match this element through delegate.inner, the
     * interceptor key.
     */
    public static final Delegate Key = new Delegate(TextStyleDefaults.INTERCEPTOR, new ProfileComparator(22));

    public CoroutineDispatcher() {
        super(TextStyleDefaults.INTERCEPTOR);
    }

    @Override
    public final ContextElement get(ContextKey contextKey) {
        if (contextKey instanceof Delegate) {
            Delegate delegate = (Delegate)contextKey;
            ContextKey key = this.key;
            // A Delegate key matches only when it is this element's key or wraps it. Even then,
            // its function decides, and null means no match.
            if (key != delegate && delegate.inner != key) {
                return null;
            }
            ContextElement element = (ContextElement)delegate.function.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (TextStyleDefaults.INTERCEPTOR == contextKey) {
            // The plain interceptor key always yields this dispatcher.
            return this;
        }
        return null;
    }

    public abstract void dispatch(CoroutineContextSet context, Runnable block);

    /**
     * By default, yield-dispatch is a plain dispatch.
     */
    public void dispatchYield(CoroutineContextSet coroutineContextSet, Runnable runnable) {
        this.dispatch(coroutineContextSet, runnable);
    }

    @Override
    public final CoroutineContextSet minusKey(ContextKey contextKey) {
        if (contextKey instanceof Delegate) {
            Delegate delegate = (Delegate)contextKey;
            ContextKey key = this.key;
            if (key != delegate && delegate.inner != key) {
                return this;
            }
            // Mirrors get: the element is removed only where get would return it, and removal
            // leaves an empty context.
            if ((ContextElement)delegate.function.invoke(this) == null) {
                return this;
            }
        } else if (TextStyleDefaults.INTERCEPTOR != contextKey) {
            return this;
        }
        return EmptyCoroutineContext.INSTANCE;
    }

    public boolean isDispatchNeeded(CoroutineContextSet coroutineContextSet) {
        // True for every dispatcher except Unconfined.
        return true ^ this instanceof Unconfined;
    }

    public CoroutineDispatcher limitedParallelism(int n, String name) {
        // The requested parallelism is checked before the limited view over this dispatcher is
        // created.
        CheckParallelism.checkParallelism(n);
        return new LimitedDispatcher(this, n, name);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + ComposeUtils.hexAddress(this);
    }
}
