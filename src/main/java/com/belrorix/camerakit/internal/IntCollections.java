/*
 * Converts a collection of Numbers to an int array, using the collection's own conversion when it
 * is IntArrayConvertible.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;

public abstract class IntCollections {
    public static int[] toIntArray(Collection collection) {
        if (collection instanceof IntArrayConvertible) {
            return ((IntArrayConvertible) collection).toIntArray();
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] ints = new int[length];
        for (int i = 0; i < length; i++) {
            Object obj = array[i];
            // A null element throws NullPointerException here, and a non-Number element fails at
            // the cast.
            obj.getClass();
            ints[i] = ((Number) obj).intValue();
        }
        return ints;
    }
}
