/*
 * Implements a growable list of primitive doubles, held as a backing array plus a size count and
 * boxed to Double only at the List interface. Each mutator calls ensureIsMutable first.
 * appendDouble and add grow the array when it is full, and addAll copies another instance's
 * elements in one block. equals and hashCode work from element bit patterns, so lists holding the
 * same doubles agree.
 */
package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import unnamed.MediaSdkAdapter;
import unnamed.ThrowingDispatcher;

public final class FirestoreFailureListener extends AbstractMessageList implements DoubleList, RandomAccess, UnboxedCollection {
    public static final FirestoreFailureListener EMPTY;
    public double[] array;
    public int size;

    static {
        FirestoreFailureListener empty = new FirestoreFailureListener(new double[0], 0);
        EMPTY = empty;
        // Marked not mutable, so the ensureIsMutable check in each mutator also covers this one
        // shared instance.
        empty.isMutable = false;
    }

    public FirestoreFailureListener(double[] array, int size) {
        this.array = array;
        this.size = size;
    }

    public final void appendDouble(double d) {
        ensureIsMutable();
        int currentSize = this.size;
        double[] current = this.array;
        if (currentSize == current.length) {
            // Grows the backing array to one and a half times its size plus one.
            double[] grown = new double[unnamed.ErrorLogger2.growCapacity(currentSize, 3, 2, 1)];
            System.arraycopy(current, 0, grown, 0, currentSize);
            this.array = grown;
        }
        double[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = d;
    }

    @Override
    public final void add(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureIsMutable();
        // i may equal size, which appends at the end; any index outside 0..size is rejected before
        // the array is touched.
        if (i < 0 || i > size) {
            StringBuilder message = StringBuilders.start("Index:", i, ", Size:");
            ThrowingDispatcher.throwIndexOutOfBounds(size, message);
            return;
        }
        double[] current = array;
        if (size < current.length) {
            // When there is spare room, the elements from i onward shift one slot right in place;
            // e.g. [1,2,3] with 9 added at 1 gives [1,9,2,3].
            System.arraycopy(current, i, current, i + 1, size - i);
        } else {
            double[] grown = new double[unnamed.ErrorLogger2.growCapacity(size, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(array, i, grown, i + 1, size - i);
            array = grown;
        }

        array[i] = doubleValue;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = ProtoConstants.UTF_8;
        collection.getClass();
        if (!(collection instanceof FirestoreFailureListener)) {
            return super.addAll(collection);
        }

        FirestoreFailureListener other = (FirestoreFailureListener) collection;
        int otherSize = other.size;
        // An empty source changes nothing and returns false, leaving modCount as it was.
        if (otherSize == 0) {
            return false;
        }

        int newSize = size;
        // Written as a subtraction so the check itself cannot overflow int; e.g. with size 10 and
        // 5 more, 2147483647 - 10 >= 5 holds and newSize becomes 15.
        if (Integer.MAX_VALUE - newSize >= otherSize) {
            newSize += otherSize;
            double[] current = array;
            if (newSize > current.length) {
                array = Arrays.copyOf(current, newSize);
            }

            System.arraycopy(other.array, 0, array, size, other.size);
            size = newSize;
            modCount++;
            return true;
        } else {
            MediaSdkAdapter.onCapacityOverflow();
            return false;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirestoreFailureListener)) {
            return super.equals(obj);
        }
        FirestoreFailureListener other = (FirestoreFailureListener) obj;
        if (size != other.size) {
            return false;
        }
        double[] otherArray = other.array;
        for (int i = 0; i < size; ++i) {
            // Comparing bit patterns makes NaN equal to NaN and 0.0 differ from -0.0, the same way
            // Double.equals behaves.
            if (Double.doubleToLongBits(array[i]) != Double.doubleToLongBits(otherArray[i])) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final Object get(int i) {
        if (i < 0 || i >= size) {
            StringBuilder message = StringBuilders.start("Index:", i, ", Size:");
            ThrowingDispatcher.throwIndexOutOfBounds(size, message);
            return null;
        } else {
            return array[i];
        }
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < size; ++i) {
            long bits = Double.doubleToLongBits(array[i]);
            Charset charset = ProtoConstants.UTF_8;
            // Hashes each element as Double.hashCode does and combines them in the 31 * hash +
            // element order of List.hashCode, so an empty list hashes to 1.
            hash = hash * 31 + (int) (bits ^ bits >>> 32);
        }

        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        } else {
            double doubleValue = (Double) obj;
            int currentSize = size;

            for (int i = 0; i < currentSize; ++i) {
                // Uses == rather than bit patterns, so a NaN is never found and 0.0 matches -0.0,
                // unlike in equals.
                if (array[i] == doubleValue) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        if (index < 0 || index >= size) {
            StringBuilder message = StringBuilders.start("Index:", index, ", Size:");
            ThrowingDispatcher.throwIndexOutOfBounds(size, message);
            return null;
        } else {
            double[] current = array;
            double removed = current[index];
            if (index < size - 1) {
                System.arraycopy(current, index + 1, current, index, size - index - 1);
            }

            --size;
            ++modCount;
            return removed;
        }
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        // Only the order of the bounds is checked here; indexes beyond the array make
        // System.arraycopy throw. E.g. with size 5, removeRange(1, 3) moves elements 3 and 4 down
        // to slots 1 and 2 and leaves size at 3.
        if (toIndex < fromIndex) {
            unnamed.Logger2.throwIllegalArgument("toIndex < fromIndex");
            return;
        }

        double[] current = array;
        System.arraycopy(current, toIndex, current, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        ++modCount;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements, so it is refused; the copy keeps the same
        // size and zero-fills the extra slots.
        if (capacity >= size) {
            return new FirestoreFailureListener(Arrays.copyOf(array, capacity), size);
        } else {
            unnamed.ErrorLogger.throwIllegalArgument();
            return null;
        }
    }

    @Override
    public final Object set(int index, Object value) {
        double doubleValue = (Double) value;
        ensureIsMutable();
        if (index < 0 || index >= size) {
            StringBuilder message = StringBuilders.start("Index:", index, ", Size:");
            ThrowingDispatcher.throwIndexOutOfBounds(size, message);
            return null;
        } else {
            double[] current = array;
            double previous = current[index];
            // Replacing a value is not a structural change, so modCount is left alone.
            current[index] = doubleValue;
            return previous;
        }
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean add(Object value) {
        // A null argument fails at unboxing and a non-Double one at the cast, both before anything
        // is appended.
        Double d = (Double) value;
        appendDouble(d.doubleValue());
        return true;
    }

}
