/*
 * Maps each Map.Entry from the wrapped iterator to its key when c is 0, and to its value for any
 * other c, through the override of a.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryKeyOrValueIterator extends TransformedIterator {
    public final int c;

    public EntryKeyOrValueIterator(Iterator iterator, int i) {
        super(iterator);
        this.c = i;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.c) {
            case 0:
                return ((Map.Entry) obj).getKey();
            default:
                return ((Map.Entry) obj).getValue();
        }
    }
}
