/*
 * Wraps a MutableState so that reads, writes and both destructuring components go straight to the
 * wrapped state, while also carrying a CoroutineContext that getProvider returns. It holds no
 * value of its own, so an update made through either object is seen by both.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.MutableState;

public final class ScopedStateDelegate implements MutableState, ProviderHolder {
    public final CoroutineContext context;
    public final MutableState delegate;

    public ScopedStateDelegate(MutableState mutableStateHolder, CoroutineContext coroutineContextSet) {
        this.context = coroutineContextSet;
        this.delegate = mutableStateHolder;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final CoroutineContext getProvider() {
        return this.context;
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }

    @Override
    public final Object component1() {
        return this.delegate.component1();
    }

    @Override
    public final kotlin.jvm.functions.Function1 component2() {
        return this.delegate.component2();
    }
}
