package unnamed;

import java.util.Map;

/** A read-only map entry; the constructor takes the mask of its defaulted flags. */
public abstract class EntryBase implements Map.Entry {
    public EntryBase(int defaultsMask) {
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
