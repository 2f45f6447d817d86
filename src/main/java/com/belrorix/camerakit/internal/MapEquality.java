/*
 * Map equality that holds for the same reference, or for another Map with equal entry sets; a
 * non-Map argument, including null, gives false.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public abstract class MapEquality {
    public static boolean mapsEqual(Map map, Object obj) {
        if (map == obj) {
            return true;
        }
        if (obj instanceof Map) {
            return map.entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }
}
