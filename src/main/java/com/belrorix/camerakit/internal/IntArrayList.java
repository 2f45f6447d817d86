/*
 * Keeps a list of ints in a growable int array and exposes it through both the boxed List API and
 * ProtoIntList. array's length is the capacity, and size counts the used slots from index 0.
 * Reads, equals and hashCode ignore every slot at or beyond size. Each mutator calls
 * ensureIsMutable first, and the shared EMPTY list has isMutable cleared right after it is built.
 */
package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

import unnamed.ErrorLogger;
import unnamed.ErrorLogger2;
import unnamed.MediaSdkAdapter;
import unnamed.RangeChecks;
import unnamed.ThrowingDispatcher;

public final class IntArrayList extends AbstractMessageList implements ProtoIntList, RandomAccess, UnboxedCollection {

  public static final IntArrayList EMPTY;

  static {
    EMPTY = new IntArrayList(0, new int[0]);
    IntArrayList.EMPTY.isMutable = false;
  }

  /**
   * The constructor stores the given array without copying it, so the caller must keep size within
   * the array's length.
   */
  public int[] array;
  public int size;

  public IntArrayList(int size, int[] array) {
    this.array = array;
    this.size = size;
  }

  @Override
  public final ProtoList mutableCopyWithCapacity(int count) {
    // Example: size 3 and count 10 give a new list of size 3 over a 10-slot copy. A count below
    // size goes to ErrorLogger.throwIllegalArgument instead.
    if (count >= size) {
      int[] newArray = Arrays.copyOf(array, count);
      return new IntArrayList(size, newArray);
    }
    ErrorLogger.throwIllegalArgument();
    return null;
  }

  @Override
  public final Object set(int index, Object obj) {
    // Because the value is unboxed, null throws NullPointerException and any other non-Integer
    // throws ClassCastException.
    int value = (Integer) obj;
    ensureIsMutable();
    checkIndex(index);
    int[] array = this.array;
    int previousValue = array[index];
    array[index] = value;
    return previousValue;
  }

  @Override
  public final void add(int index, Object obj) {
    int value = (Integer) obj;
    ensureIsMutable();
    // index may equal size, which appends at the end.
    if (index < 0 || index > size) {
      StringBuilder message = StringBuilders.start("Index:", index, ", Size:");
      ThrowingDispatcher.throwIndexOutOfBounds(size, message);
      return;
    }
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ErrorLogger2.growCapacity(size, 3, 2, 1);

      int[] newArray = new int[length];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = value;
    size++;
    modCount++;
  }

  @Override
  public final Object remove(int i) {
    ensureIsMutable();
    checkIndex(i);
    int[] array = this.array;
    int value = array[i];
    // Removing the last element needs no shift.
    if (i < size - 1) {
      System.arraycopy(array, i + 1, array, i, size - i - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureIsMutable();
    // Only the order of the two bounds is checked. Example: size 5 and removeRange(1, 3) move
    // elements 3 and 4 into slots 1 and 2 and leave size 3.
    if (toIndex < fromIndex) {
      unnamed.Logger2.throwIllegalArgument("toIndex < fromIndex");
      return;
    }
    int[] array = this.array;
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= toIndex - fromIndex;
    modCount++;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureIsMutable();
    Charset charset = ProtoConstants.UTF_8;
    // A null collection throws NullPointerException here, before anything else happens.
    collection.getClass();

    // Any other collection type is added through the inherited element-by-element path.
    if (!(collection instanceof IntArrayList)) {
      return super.addAll(collection);
    }

    IntArrayList list = (IntArrayList) collection;
    int otherSize = list.size;
    if (otherSize == 0) {
      return false;
    }

    int capacityNeeded = size;
    // Written as a subtraction so that size + otherSize is computed only when it cannot overflow
    // int.
    if (Integer.MAX_VALUE - capacityNeeded >= otherSize) {
      int newSize = size + otherSize;
      // Grows to exactly the new size, with no spare room. The copy then reads from list.array, so
      // adding a list to itself still copies its original elements.
      if (newSize > array.length) {
        array = Arrays.copyOf(array, newSize);
      }
      System.arraycopy(list.array, 0, array, size, list.size);
      size = newSize;
      modCount++;
      return true;
    } else {
      MediaSdkAdapter.throwOutOfMemory();
    }

    return false;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return array[index];
  }

  @Override
  public final int indexOf(Object obj) {
    // Anything that is not an Integer, null included, is reported as absent.
    if (!(obj instanceof Integer)) {
      return -1;
    }
    int element = (Integer) obj;
    for (int i = 0, n = size; i < n; i++) {
      if (array[i] == element) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final boolean contains(Object obj) {
    return indexOf(obj) != -1;
  }

  @Override
  public final boolean add(Object obj) {
    appendInt((Integer) obj);
    return true;
  }

  public final void appendInt(int element) {
    ensureIsMutable();
    int capacity = size;
    if (capacity == array.length) {
      int length = ErrorLogger2.growCapacity(capacity, 3, 2, 1);

      int[] newArray = new int[length];
      System.arraycopy(array, 0, newArray, 0, capacity);
      array = newArray;
    }
    array[size++] = element;
  }

  public final void checkIndex(int index) {
    // Valid indexes run from 0 to size - 1, whatever the array's capacity.
    if (index < 0 || index >= size) {
      StringBuilder message = StringBuilders.start("Index:", index, ", Size:");
      ThrowingDispatcher.throwIndexOutOfBounds(size, message);
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof IntArrayList)) {
      return super.equals(other);
    }

    IntArrayList otherList = (IntArrayList) other;
    if (size != otherList.size) {
      return false;
    }

    // Only the first size slots are compared. For example, [1, 2] held in 2 slots equals [1, 2]
    // held in 10.
    int[] arr = otherList.array;
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Uses the same formula as List.hashCode over the boxed values, so it agrees with lists
      // compared through super.equals. Example: [1, 2] gives 31 + 1 = 32, then 32 * 31 + 2 = 994.
      result = (31 * result) + array[i];
    }
    return result;
  }

}
