/*
 * Presents the wrapped fb2 list in reverse order by holding a reference to it and mapping each
 * index i to size − 1 − i; for size 5, index 0 reads element 4. The index searches swap roles:
 * indexOf uses the backing list's lastIndexOf and lastIndexOf uses its indexOf. size, contains and
 * h delegate directly, and A returns the backing list.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReverseImmutableList extends fb2 {
    public final transient fb2 d;

    public ReverseImmutableList(fb2 immutableList) {
        this.d = immutableList;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.d.contains(obj);
    }

    @Override
    public final Object get(int i) {
        e44.m(i, this.d.size());
        return this.d.get((this.d.size() - 1) - i);
    }

    @Override
    public final int indexOf(Object obj) {
        // The last match in the backing list is the first match in reverse order; for size 5 and a
        // last match at 3, the result is 5 − 1 − 3 = 1.
        int indexOf = this.d.lastIndexOf(obj);
        if (indexOf >= 0) {
            return (this.d.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final boolean h() {
        return this.d.h();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int indexOf = this.d.indexOf(obj);
        if (indexOf >= 0) {
            return (this.d.size() - 1) - indexOf;
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return this.d.size();
    }

    @Override
    public final fb2 A() {
        return this.d;
    }

    @Override
    public final fb2 subList(int i, int i2) {
        e44.r(i, i2, this.d.size());
        fb2 immutableList = this.d;
        // The reversed range [i, i2) maps to the backing range [size − i2, size − i); for size 5,
        // subList(1, 3) takes backing (2, 4), then returns A() of that result.
        return immutableList.subList(immutableList.size() - i2, this.d.size() - i).A();
    }
}
