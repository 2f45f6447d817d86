package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the source of a FilteredIterable, giving the values whose predicate result is expected. */
public final class FilteredIterator implements Iterator {
    public final FilteredIterable filtered;
    public final Iterator source;
    /** -1 before the next value is looked up, 1 when one is found, 0 at the end. */
    public int nextState = -1;
    public Object nextItem;

    public FilteredIterator(FilteredIterable filtered) {
        this.filtered = filtered;
        this.source = filtered.source.iterator();
    }

    private void calcNext() {
        while (source.hasNext()) {
            Object item = source.next();
            if (((Boolean) filtered.predicate.invoke(item)).booleanValue() == filtered.expected) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
