/*
 * Fills an array of objects that grows when needed and is copied before any write while shared is
 * set. contents is the backing array, size counts the filled slots, and shared means contents must
 * not be written in place. Both addAll and append first grow through CollectionBuilder.a or clone
 * a shared array, and either way they clear shared before writing.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collection;

public abstract class ObjectArrayBuilder extends CollectionBuilder {

  public Object[] contents;
  public int size;
  public boolean shared;

  /**
   * Creates an array builder with an initial capacity.
   */
  public ObjectArrayBuilder(int capacity) {
    ArgumentChecks.checkNonNegative(capacity, "initialCapacity");
    this.contents = new Object[capacity];
    this.size = 0;
  }

  /**
   * Adds each element of {@code elements} to this builder, growing or unsharing the backing array
   * first when {@code elements} is a collection.
   */
  public final ObjectArrayBuilder addAll(Iterable<?> elements) {
    if (elements instanceof Collection) {
      Collection<?> collection = (Collection<?>) elements;
      // Room for the whole collection is reserved before any of its elements are written.
      int newSize = this.size + collection.size();
      if (this.contents.length < newSize) {
        this.contents = Arrays.copyOf(contents, CollectionBuilder.a(contents.length, newSize));
        this.shared = false;
      } else if (this.shared) {
        this.contents = contents.clone();
        this.shared = false;
      }
      // An ArrayCopyableCollection is given size and contents, and its result becomes the new
      // size. Any other iterable falls through to one call of a per element.
      if (collection instanceof ArrayCopyableCollection) {
        ArrayCopyableCollection elementSet = (ArrayCopyableCollection) collection;
        size = elementSet.a(size, contents);
        return this;
      }
    }
    for (Object element : elements) {
      a(element);
    }
    return this;

  }

  public final void append(Object obj) {
    // A null obj throws NullPointerException here, before the array changes.
    obj.getClass();
    int newSize = this.size + 1;
    if (this.contents.length < newSize) {
      // Growing already produces a private copy, so only the other branch needs clone to unshare
      // the array.
      this.contents = Arrays.copyOf(contents, CollectionBuilder.a(contents.length, newSize));
      this.shared = false;
    } else if (this.shared) {
      this.contents = contents.clone();
      this.shared = false;
    }
    this.contents[this.size++] = obj;
  }

}
