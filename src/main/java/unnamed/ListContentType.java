package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The per-index function a lazy list or grid gets from its item list when no content type (or key)
 * is given: it reads the item at the index, as the inlined {@code items(list)} does, and answers
 * null, the default that makes every item of the list one type (or keyed by its position).
 */
public final class ListContentType implements Function1 {
    public final List items;
    public final int variant;

    public ListContentType(List items, int variant) {
        this.items = items;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
