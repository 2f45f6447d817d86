package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A lazy list's per-index lambda over the list it shows. Built from (list, tag) it is the content
 * type of an item laid out without one: null, so all items share one type. Built from (tag, key,
 * list) it is the key of the item at an index: key(index, item).
 */
public class ItemTypeLambda implements Function1 {
    public final int tag;
    public final Function2 key;
    public final List list;

    public ItemTypeLambda(List list, int tag) {
        this.tag = tag;
        this.key = null;
        this.list = list;
    }

    public ItemTypeLambda(int tag, Function2 key, List list) {
        this.tag = tag;
        this.key = key;
        this.list = list;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        if (this.key == null) {
            return null;
        }
        return this.key.invoke(i, this.list.get(i));
    }
}
