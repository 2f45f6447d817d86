package unnamed;

import java.util.Iterator;

/**
 * An iterator that hands out {@link #a(Object)} of each element of the iterator it wraps;
 * removal goes to the wrapped iterator.
 */
public abstract class TransformedIterator implements Iterator {
    public final Iterator b;

    public TransformedIterator(Iterator iterator) {
        if (iterator == null) {
            throw new NullPointerException("iterator");
        }
        this.b = iterator;
    }

    /** Maps one element of the wrapped iterator. */
    public abstract Object a(Object obj);

    @Override
    public final boolean hasNext() {
        return this.b.hasNext();
    }

    @Override
    public final Object next() {
        return a(this.b.next());
    }

    @Override
    public final void remove() {
        this.b.remove();
    }
}
