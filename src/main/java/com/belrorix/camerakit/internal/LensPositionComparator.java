package com.belrorix.camerakit.internal;

import java.util.Comparator;

/**
 * Orders lenses by their fixed carousel position, lowest first.
 */
public final class LensPositionComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((LensDescriptor2) a).position, ((LensDescriptor2) b).position);
    }
}
