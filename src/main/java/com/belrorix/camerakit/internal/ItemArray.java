/*
 * Wraps an array of ItemGroup values with value equality and a lazily cached hash. fromBundle
 * rebuilds one from the parcelable list stored under key "0", which is 0 written in base 36.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ThrowingDispatcher;

public final class ItemArray implements Signal {
  /**
   * A varargs call with no arguments passes an empty array, so EMPTY has length 0.
   */
  public static final ItemArray EMPTY = new ItemArray();
  public static final BundleParser CREATOR = new ThrowingDispatcher(28);
  public final ItemGroup[] items;
  public final int length;

  /** Cached hash code; 0 until first computed. */
  public int hashCodeCache;

  public ItemArray(ItemGroup... items) {
    this.items = items;
    this.length = items.length;
  }

  public static ItemArray fromBundle(Bundle bundle) {
    BundleParser creator = ItemGroup.CREATOR;
    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, Character.MAX_RADIX));
    SequenceIterator emptyIterator = ImmutableSequence.EMPTY_ITERATOR;
    ArraySequence emptyList = ArraySequence.EMPTY;
    // ArraySequence.EMPTY is passed as the third argument, and the returned list is copied into a
    // new ItemGroup array.
    List groups = BundleListUtil.fromBundleList(creator, parcelableArrayList, emptyList);
    return new ItemArray((ItemGroup[]) groups.toArray(new ItemGroup[0]));
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null) {
      Class cls = obj.getClass();

      if (ItemArray.class == cls) {
        ItemArray itemarray = (ItemArray) obj;
        // Arrays.equals compares element by element using each group's equals, so two arrays of
        // equal groups match.
        if (this.length == itemarray.length && Arrays.equals(this.items, itemarray.items)) {
          return true;
        }
      }

    }

    return false;
  }

  @Override
  public int hashCode() {
    int i = this.hashCodeCache;
    // A hash that computes to 0 is indistinguishable from "not yet computed" and is recomputed on
    // every call.
    if (i == 0) {
      i = Arrays.hashCode(this.items);

      this.hashCodeCache = i;
    }

    return i;
  }
}
