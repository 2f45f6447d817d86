package com.belrorix.camerakit.internal;

import androidx.media3.common.util.BundleCollectionUtil;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Reads values back from a list of Bundles. */
public final class pk {
    private pk() {
    }

    /** Each Bundle read back by fromBundle, in order; defaultValue if there is no list. */
    public static ImmutableList a(Function fromBundle, List bundles, ImmutableList defaultValue) {
        return bundles == null ? defaultValue : BundleCollectionUtil.fromBundleList(fromBundle, bundles);
    }
}
