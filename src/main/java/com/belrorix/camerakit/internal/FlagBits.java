/*
 * Wraps a SparseBooleanArray of int flags and bases equality and hashing on its keys.
 */
package com.belrorix.camerakit.internal;

import android.util.SparseBooleanArray;

/** A set of flags, each an int that is set or not. */
public final class FlagBits {
    public final SparseBooleanArray flags;

    public FlagBits(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public final boolean contains(int flag) {
        // A flag absent from the array reads as false.
        return this.flags.get(flag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagBits)) {
            return false;
        }
        SparseBooleanArray theirs = ((FlagBits) other).flags;
        // Two sets are equal when they hold the same number of keys and the same key at each
        // index; the stored booleans are not compared.
        if (this.flags.size() != theirs.size()) {
            return false;
        }
        for (int i = 0; i < this.flags.size(); i++) {
            if (this.flags.keyAt(i) != theirs.keyAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the key count and folds in each key with a factor of 31; e.g. keys
        // 2 and 5 give (2*31+2)*31+5 = 1989.
        int hash = this.flags.size();
        for (int i = 0; i < this.flags.size(); i++) {
            hash = hash * 31 + this.flags.keyAt(i);
        }
        return hash;
    }
}
