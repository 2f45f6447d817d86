/*
 * Pairs a source Traversable with a predicate and an expected boolean; iterating hands this whole
 * object to a FilteredIterator, which can read all three public fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;

public final class FilteredIterable implements Traversable {
    public final Traversable source;
    public final boolean expected;
    public final Function1 predicate;

    public FilteredIterable(Traversable source, boolean expected, Function1 predicate) {
        this.source = source;
        this.expected = expected;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}
