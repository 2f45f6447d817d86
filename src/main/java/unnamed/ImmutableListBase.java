/*
 * Base for persistent lists whose changing operations return new lists and leave this one as it
 * was. Subclasses supply indexing, listIterator(int) and the copy operations. From these the base
 * builds contains on indexOf, both iterators on listIterator from index 0, subList as a view over
 * this list, and plusAll by filling a builder and building a new list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function1;

public abstract class ImmutableListBase extends AbstractList {
    public abstract ImmutableListBase insertAt(int n, Object obj);

    public abstract ImmutableListBase plusElement(Object obj);

    public abstract ListBuilder toBuilder();

    public abstract ImmutableListBase filterBy(Function1 predicate);

    public abstract ImmutableListBase removeAt(int i);

    public abstract ImmutableListBase replaceAt(int n, Object obj);

    public ImmutableListBase() {
        super();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    public ImmutableListBase plusAll(Collection elements) {
        ListBuilder builder = toBuilder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final List subList(int i, int i2) {
        return new SubListView(this, i, i2);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterable<Object> iterable = (Iterable) collection;
        // An empty collection is contained in any list, so the result is true without iterating;
        // otherwise each element costs one indexOf scan.
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }
}
