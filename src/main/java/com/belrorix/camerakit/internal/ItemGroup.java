package com.belrorix.camerakit.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ThrowingDispatcher;

/**
 * Tracks of the same content in different formats (the player's track group), as {@link ItemArray}
 * holds them. Saved in a bundle, key 0 holds the list of format bundles, read back by the format's
 * parser (ThrowingDispatcher's kind 7).
 */
public final class ItemGroup implements Signal {
    public static final BundleParser CREATOR = ItemGroup::fromBundle;

    public final int length;
    public final Signal[] formats;

    /** Cached hash code; 0 until first computed. */
    public int hashCodeCache;

    public ItemGroup(Signal... formats) {
        this.formats = formats;
        this.length = formats.length;
    }

    public static ItemGroup fromBundle(Bundle bundle) {
        ArrayList<Bundle> formatBundles = bundle.getParcelableArrayList(Integer.toString(0, Character.MAX_RADIX));
        List formats = BundleListUtil.fromBundleList(new ThrowingDispatcher(7), formatBundles, ArraySequence.EMPTY);
        return new ItemGroup((Signal[]) formats.toArray(new Signal[0]));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ItemGroup.class != obj.getClass()) {
            return false;
        }
        ItemGroup other = (ItemGroup) obj;
        return length == other.length && Arrays.equals(formats, other.formats);
    }

    @Override
    public int hashCode() {
        if (hashCodeCache == 0) {
            hashCodeCache = 527 + Arrays.hashCode(formats);
        }
        return hashCodeCache;
    }
}
