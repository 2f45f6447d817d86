package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.List;

/**
 * Reads back a list of values saved as a list of bundles (the player's BundleableUtil).
 */
public final class BundleListUtil {
    private BundleListUtil() {
    }

    /** Each bundle read by the parser, in order; the default when there is no list. */
    public static List fromBundleList(BundleParser creator, List<Bundle> bundles, List defaultValue) {
        if (bundles == null) {
            return defaultValue;
        }
        Object[] values = new Object[bundles.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = creator.parse(bundles.get(i));
        }
        return new ArraySequence<>(values);
    }
}
