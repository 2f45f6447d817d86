package unnamed;

import kotlin.jvm.functions.Function2;

/** A lazy list's key for (index, item) when the item is its own key, as an id string is. */
public final class LazyIndexLambda implements Function2 {
    public final int tag;

    public LazyIndexLambda(int tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        return item;
    }
}
