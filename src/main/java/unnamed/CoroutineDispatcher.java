/*
 * Base class for coroutine dispatchers, stored in a coroutine context under the INTERCEPTOR key,
 * with dispatch left to subclasses. get and minusKey accept either INTERCEPTOR itself or a
 * Delegate key that matches this element's key directly or through its inner key. For a Delegate,
 * its function then decides whether this element counts as a match. limitedParallelism checks n
 * and wraps this dispatcher in a LimitedDispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineDispatcher
extends AbstractContextElement
implements Element {
    public static final Delegate Key = new Delegate(TextStyleDefaults.INTERCEPTOR, new ProfileComparator(22));

    public CoroutineDispatcher() {
        super(TextStyleDefaults.INTERCEPTOR);
    }

    @Override
    public final Element get(Key contextKey) {
        if (contextKey instanceof Delegate) {
            Delegate delegate = (Delegate)contextKey;
            Key key = this.key;
            // A Delegate matches when it is this element's key or when its inner key is; otherwise
            // the lookup returns null.
            if (key != delegate && delegate.inner != key) {
                return null;
            }
            Element element = (Element)delegate.function.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (TextStyleDefaults.INTERCEPTOR == contextKey) {
            return this;
        }
        return null;
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext coroutineContextSet, Runnable runnable) {
        this.dispatch(coroutineContextSet, runnable);
    }

    @Override
    public final CoroutineContext minusKey(Key contextKey) {
        if (contextKey instanceof Delegate) {
            Delegate delegate = (Delegate)contextKey;
            Key key = this.key;
            if (key != delegate && delegate.inner != key) {
                return this;
            }
            // Removal happens only when the Delegate's function yields an element for this
            // dispatcher; otherwise the context is returned unchanged.
            if ((Element)delegate.function.invoke(this) == null) {
                return this;
            }
        } else if (TextStyleDefaults.INTERCEPTOR != contextKey) {
            return this;
        }
        return EmptyCoroutineContext.INSTANCE;
    }

    public boolean isDispatchNeeded(CoroutineContext coroutineContextSet) {
        // true ^ x equals !x, so every dispatcher except Unconfined asks for dispatch.
        return true ^ this instanceof Unconfined;
    }

    public CoroutineDispatcher limitedParallelism(int n, String name) {
        CheckParallelism.checkParallelism(n);
        return new LimitedDispatcher(this, n, name);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + ComposeUtils.hexAddress(this);
    }
}
