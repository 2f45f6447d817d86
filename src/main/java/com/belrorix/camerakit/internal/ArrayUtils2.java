/*
 * Holds shared array constants and an intersect helper that keeps, in the first array's order,
 * each element that also appears in the second array.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class ArrayUtils2 {
   public static final String[] EMPTY_STRINGS = new String[0];
   public static final Charset UTF_8 = Charset.forName("UTF-8");

   /**
    * Compares each element of array against elementsToKeep, stopping at the first match, and
    * stores that match. Duplicates in array are kept, so [a, a, b] with [a] gives [a, a]. A null
    * element in array throws at equals.
    */
   public static Object[] intersect(Object[] array, Object[] elementsToKeep) {
      ArrayList<Object> list = new ArrayList<>();

      for (Object o : array) {
         for (Object o2 : elementsToKeep) {
            if (o.equals(o2)) {
               list.add(o2);
               break;
            }
         }
      }

      // The result array is a String[], so any kept element that is not a String makes toArray
      // throw ArrayStoreException.
      return list.toArray((Object[]) Array.newInstance(String.class, list.size()));
   }
}
