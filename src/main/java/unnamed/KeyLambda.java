package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The key a lazy list or grid gets per index from its item list and the caller's key function, as
 * the inlined {@code items(list, key)} and {@code itemsIndexed(list, key)} do: a one-argument key
 * function is given the item, a two-argument one the index and the item.
 */
public final class KeyLambda implements Function1 {
    public final int variant;
    public final Object key;
    public final List items;

    public KeyLambda(int variant, Object key, List items) {
        this.variant = variant;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        Object item = this.items.get(((Number) index).intValue());
        if (this.key instanceof Function2) {
            return ((Function2) this.key).invoke(index, item);
        }
        return ((Function1) this.key).invoke(item);
    }
}
