/*
 * Presents a range of another list as a read-through view without copying elements, keeping the
 * source, a start offset and a length.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class SubListView extends AbstractList implements RandomAccess {

    public final AbstractList source;
    public final int offset;
    public final int size;

    public SubListView(AbstractList source, int fromIndex, int toIndex) {
        super();
        this.source = source;
        this.offset = fromIndex;
        // The range is checked against the source size only here; get later checks indexes against
        // the stored size alone.
        RangeChecks.checkRange(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int listSize = this.size;
        if (index < 0 || index >= listSize) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + listSize);
        }
        return this.source.get(this.offset + index);
    }

    @Override
    public final List subList(int start, int end) {
        RangeChecks.checkRange(start, end, this.size);
        int offset = this.offset;
        // Nested views point straight at the original source: offset 2 with subList(1, 3) gives a
        // view over source indexes 3 to 5, end exclusive.
        return new SubListView(this.source, start + offset, offset + end);
    }

}
