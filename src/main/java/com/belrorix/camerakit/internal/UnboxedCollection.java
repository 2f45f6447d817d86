package com.belrorix.camerakit.internal;

/** Marks a collection that holds primitive values unboxed (an int[] or double[] behind the list). */
public interface UnboxedCollection {
}
