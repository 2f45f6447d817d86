package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The same per-index lambda as {@link ItemTypeLambda}, under the name CallbackDispatcher's lists use. */
public final class ItemKeyLambda extends ItemTypeLambda {
    public ItemKeyLambda(List list, int tag) {
        super(list, tag);
    }

    public ItemKeyLambda(int tag, Function2 key, List list) {
        super(tag, key, list);
    }
}
