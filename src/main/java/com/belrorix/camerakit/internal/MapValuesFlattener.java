/*
 * Maps a map of lens adjustment properties to a list of their lenses, one per entry, in the map's
 * iteration order. An empty map yields an empty list, and a null map fails the check.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Map;

public final class MapValuesFlattener implements ValueMapper {
    public static final MapValuesFlattener INSTANCE = new MapValuesFlattener();

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) obj;
        Checks.checkNotNull(map, "mapping");
        Iterable<LensAdjustmentProperties> values = map.values();
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(values));
        for (LensAdjustmentProperties lensAdjustmentProperties : values) {
            arrayList.add(lensAdjustmentProperties.lens);
        }
        return arrayList;
    }
}
