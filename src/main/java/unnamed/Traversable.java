package unnamed;

import java.util.Iterator;

/** A sequence of values that is walked through its iterator. */
public interface Traversable {
    Iterator iterator();
}
