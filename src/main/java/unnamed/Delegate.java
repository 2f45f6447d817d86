/*
 * Coroutine context key pairing a function with a base key. Wrapping an existing Delegate stores
 * that Delegate's base key, so nesting never goes deeper than one level.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function1;

public final class Delegate implements Key {

    public final Function1 function;

    public final Key inner;

    public Delegate(Key key, Function1 unaryFunction) {
        key.getClass();
        this.function = unaryFunction;
        this.inner = key instanceof Delegate ? ((Delegate) key).inner : key;
    }
}
