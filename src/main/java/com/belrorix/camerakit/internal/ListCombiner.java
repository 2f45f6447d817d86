package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Combines the latest items of several sources (the array combineLatest hands over, in the order
 * of the sources) into a list.
 */
public final class ListCombiner implements ValueMapper {
    @Override
    public final Object apply(Object value) {
        return new ArrayList(Arrays.asList((Object[]) value));
    }
}
