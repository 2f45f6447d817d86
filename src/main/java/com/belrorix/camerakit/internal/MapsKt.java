/*
 * Builds maps from pair lists, pair arrays and existing maps, with the map's form chosen by entry
 * count. No entries give the shared ResourceRefs.EMPTY map. The two toMap overloads return an
 * immutable singleton map for one entry. Larger inputs, and any non-empty input to mapOf or
 * pairsToMap, get a new insertion-ordered LinkedHashMap sized by mapCapacity.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class MapsKt {
  public static Map toMap(ArrayList list) {
      switch (list.size()) {
          case 0 -> {
              Map empty = ResourceRefs.EMPTY;
              return empty;
          }
          case 1 -> {
              a24 pair = (a24) list.get(0);
              en2.d(pair, "pair");
              Map singletonMap = Collections.singletonMap(pair.a, pair.b);
              en2.c(singletonMap, "singletonMap(...)");
              return singletonMap;
          }
          default -> {
              Map map = new LinkedHashMap<>(mapCapacity(list.size()));
              Iterator iterator = list.iterator();
              while (iterator.hasNext()) {
                  a24 pair = (a24) iterator.next();
                  // With duplicate keys, put replaces the value, so the later pair wins.
                  map.put(pair.a, pair.b);
              }
              return map;
          }
      }
  }

  public static Map mapOf(a24... pairArr) {
      if (pairArr.length > 0) {
          Map map = new LinkedHashMap<>(mapCapacity(pairArr.length));
          for (a24 pair : pairArr) {
              map.put(pair.a, pair.b);
          }
          return map;
      }
      Map empty = ResourceRefs.EMPTY;
      return empty;
  }

  /** A map of the pairs in order; a later pair overwrites an earlier one's key. */
  public static Map pairsToMap(KeyValuePair... pairs) {
      if (pairs.length > 0) {
          Map map = new LinkedHashMap<>(mapCapacity(pairs.length));
          for (KeyValuePair pair : pairs) {
              map.put(pair.first, pair.second);
          }
          return map;
      }
      Map empty = ResourceRefs.EMPTY;
      return empty;
  }

  /**
   * Negative sizes are returned unchanged, and sizes below 3 give size plus one. Sizes up to 2^30
   * - 1 give size / 0.75 + 1, truncated, so 3 gives 5 and 12 gives 17. Anything larger gives
   * Integer.MAX_VALUE.
   */
  public static int mapCapacity(int intValue) {
      if (intValue < 0) {
          return intValue;
      }
      if (intValue < 3) {
          return intValue + 1;
      }
      if (intValue < 1073741824) {
          return (int) ((((float) intValue) / 0.75f) + 1.0f);
      }
      return Integer.MAX_VALUE;
  }

  public static Map toMap(LinkedHashMap linkedHashMap) {
      en2.d(linkedHashMap, "<this>");
      switch (linkedHashMap.size()) {
          case 0 -> {
              Map empty = ResourceRefs.EMPTY;
              return empty;
          }
          case 1 -> {
              Map.Entry entry = (Map.Entry) linkedHashMap.entrySet().iterator().next();
              Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
              en2.c(singletonMap, "with(...)");
              return singletonMap;
          }
          default -> {
              // With two or more entries, the result is a copy, so later changes to the argument
              // do not show in it.
              return new LinkedHashMap(linkedHashMap);
          }
      }
  }

  /** The capacity a hash map needs to hold expectedSize entries without rehashing. */
  public static int calculateCapacity(int expectedSize) {
      return mapCapacity(expectedSize);
  }
}
