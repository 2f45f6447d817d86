package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The key of a lazy grid's item at an index: key(index, item) over the grid's list. */
public final class LazyGridSpanNode implements Function1 {
    public final int tag;
    public final Function2 key;
    public final List list;

    public LazyGridSpanNode(int tag, Function2 key, List list) {
        this.tag = tag;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return this.key.invoke(i, this.list.get(i));
    }
}
