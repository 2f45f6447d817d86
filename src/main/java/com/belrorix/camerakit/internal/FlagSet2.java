/*
 * An immutable set of integer flags held in FlagBits, with equality and hashing delegated to those
 * bits, plus a factory that rebuilds a set from a Bundle.
 */
package com.belrorix.camerakit.internal;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

public final class FlagSet2 implements Signal {
    public final FlagBits flags;
    /**
     * A shared empty set that fromBundle returns whenever the bundle holds no list under its key.
     */
    public static final FlagSet2 EMPTY = new FlagSet2(new FlagBits(new SparseBooleanArray()));

    public FlagSet2(final FlagBits flags) {
        this.flags = flags;
    }


    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FlagSet2)) {
            return false;
        } else {
            FlagSet2 that = (FlagSet2) other;
            return this.flags.equals(that.flags);
        }
    }


    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }

    public static FlagSet2 fromBundle(final Bundle bundle) {
        // The key is 0 written in base 36, which is the string "0".
        ArrayList<Integer> integers = bundle.getIntegerArrayList(Integer.toString(0, 36));
        if (integers == null) {
            return EMPTY;
        } else {
            SparseBooleanArray array = new SparseBooleanArray();
            int i = 0;

            for (int size = integers.size(); i < size; ++i) {
                // SparseBooleanArray.append is cheapest for ascending keys but still stores keys
                // that arrive out of order. A repeated value just marks the same key true again.
                array.append(integers.get(i).intValue(), true);
            }

            return new FlagSet2(new FlagBits(array));
        }
    }
}
